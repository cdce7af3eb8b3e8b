package com.dalrevio.bdn.data

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import javax.`annotation`.processing.Generated
import kotlin.Lazy
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class AppDatabase_Impl : AppDatabase() {
  private val _userDao: Lazy<UserDao> = lazy {
    UserDao_Impl(this)
  }

  private val _matchDao: Lazy<MatchDao> = lazy {
    MatchDao_Impl(this)
  }

  private val _jobDao: Lazy<JobDao> = lazy {
    JobDao_Impl(this)
  }

  private val _messageDao: Lazy<MessageDao> = lazy {
    MessageDao_Impl(this)
  }

  private val _forumDao: Lazy<ForumDao> = lazy {
    ForumDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1, "3f0c52a4e1d9b7686a1f2b0e9c4d5a71", "3f0c52a4e1d9b7686a1f2b0e9c4d5a71") {
      public override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `users` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fullName` TEXT NOT NULL, `email` TEXT NOT NULL, `phone` TEXT NOT NULL, `username` TEXT NOT NULL, `passwordHash` TEXT NOT NULL, `googleId` TEXT, `facebookId` TEXT, `age` INTEGER NOT NULL, `nin` TEXT, `passport` TEXT, `gender` TEXT, `country` TEXT, `location` TEXT, `contactInfo` TEXT, `profilePicture` TEXT, `role` TEXT NOT NULL, `preferredAgeMin` INTEGER NOT NULL, `preferredAgeMax` INTEGER NOT NULL, `preferredGender` TEXT, `preferredFaith` TEXT, `preferredLocation` TEXT, `bio` TEXT, `faith` TEXT, `interests` TEXT, `isVerified` INTEGER NOT NULL, `lastActive` INTEGER NOT NULL, `loveCount` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `jobs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `companyName` TEXT NOT NULL, `companyLogo` TEXT, `location` TEXT NOT NULL, `description` TEXT NOT NULL, `category` TEXT NOT NULL, `type` TEXT NOT NULL, `requirements` TEXT NOT NULL, `tags` TEXT NOT NULL, `whatsappNumber` TEXT NOT NULL, `postedDate` INTEGER NOT NULL, `expiryDate` INTEGER NOT NULL, `postedBy` TEXT NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `saved_jobs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `jobId` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `match_requests` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `requesterId` INTEGER NOT NULL, `targetId` INTEGER NOT NULL, `status` TEXT NOT NULL, `timestamp` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `messages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `senderId` INTEGER NOT NULL, `receiverId` INTEGER NOT NULL, `content` TEXT NOT NULL, `timestamp` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `forum_posts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `authorId` INTEGER NOT NULL, `authorName` TEXT NOT NULL, `content` TEXT NOT NULL, `timestamp` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3f0c52a4e1d9b7686a1f2b0e9c4d5a71')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `users`")
        connection.execSQL("DROP TABLE IF EXISTS `jobs`")
        connection.execSQL("DROP TABLE IF EXISTS `saved_jobs`")
        connection.execSQL("DROP TABLE IF EXISTS `match_requests`")
        connection.execSQL("DROP TABLE IF EXISTS `messages`")
        connection.execSQL("DROP TABLE IF EXISTS `forum_posts`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult = RoomOpenDelegate.ValidationResult(true, null)
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "users", "jobs", "saved_jobs", "match_requests", "messages", "forum_posts")
  }

  public override fun clearAllTables() {
    super.performClear(false, "users", "jobs", "saved_jobs", "match_requests", "messages", "forum_posts")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(UserDao::class, UserDao_Impl.requiredConverters)
    _typeConvertersMap.put(MatchDao::class, MatchDao_Impl.requiredConverters)
    _typeConvertersMap.put(JobDao::class, JobDao_Impl.requiredConverters)
    _typeConvertersMap.put(MessageDao::class, MessageDao_Impl.requiredConverters)
    _typeConvertersMap.put(ForumDao::class, ForumDao_Impl.requiredConverters)
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun userDao(): UserDao = _userDao.value

  public override fun matchDao(): MatchDao = _matchDao.value

  public override fun jobDao(): JobDao = _jobDao.value

  public override fun messageDao(): MessageDao = _messageDao.value

  public override fun forumDao(): ForumDao = _forumDao.value
}
