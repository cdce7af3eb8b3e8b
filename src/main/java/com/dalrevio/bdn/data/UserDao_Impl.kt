package com.dalrevio.bdn.data

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import javax.`annotation`.processing.Generated
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "NAME_SHADOWING", "LocalVariableName")
@Generated("androidx.room.RoomProcessor")
public class UserDao_Impl(
  __db: RoomDatabase,
) : UserDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfUser: EntityInsertAdapter<User>

  private val __updateAdapterOfUser: EntityDeleteOrUpdateAdapter<User>
  init {
    this.__db = __db
    this.__insertAdapterOfUser = object : EntityInsertAdapter<User>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `users` (`id`,`fullName`,`email`,`phone`,`username`,`passwordHash`,`googleId`,`facebookId`,`age`,`nin`,`passport`,`gender`,`country`,`location`,`contactInfo`,`profilePicture`,`role`,`preferredAgeMin`,`preferredAgeMax`,`preferredGender`,`preferredFaith`,`preferredLocation`,`bio`,`faith`,`interests`,`isVerified`,`lastActive`,`loveCount`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: User) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.fullName)
        statement.bindText(3, entity.email)
        statement.bindText(4, entity.phone)
        statement.bindText(5, entity.username)
        statement.bindText(6, entity.passwordHash)
        val _tmpGoogleId: String? = entity.googleId
        if (_tmpGoogleId == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpGoogleId)
        }
        val _tmpFacebookId: String? = entity.facebookId
        if (_tmpFacebookId == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpFacebookId)
        }
        statement.bindLong(9, entity.age.toLong())
        val _tmpNin: String? = entity.nin
        if (_tmpNin == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpNin)
        }
        val _tmpPassport: String? = entity.passport
        if (_tmpPassport == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpPassport)
        }
        val _tmpGender: String? = entity.gender
        if (_tmpGender == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpGender)
        }
        val _tmpCountry: String? = entity.country
        if (_tmpCountry == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpCountry)
        }
        val _tmpLocation: String? = entity.location
        if (_tmpLocation == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpLocation)
        }
        val _tmpContactInfo: String? = entity.contactInfo
        if (_tmpContactInfo == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpContactInfo)
        }
        val _tmpProfilePicture: String? = entity.profilePicture
        if (_tmpProfilePicture == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpProfilePicture)
        }
        statement.bindText(17, entity.role)
        statement.bindLong(18, entity.preferredAgeMin.toLong())
        statement.bindLong(19, entity.preferredAgeMax.toLong())
        val _tmpPreferredGender: String? = entity.preferredGender
        if (_tmpPreferredGender == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpPreferredGender)
        }
        val _tmpPreferredFaith: String? = entity.preferredFaith
        if (_tmpPreferredFaith == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmpPreferredFaith)
        }
        val _tmpPreferredLocation: String? = entity.preferredLocation
        if (_tmpPreferredLocation == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, _tmpPreferredLocation)
        }
        val _tmpBio: String? = entity.bio
        if (_tmpBio == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, _tmpBio)
        }
        val _tmpFaith: String? = entity.faith
        if (_tmpFaith == null) {
          statement.bindNull(24)
        } else {
          statement.bindText(24, _tmpFaith)
        }
        val _tmpInterests: String? = entity.interests
        if (_tmpInterests == null) {
          statement.bindNull(25)
        } else {
          statement.bindText(25, _tmpInterests)
        }
        val _tmp: Int = if (entity.isVerified) 1 else 0
        statement.bindLong(26, _tmp.toLong())
        statement.bindLong(27, entity.lastActive)
        statement.bindLong(28, entity.loveCount.toLong())
      }
    }
    this.__updateAdapterOfUser = object : EntityDeleteOrUpdateAdapter<User>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `users` SET `id` = ?,`fullName` = ?,`email` = ?,`phone` = ?,`username` = ?,`passwordHash` = ?,`googleId` = ?,`facebookId` = ?,`age` = ?,`nin` = ?,`passport` = ?,`gender` = ?,`country` = ?,`location` = ?,`contactInfo` = ?,`profilePicture` = ?,`role` = ?,`preferredAgeMin` = ?,`preferredAgeMax` = ?,`preferredGender` = ?,`preferredFaith` = ?,`preferredLocation` = ?,`bio` = ?,`faith` = ?,`interests` = ?,`isVerified` = ?,`lastActive` = ?,`loveCount` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: User) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.fullName)
        statement.bindText(3, entity.email)
        statement.bindText(4, entity.phone)
        statement.bindText(5, entity.username)
        statement.bindText(6, entity.passwordHash)
        val _tmpGoogleId: String? = entity.googleId
        if (_tmpGoogleId == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpGoogleId)
        }
        val _tmpFacebookId: String? = entity.facebookId
        if (_tmpFacebookId == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpFacebookId)
        }
        statement.bindLong(9, entity.age.toLong())
        val _tmpNin: String? = entity.nin
        if (_tmpNin == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpNin)
        }
        val _tmpPassport: String? = entity.passport
        if (_tmpPassport == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpPassport)
        }
        val _tmpGender: String? = entity.gender
        if (_tmpGender == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpGender)
        }
        val _tmpCountry: String? = entity.country
        if (_tmpCountry == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpCountry)
        }
        val _tmpLocation: String? = entity.location
        if (_tmpLocation == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpLocation)
        }
        val _tmpContactInfo: String? = entity.contactInfo
        if (_tmpContactInfo == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpContactInfo)
        }
        val _tmpProfilePicture: String? = entity.profilePicture
        if (_tmpProfilePicture == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpProfilePicture)
        }
        statement.bindText(17, entity.role)
        statement.bindLong(18, entity.preferredAgeMin.toLong())
        statement.bindLong(19, entity.preferredAgeMax.toLong())
        val _tmpPreferredGender: String? = entity.preferredGender
        if (_tmpPreferredGender == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpPreferredGender)
        }
        val _tmpPreferredFaith: String? = entity.preferredFaith
        if (_tmpPreferredFaith == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmpPreferredFaith)
        }
        val _tmpPreferredLocation: String? = entity.preferredLocation
        if (_tmpPreferredLocation == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, _tmpPreferredLocation)
        }
        val _tmpBio: String? = entity.bio
        if (_tmpBio == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, _tmpBio)
        }
        val _tmpFaith: String? = entity.faith
        if (_tmpFaith == null) {
          statement.bindNull(24)
        } else {
          statement.bindText(24, _tmpFaith)
        }
        val _tmpInterests: String? = entity.interests
        if (_tmpInterests == null) {
          statement.bindNull(25)
        } else {
          statement.bindText(25, _tmpInterests)
        }
        val _tmp: Int = if (entity.isVerified) 1 else 0
        statement.bindLong(26, _tmp.toLong())
        statement.bindLong(27, entity.lastActive)
        statement.bindLong(28, entity.loveCount.toLong())
        statement.bindLong(29, entity.id)
      }
    }
  }

  public override suspend fun insertUser(user: User): Long = performSuspending(__db, false, true)
      { _connection ->
    val _result: Long = __insertAdapterOfUser.insertAndReturnId(_connection, user)
    _result
  }

  public override suspend fun updateUser(user: User): Unit = performSuspending(__db, false, true) {
      _connection ->
    __updateAdapterOfUser.handle(_connection, user)
  }

  public override suspend fun getUserById(id: Long): User? {
    val _sql: String = "SELECT * FROM users WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfFullName: Int = getColumnIndexOrThrow(_stmt, "fullName")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfPhone: Int = getColumnIndexOrThrow(_stmt, "phone")
        val _columnIndexOfUsername: Int = getColumnIndexOrThrow(_stmt, "username")
        val _columnIndexOfPasswordHash: Int = getColumnIndexOrThrow(_stmt, "passwordHash")
        val _columnIndexOfGoogleId: Int = getColumnIndexOrThrow(_stmt, "googleId")
        val _columnIndexOfFacebookId: Int = getColumnIndexOrThrow(_stmt, "facebookId")
        val _columnIndexOfAge: Int = getColumnIndexOrThrow(_stmt, "age")
        val _columnIndexOfNin: Int = getColumnIndexOrThrow(_stmt, "nin")
        val _columnIndexOfPassport: Int = getColumnIndexOrThrow(_stmt, "passport")
        val _columnIndexOfGender: Int = getColumnIndexOrThrow(_stmt, "gender")
        val _columnIndexOfCountry: Int = getColumnIndexOrThrow(_stmt, "country")
        val _columnIndexOfLocation: Int = getColumnIndexOrThrow(_stmt, "location")
        val _columnIndexOfContactInfo: Int = getColumnIndexOrThrow(_stmt, "contactInfo")
        val _columnIndexOfProfilePicture: Int = getColumnIndexOrThrow(_stmt, "profilePicture")
        val _columnIndexOfRole: Int = getColumnIndexOrThrow(_stmt, "role")
        val _columnIndexOfPreferredAgeMin: Int = getColumnIndexOrThrow(_stmt, "preferredAgeMin")
        val _columnIndexOfPreferredAgeMax: Int = getColumnIndexOrThrow(_stmt, "preferredAgeMax")
        val _columnIndexOfPreferredGender: Int = getColumnIndexOrThrow(_stmt, "preferredGender")
        val _columnIndexOfPreferredFaith: Int = getColumnIndexOrThrow(_stmt, "preferredFaith")
        val _columnIndexOfPreferredLocation: Int = getColumnIndexOrThrow(_stmt, "preferredLocation")
        val _columnIndexOfBio: Int = getColumnIndexOrThrow(_stmt, "bio")
        val _columnIndexOfFaith: Int = getColumnIndexOrThrow(_stmt, "faith")
        val _columnIndexOfInterests: Int = getColumnIndexOrThrow(_stmt, "interests")
        val _columnIndexOfIsVerified: Int = getColumnIndexOrThrow(_stmt, "isVerified")
        val _columnIndexOfLastActive: Int = getColumnIndexOrThrow(_stmt, "lastActive")
        val _columnIndexOfLoveCount: Int = getColumnIndexOrThrow(_stmt, "loveCount")
        val _result: User?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpFullName: String
          _tmpFullName = _stmt.getText(_columnIndexOfFullName)
          val _tmpEmail: String
          _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          val _tmpPhone: String
          _tmpPhone = _stmt.getText(_columnIndexOfPhone)
          val _tmpUsername: String
          _tmpUsername = _stmt.getText(_columnIndexOfUsername)
          val _tmpPasswordHash: String
          _tmpPasswordHash = _stmt.getText(_columnIndexOfPasswordHash)
          val _tmpGoogleId: String?
          if (_stmt.isNull(_columnIndexOfGoogleId)) {
            _tmpGoogleId = null
          } else {
            _tmpGoogleId = _stmt.getText(_columnIndexOfGoogleId)
          }
          val _tmpFacebookId: String?
          if (_stmt.isNull(_columnIndexOfFacebookId)) {
            _tmpFacebookId = null
          } else {
            _tmpFacebookId = _stmt.getText(_columnIndexOfFacebookId)
          }
          val _tmpAge: Int
          _tmpAge = _stmt.getLong(_columnIndexOfAge).toInt()
          val _tmpNin: String?
          if (_stmt.isNull(_columnIndexOfNin)) {
            _tmpNin = null
          } else {
            _tmpNin = _stmt.getText(_columnIndexOfNin)
          }
          val _tmpPassport: String?
          if (_stmt.isNull(_columnIndexOfPassport)) {
            _tmpPassport = null
          } else {
            _tmpPassport = _stmt.getText(_columnIndexOfPassport)
          }
          val _tmpGender: String?
          if (_stmt.isNull(_columnIndexOfGender)) {
            _tmpGender = null
          } else {
            _tmpGender = _stmt.getText(_columnIndexOfGender)
          }
          val _tmpCountry: String?
          if (_stmt.isNull(_columnIndexOfCountry)) {
            _tmpCountry = null
          } else {
            _tmpCountry = _stmt.getText(_columnIndexOfCountry)
          }
          val _tmpLocation: String?
          if (_stmt.isNull(_columnIndexOfLocation)) {
            _tmpLocation = null
          } else {
            _tmpLocation = _stmt.getText(_columnIndexOfLocation)
          }
          val _tmpContactInfo: String?
          if (_stmt.isNull(_columnIndexOfContactInfo)) {
            _tmpContactInfo = null
          } else {
            _tmpContactInfo = _stmt.getText(_columnIndexOfContactInfo)
          }
          val _tmpProfilePicture: String?
          if (_stmt.isNull(_columnIndexOfProfilePicture)) {
            _tmpProfilePicture = null
          } else {
            _tmpProfilePicture = _stmt.getText(_columnIndexOfProfilePicture)
          }
          val _tmpRole: String
          _tmpRole = _stmt.getText(_columnIndexOfRole)
          val _tmpPreferredAgeMin: Int
          _tmpPreferredAgeMin = _stmt.getLong(_columnIndexOfPreferredAgeMin).toInt()
          val _tmpPreferredAgeMax: Int
          _tmpPreferredAgeMax = _stmt.getLong(_columnIndexOfPreferredAgeMax).toInt()
          val _tmpPreferredGender: String?
          if (_stmt.isNull(_columnIndexOfPreferredGender)) {
            _tmpPreferredGender = null
          } else {
            _tmpPreferredGender = _stmt.getText(_columnIndexOfPreferredGender)
          }
          val _tmpPreferredFaith: String?
          if (_stmt.isNull(_columnIndexOfPreferredFaith)) {
            _tmpPreferredFaith = null
          } else {
            _tmpPreferredFaith = _stmt.getText(_columnIndexOfPreferredFaith)
          }
          val _tmpPreferredLocation: String?
          if (_stmt.isNull(_columnIndexOfPreferredLocation)) {
            _tmpPreferredLocation = null
          } else {
            _tmpPreferredLocation = _stmt.getText(_columnIndexOfPreferredLocation)
          }
          val _tmpBio: String?
          if (_stmt.isNull(_columnIndexOfBio)) {
            _tmpBio = null
          } else {
            _tmpBio = _stmt.getText(_columnIndexOfBio)
          }
          val _tmpFaith: String?
          if (_stmt.isNull(_columnIndexOfFaith)) {
            _tmpFaith = null
          } else {
            _tmpFaith = _stmt.getText(_columnIndexOfFaith)
          }
          val _tmpInterests: String?
          if (_stmt.isNull(_columnIndexOfInterests)) {
            _tmpInterests = null
          } else {
            _tmpInterests = _stmt.getText(_columnIndexOfInterests)
          }
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsVerified).toInt()
          val _tmpIsVerified: Boolean
          _tmpIsVerified = _tmp != 0
          val _tmpLastActive: Long
          _tmpLastActive = _stmt.getLong(_columnIndexOfLastActive)
          val _tmpLoveCount: Int
          _tmpLoveCount = _stmt.getLong(_columnIndexOfLoveCount).toInt()
          _result = User(_tmpId,_tmpFullName,_tmpEmail,_tmpPhone,_tmpUsername,_tmpPasswordHash,_tmpGoogleId,_tmpFacebookId,_tmpAge,_tmpNin,_tmpPassport,_tmpGender,_tmpCountry,_tmpLocation,_tmpContactInfo,_tmpProfilePicture,_tmpRole,_tmpPreferredAgeMin,_tmpPreferredAgeMax,_tmpPreferredGender,_tmpPreferredFaith,_tmpPreferredLocation,_tmpBio,_tmpFaith,_tmpInterests,_tmpIsVerified,_tmpLastActive,_tmpLoveCount)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getUserByEmailOrUsername(email: String, username: String): User? {
    val _sql: String = "SELECT * FROM users WHERE email = ? OR username = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, email)
        _argIndex = 2
        _stmt.bindText(_argIndex, username)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfFullName: Int = getColumnIndexOrThrow(_stmt, "fullName")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfPhone: Int = getColumnIndexOrThrow(_stmt, "phone")
        val _columnIndexOfUsername: Int = getColumnIndexOrThrow(_stmt, "username")
        val _columnIndexOfPasswordHash: Int = getColumnIndexOrThrow(_stmt, "passwordHash")
        val _columnIndexOfGoogleId: Int = getColumnIndexOrThrow(_stmt, "googleId")
        val _columnIndexOfFacebookId: Int = getColumnIndexOrThrow(_stmt, "facebookId")
        val _columnIndexOfAge: Int = getColumnIndexOrThrow(_stmt, "age")
        val _columnIndexOfNin: Int = getColumnIndexOrThrow(_stmt, "nin")
        val _columnIndexOfPassport: Int = getColumnIndexOrThrow(_stmt, "passport")
        val _columnIndexOfGender: Int = getColumnIndexOrThrow(_stmt, "gender")
        val _columnIndexOfCountry: Int = getColumnIndexOrThrow(_stmt, "country")
        val _columnIndexOfLocation: Int = getColumnIndexOrThrow(_stmt, "location")
        val _columnIndexOfContactInfo: Int = getColumnIndexOrThrow(_stmt, "contactInfo")
        val _columnIndexOfProfilePicture: Int = getColumnIndexOrThrow(_stmt, "profilePicture")
        val _columnIndexOfRole: Int = getColumnIndexOrThrow(_stmt, "role")
        val _columnIndexOfPreferredAgeMin: Int = getColumnIndexOrThrow(_stmt, "preferredAgeMin")
        val _columnIndexOfPreferredAgeMax: Int = getColumnIndexOrThrow(_stmt, "preferredAgeMax")
        val _columnIndexOfPreferredGender: Int = getColumnIndexOrThrow(_stmt, "preferredGender")
        val _columnIndexOfPreferredFaith: Int = getColumnIndexOrThrow(_stmt, "preferredFaith")
        val _columnIndexOfPreferredLocation: Int = getColumnIndexOrThrow(_stmt, "preferredLocation")
        val _columnIndexOfBio: Int = getColumnIndexOrThrow(_stmt, "bio")
        val _columnIndexOfFaith: Int = getColumnIndexOrThrow(_stmt, "faith")
        val _columnIndexOfInterests: Int = getColumnIndexOrThrow(_stmt, "interests")
        val _columnIndexOfIsVerified: Int = getColumnIndexOrThrow(_stmt, "isVerified")
        val _columnIndexOfLastActive: Int = getColumnIndexOrThrow(_stmt, "lastActive")
        val _columnIndexOfLoveCount: Int = getColumnIndexOrThrow(_stmt, "loveCount")
        val _result: User?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpFullName: String
          _tmpFullName = _stmt.getText(_columnIndexOfFullName)
          val _tmpEmail: String
          _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          val _tmpPhone: String
          _tmpPhone = _stmt.getText(_columnIndexOfPhone)
          val _tmpUsername: String
          _tmpUsername = _stmt.getText(_columnIndexOfUsername)
          val _tmpPasswordHash: String
          _tmpPasswordHash = _stmt.getText(_columnIndexOfPasswordHash)
          val _tmpGoogleId: String?
          if (_stmt.isNull(_columnIndexOfGoogleId)) {
            _tmpGoogleId = null
          } else {
            _tmpGoogleId = _stmt.getText(_columnIndexOfGoogleId)
          }
          val _tmpFacebookId: String?
          if (_stmt.isNull(_columnIndexOfFacebookId)) {
            _tmpFacebookId = null
          } else {
            _tmpFacebookId = _stmt.getText(_columnIndexOfFacebookId)
          }
          val _tmpAge: Int
          _tmpAge = _stmt.getLong(_columnIndexOfAge).toInt()
          val _tmpNin: String?
          if (_stmt.isNull(_columnIndexOfNin)) {
            _tmpNin = null
          } else {
            _tmpNin = _stmt.getText(_columnIndexOfNin)
          }
          val _tmpPassport: String?
          if (_stmt.isNull(_columnIndexOfPassport)) {
            _tmpPassport = null
          } else {
            _tmpPassport = _stmt.getText(_columnIndexOfPassport)
          }
          val _tmpGender: String?
          if (_stmt.isNull(_columnIndexOfGender)) {
            _tmpGender = null
          } else {
            _tmpGender = _stmt.getText(_columnIndexOfGender)
          }
          val _tmpCountry: String?
          if (_stmt.isNull(_columnIndexOfCountry)) {
            _tmpCountry = null
          } else {
            _tmpCountry = _stmt.getText(_columnIndexOfCountry)
          }
          val _tmpLocation: String?
          if (_stmt.isNull(_columnIndexOfLocation)) {
            _tmpLocation = null
          } else {
            _tmpLocation = _stmt.getText(_columnIndexOfLocation)
          }
          val _tmpContactInfo: String?
          if (_stmt.isNull(_columnIndexOfContactInfo)) {
            _tmpContactInfo = null
          } else {
            _tmpContactInfo = _stmt.getText(_columnIndexOfContactInfo)
          }
          val _tmpProfilePicture: String?
          if (_stmt.isNull(_columnIndexOfProfilePicture)) {
            _tmpProfilePicture = null
          } else {
            _tmpProfilePicture = _stmt.getText(_columnIndexOfProfilePicture)
          }
          val _tmpRole: String
          _tmpRole = _stmt.getText(_columnIndexOfRole)
          val _tmpPreferredAgeMin: Int
          _tmpPreferredAgeMin = _stmt.getLong(_columnIndexOfPreferredAgeMin).toInt()
          val _tmpPreferredAgeMax: Int
          _tmpPreferredAgeMax = _stmt.getLong(_columnIndexOfPreferredAgeMax).toInt()
          val _tmpPreferredGender: String?
          if (_stmt.isNull(_columnIndexOfPreferredGender)) {
            _tmpPreferredGender = null
          } else {
            _tmpPreferredGender = _stmt.getText(_columnIndexOfPreferredGender)
          }
          val _tmpPreferredFaith: String?
          if (_stmt.isNull(_columnIndexOfPreferredFaith)) {
            _tmpPreferredFaith = null
          } else {
            _tmpPreferredFaith = _stmt.getText(_columnIndexOfPreferredFaith)
          }
          val _tmpPreferredLocation: String?
          if (_stmt.isNull(_columnIndexOfPreferredLocation)) {
            _tmpPreferredLocation = null
          } else {
            _tmpPreferredLocation = _stmt.getText(_columnIndexOfPreferredLocation)
          }
          val _tmpBio: String?
          if (_stmt.isNull(_columnIndexOfBio)) {
            _tmpBio = null
          } else {
            _tmpBio = _stmt.getText(_columnIndexOfBio)
          }
          val _tmpFaith: String?
          if (_stmt.isNull(_columnIndexOfFaith)) {
            _tmpFaith = null
          } else {
            _tmpFaith = _stmt.getText(_columnIndexOfFaith)
          }
          val _tmpInterests: String?
          if (_stmt.isNull(_columnIndexOfInterests)) {
            _tmpInterests = null
          } else {
            _tmpInterests = _stmt.getText(_columnIndexOfInterests)
          }
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsVerified).toInt()
          val _tmpIsVerified: Boolean
          _tmpIsVerified = _tmp != 0
          val _tmpLastActive: Long
          _tmpLastActive = _stmt.getLong(_columnIndexOfLastActive)
          val _tmpLoveCount: Int
          _tmpLoveCount = _stmt.getLong(_columnIndexOfLoveCount).toInt()
          _result = User(_tmpId,_tmpFullName,_tmpEmail,_tmpPhone,_tmpUsername,_tmpPasswordHash,_tmpGoogleId,_tmpFacebookId,_tmpAge,_tmpNin,_tmpPassport,_tmpGender,_tmpCountry,_tmpLocation,_tmpContactInfo,_tmpProfilePicture,_tmpRole,_tmpPreferredAgeMin,_tmpPreferredAgeMax,_tmpPreferredGender,_tmpPreferredFaith,_tmpPreferredLocation,_tmpBio,_tmpFaith,_tmpInterests,_tmpIsVerified,_tmpLastActive,_tmpLoveCount)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getUserByGoogleId(googleId: String): User? {
    val _sql: String = "SELECT * FROM users WHERE googleId = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, googleId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfFullName: Int = getColumnIndexOrThrow(_stmt, "fullName")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfPhone: Int = getColumnIndexOrThrow(_stmt, "phone")
        val _columnIndexOfUsername: Int = getColumnIndexOrThrow(_stmt, "username")
        val _columnIndexOfPasswordHash: Int = getColumnIndexOrThrow(_stmt, "passwordHash")
        val _columnIndexOfGoogleId: Int = getColumnIndexOrThrow(_stmt, "googleId")
        val _columnIndexOfFacebookId: Int = getColumnIndexOrThrow(_stmt, "facebookId")
        val _columnIndexOfAge: Int = getColumnIndexOrThrow(_stmt, "age")
        val _columnIndexOfNin: Int = getColumnIndexOrThrow(_stmt, "nin")
        val _columnIndexOfPassport: Int = getColumnIndexOrThrow(_stmt, "passport")
        val _columnIndexOfGender: Int = getColumnIndexOrThrow(_stmt, "gender")
        val _columnIndexOfCountry: Int = getColumnIndexOrThrow(_stmt, "country")
        val _columnIndexOfLocation: Int = getColumnIndexOrThrow(_stmt, "location")
        val _columnIndexOfContactInfo: Int = getColumnIndexOrThrow(_stmt, "contactInfo")
        val _columnIndexOfProfilePicture: Int = getColumnIndexOrThrow(_stmt, "profilePicture")
        val _columnIndexOfRole: Int = getColumnIndexOrThrow(_stmt, "role")
        val _columnIndexOfPreferredAgeMin: Int = getColumnIndexOrThrow(_stmt, "preferredAgeMin")
        val _columnIndexOfPreferredAgeMax: Int = getColumnIndexOrThrow(_stmt, "preferredAgeMax")
        val _columnIndexOfPreferredGender: Int = getColumnIndexOrThrow(_stmt, "preferredGender")
        val _columnIndexOfPreferredFaith: Int = getColumnIndexOrThrow(_stmt, "preferredFaith")
        val _columnIndexOfPreferredLocation: Int = getColumnIndexOrThrow(_stmt, "preferredLocation")
        val _columnIndexOfBio: Int = getColumnIndexOrThrow(_stmt, "bio")
        val _columnIndexOfFaith: Int = getColumnIndexOrThrow(_stmt, "faith")
        val _columnIndexOfInterests: Int = getColumnIndexOrThrow(_stmt, "interests")
        val _columnIndexOfIsVerified: Int = getColumnIndexOrThrow(_stmt, "isVerified")
        val _columnIndexOfLastActive: Int = getColumnIndexOrThrow(_stmt, "lastActive")
        val _columnIndexOfLoveCount: Int = getColumnIndexOrThrow(_stmt, "loveCount")
        val _result: User?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpFullName: String
          _tmpFullName = _stmt.getText(_columnIndexOfFullName)
          val _tmpEmail: String
          _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          val _tmpPhone: String
          _tmpPhone = _stmt.getText(_columnIndexOfPhone)
          val _tmpUsername: String
          _tmpUsername = _stmt.getText(_columnIndexOfUsername)
          val _tmpPasswordHash: String
          _tmpPasswordHash = _stmt.getText(_columnIndexOfPasswordHash)
          val _tmpGoogleId: String?
          if (_stmt.isNull(_columnIndexOfGoogleId)) {
            _tmpGoogleId = null
          } else {
            _tmpGoogleId = _stmt.getText(_columnIndexOfGoogleId)
          }
          val _tmpFacebookId: String?
          if (_stmt.isNull(_columnIndexOfFacebookId)) {
            _tmpFacebookId = null
          } else {
            _tmpFacebookId = _stmt.getText(_columnIndexOfFacebookId)
          }
          val _tmpAge: Int
          _tmpAge = _stmt.getLong(_columnIndexOfAge).toInt()
          val _tmpNin: String?
          if (_stmt.isNull(_columnIndexOfNin)) {
            _tmpNin = null
          } else {
            _tmpNin = _stmt.getText(_columnIndexOfNin)
          }
          val _tmpPassport: String?
          if (_stmt.isNull(_columnIndexOfPassport)) {
            _tmpPassport = null
          } else {
            _tmpPassport = _stmt.getText(_columnIndexOfPassport)
          }
          val _tmpGender: String?
          if (_stmt.isNull(_columnIndexOfGender)) {
            _tmpGender = null
          } else {
            _tmpGender = _stmt.getText(_columnIndexOfGender)
          }
          val _tmpCountry: String?
          if (_stmt.isNull(_columnIndexOfCountry)) {
            _tmpCountry = null
          } else {
            _tmpCountry = _stmt.getText(_columnIndexOfCountry)
          }
          val _tmpLocation: String?
          if (_stmt.isNull(_columnIndexOfLocation)) {
            _tmpLocation = null
          } else {
            _tmpLocation = _stmt.getText(_columnIndexOfLocation)
          }
          val _tmpContactInfo: String?
          if (_stmt.isNull(_columnIndexOfContactInfo)) {
            _tmpContactInfo = null
          } else {
            _tmpContactInfo = _stmt.getText(_columnIndexOfContactInfo)
          }
          val _tmpProfilePicture: String?
          if (_stmt.isNull(_columnIndexOfProfilePicture)) {
            _tmpProfilePicture = null
          } else {
            _tmpProfilePicture = _stmt.getText(_columnIndexOfProfilePicture)
          }
          val _tmpRole: String
          _tmpRole = _stmt.getText(_columnIndexOfRole)
          val _tmpPreferredAgeMin: Int
          _tmpPreferredAgeMin = _stmt.getLong(_columnIndexOfPreferredAgeMin).toInt()
          val _tmpPreferredAgeMax: Int
          _tmpPreferredAgeMax = _stmt.getLong(_columnIndexOfPreferredAgeMax).toInt()
          val _tmpPreferredGender: String?
          if (_stmt.isNull(_columnIndexOfPreferredGender)) {
            _tmpPreferredGender = null
          } else {
            _tmpPreferredGender = _stmt.getText(_columnIndexOfPreferredGender)
          }
          val _tmpPreferredFaith: String?
          if (_stmt.isNull(_columnIndexOfPreferredFaith)) {
            _tmpPreferredFaith = null
          } else {
            _tmpPreferredFaith = _stmt.getText(_columnIndexOfPreferredFaith)
          }
          val _tmpPreferredLocation: String?
          if (_stmt.isNull(_columnIndexOfPreferredLocation)) {
            _tmpPreferredLocation = null
          } else {
            _tmpPreferredLocation = _stmt.getText(_columnIndexOfPreferredLocation)
          }
          val _tmpBio: String?
          if (_stmt.isNull(_columnIndexOfBio)) {
            _tmpBio = null
          } else {
            _tmpBio = _stmt.getText(_columnIndexOfBio)
          }
          val _tmpFaith: String?
          if (_stmt.isNull(_columnIndexOfFaith)) {
            _tmpFaith = null
          } else {
            _tmpFaith = _stmt.getText(_columnIndexOfFaith)
          }
          val _tmpInterests: String?
          if (_stmt.isNull(_columnIndexOfInterests)) {
            _tmpInterests = null
          } else {
            _tmpInterests = _stmt.getText(_columnIndexOfInterests)
          }
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsVerified).toInt()
          val _tmpIsVerified: Boolean
          _tmpIsVerified = _tmp != 0
          val _tmpLastActive: Long
          _tmpLastActive = _stmt.getLong(_columnIndexOfLastActive)
          val _tmpLoveCount: Int
          _tmpLoveCount = _stmt.getLong(_columnIndexOfLoveCount).toInt()
          _result = User(_tmpId,_tmpFullName,_tmpEmail,_tmpPhone,_tmpUsername,_tmpPasswordHash,_tmpGoogleId,_tmpFacebookId,_tmpAge,_tmpNin,_tmpPassport,_tmpGender,_tmpCountry,_tmpLocation,_tmpContactInfo,_tmpProfilePicture,_tmpRole,_tmpPreferredAgeMin,_tmpPreferredAgeMax,_tmpPreferredGender,_tmpPreferredFaith,_tmpPreferredLocation,_tmpBio,_tmpFaith,_tmpInterests,_tmpIsVerified,_tmpLastActive,_tmpLoveCount)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getUserByFacebookId(facebookId: String): User? {
    val _sql: String = "SELECT * FROM users WHERE facebookId = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, facebookId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfFullName: Int = getColumnIndexOrThrow(_stmt, "fullName")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfPhone: Int = getColumnIndexOrThrow(_stmt, "phone")
        val _columnIndexOfUsername: Int = getColumnIndexOrThrow(_stmt, "username")
        val _columnIndexOfPasswordHash: Int = getColumnIndexOrThrow(_stmt, "passwordHash")
        val _columnIndexOfGoogleId: Int = getColumnIndexOrThrow(_stmt, "googleId")
        val _columnIndexOfFacebookId: Int = getColumnIndexOrThrow(_stmt, "facebookId")
        val _columnIndexOfAge: Int = getColumnIndexOrThrow(_stmt, "age")
        val _columnIndexOfNin: Int = getColumnIndexOrThrow(_stmt, "nin")
        val _columnIndexOfPassport: Int = getColumnIndexOrThrow(_stmt, "passport")
        val _columnIndexOfGender: Int = getColumnIndexOrThrow(_stmt, "gender")
        val _columnIndexOfCountry: Int = getColumnIndexOrThrow(_stmt, "country")
        val _columnIndexOfLocation: Int = getColumnIndexOrThrow(_stmt, "location")
        val _columnIndexOfContactInfo: Int = getColumnIndexOrThrow(_stmt, "contactInfo")
        val _columnIndexOfProfilePicture: Int = getColumnIndexOrThrow(_stmt, "profilePicture")
        val _columnIndexOfRole: Int = getColumnIndexOrThrow(_stmt, "role")
        val _columnIndexOfPreferredAgeMin: Int = getColumnIndexOrThrow(_stmt, "preferredAgeMin")
        val _columnIndexOfPreferredAgeMax: Int = getColumnIndexOrThrow(_stmt, "preferredAgeMax")
        val _columnIndexOfPreferredGender: Int = getColumnIndexOrThrow(_stmt, "preferredGender")
        val _columnIndexOfPreferredFaith: Int = getColumnIndexOrThrow(_stmt, "preferredFaith")
        val _columnIndexOfPreferredLocation: Int = getColumnIndexOrThrow(_stmt, "preferredLocation")
        val _columnIndexOfBio: Int = getColumnIndexOrThrow(_stmt, "bio")
        val _columnIndexOfFaith: Int = getColumnIndexOrThrow(_stmt, "faith")
        val _columnIndexOfInterests: Int = getColumnIndexOrThrow(_stmt, "interests")
        val _columnIndexOfIsVerified: Int = getColumnIndexOrThrow(_stmt, "isVerified")
        val _columnIndexOfLastActive: Int = getColumnIndexOrThrow(_stmt, "lastActive")
        val _columnIndexOfLoveCount: Int = getColumnIndexOrThrow(_stmt, "loveCount")
        val _result: User?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpFullName: String
          _tmpFullName = _stmt.getText(_columnIndexOfFullName)
          val _tmpEmail: String
          _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          val _tmpPhone: String
          _tmpPhone = _stmt.getText(_columnIndexOfPhone)
          val _tmpUsername: String
          _tmpUsername = _stmt.getText(_columnIndexOfUsername)
          val _tmpPasswordHash: String
          _tmpPasswordHash = _stmt.getText(_columnIndexOfPasswordHash)
          val _tmpGoogleId: String?
          if (_stmt.isNull(_columnIndexOfGoogleId)) {
            _tmpGoogleId = null
          } else {
            _tmpGoogleId = _stmt.getText(_columnIndexOfGoogleId)
          }
          val _tmpFacebookId: String?
          if (_stmt.isNull(_columnIndexOfFacebookId)) {
            _tmpFacebookId = null
          } else {
            _tmpFacebookId = _stmt.getText(_columnIndexOfFacebookId)
          }
          val _tmpAge: Int
          _tmpAge = _stmt.getLong(_columnIndexOfAge).toInt()
          val _tmpNin: String?
          if (_stmt.isNull(_columnIndexOfNin)) {
            _tmpNin = null
          } else {
            _tmpNin = _stmt.getText(_columnIndexOfNin)
          }
          val _tmpPassport: String?
          if (_stmt.isNull(_columnIndexOfPassport)) {
            _tmpPassport = null
          } else {
            _tmpPassport = _stmt.getText(_columnIndexOfPassport)
          }
          val _tmpGender: String?
          if (_stmt.isNull(_columnIndexOfGender)) {
            _tmpGender = null
          } else {
            _tmpGender = _stmt.getText(_columnIndexOfGender)
          }
          val _tmpCountry: String?
          if (_stmt.isNull(_columnIndexOfCountry)) {
            _tmpCountry = null
          } else {
            _tmpCountry = _stmt.getText(_columnIndexOfCountry)
          }
          val _tmpLocation: String?
          if (_stmt.isNull(_columnIndexOfLocation)) {
            _tmpLocation = null
          } else {
            _tmpLocation = _stmt.getText(_columnIndexOfLocation)
          }
          val _tmpContactInfo: String?
          if (_stmt.isNull(_columnIndexOfContactInfo)) {
            _tmpContactInfo = null
          } else {
            _tmpContactInfo = _stmt.getText(_columnIndexOfContactInfo)
          }
          val _tmpProfilePicture: String?
          if (_stmt.isNull(_columnIndexOfProfilePicture)) {
            _tmpProfilePicture = null
          } else {
            _tmpProfilePicture = _stmt.getText(_columnIndexOfProfilePicture)
          }
          val _tmpRole: String
          _tmpRole = _stmt.getText(_columnIndexOfRole)
          val _tmpPreferredAgeMin: Int
          _tmpPreferredAgeMin = _stmt.getLong(_columnIndexOfPreferredAgeMin).toInt()
          val _tmpPreferredAgeMax: Int
          _tmpPreferredAgeMax = _stmt.getLong(_columnIndexOfPreferredAgeMax).toInt()
          val _tmpPreferredGender: String?
          if (_stmt.isNull(_columnIndexOfPreferredGender)) {
            _tmpPreferredGender = null
          } else {
            _tmpPreferredGender = _stmt.getText(_columnIndexOfPreferredGender)
          }
          val _tmpPreferredFaith: String?
          if (_stmt.isNull(_columnIndexOfPreferredFaith)) {
            _tmpPreferredFaith = null
          } else {
            _tmpPreferredFaith = _stmt.getText(_columnIndexOfPreferredFaith)
          }
          val _tmpPreferredLocation: String?
          if (_stmt.isNull(_columnIndexOfPreferredLocation)) {
            _tmpPreferredLocation = null
          } else {
            _tmpPreferredLocation = _stmt.getText(_columnIndexOfPreferredLocation)
          }
          val _tmpBio: String?
          if (_stmt.isNull(_columnIndexOfBio)) {
            _tmpBio = null
          } else {
            _tmpBio = _stmt.getText(_columnIndexOfBio)
          }
          val _tmpFaith: String?
          if (_stmt.isNull(_columnIndexOfFaith)) {
            _tmpFaith = null
          } else {
            _tmpFaith = _stmt.getText(_columnIndexOfFaith)
          }
          val _tmpInterests: String?
          if (_stmt.isNull(_columnIndexOfInterests)) {
            _tmpInterests = null
          } else {
            _tmpInterests = _stmt.getText(_columnIndexOfInterests)
          }
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsVerified).toInt()
          val _tmpIsVerified: Boolean
          _tmpIsVerified = _tmp != 0
          val _tmpLastActive: Long
          _tmpLastActive = _stmt.getLong(_columnIndexOfLastActive)
          val _tmpLoveCount: Int
          _tmpLoveCount = _stmt.getLong(_columnIndexOfLoveCount).toInt()
          _result = User(_tmpId,_tmpFullName,_tmpEmail,_tmpPhone,_tmpUsername,_tmpPasswordHash,_tmpGoogleId,_tmpFacebookId,_tmpAge,_tmpNin,_tmpPassport,_tmpGender,_tmpCountry,_tmpLocation,_tmpContactInfo,_tmpProfilePicture,_tmpRole,_tmpPreferredAgeMin,_tmpPreferredAgeMax,_tmpPreferredGender,_tmpPreferredFaith,_tmpPreferredLocation,_tmpBio,_tmpFaith,_tmpInterests,_tmpIsVerified,_tmpLastActive,_tmpLoveCount)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getAllPotentialMatches(currentUserId: Long): Flow<List<User>> {
    val _sql: String = "SELECT * FROM users WHERE id != ?"
    return createFlow(__db, false, arrayOf("users")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, currentUserId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfFullName: Int = getColumnIndexOrThrow(_stmt, "fullName")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfPhone: Int = getColumnIndexOrThrow(_stmt, "phone")
        val _columnIndexOfUsername: Int = getColumnIndexOrThrow(_stmt, "username")
        val _columnIndexOfPasswordHash: Int = getColumnIndexOrThrow(_stmt, "passwordHash")
        val _columnIndexOfGoogleId: Int = getColumnIndexOrThrow(_stmt, "googleId")
        val _columnIndexOfFacebookId: Int = getColumnIndexOrThrow(_stmt, "facebookId")
        val _columnIndexOfAge: Int = getColumnIndexOrThrow(_stmt, "age")
        val _columnIndexOfNin: Int = getColumnIndexOrThrow(_stmt, "nin")
        val _columnIndexOfPassport: Int = getColumnIndexOrThrow(_stmt, "passport")
        val _columnIndexOfGender: Int = getColumnIndexOrThrow(_stmt, "gender")
        val _columnIndexOfCountry: Int = getColumnIndexOrThrow(_stmt, "country")
        val _columnIndexOfLocation: Int = getColumnIndexOrThrow(_stmt, "location")
        val _columnIndexOfContactInfo: Int = getColumnIndexOrThrow(_stmt, "contactInfo")
        val _columnIndexOfProfilePicture: Int = getColumnIndexOrThrow(_stmt, "profilePicture")
        val _columnIndexOfRole: Int = getColumnIndexOrThrow(_stmt, "role")
        val _columnIndexOfPreferredAgeMin: Int = getColumnIndexOrThrow(_stmt, "preferredAgeMin")
        val _columnIndexOfPreferredAgeMax: Int = getColumnIndexOrThrow(_stmt, "preferredAgeMax")
        val _columnIndexOfPreferredGender: Int = getColumnIndexOrThrow(_stmt, "preferredGender")
        val _columnIndexOfPreferredFaith: Int = getColumnIndexOrThrow(_stmt, "preferredFaith")
        val _columnIndexOfPreferredLocation: Int = getColumnIndexOrThrow(_stmt, "preferredLocation")
        val _columnIndexOfBio: Int = getColumnIndexOrThrow(_stmt, "bio")
        val _columnIndexOfFaith: Int = getColumnIndexOrThrow(_stmt, "faith")
        val _columnIndexOfInterests: Int = getColumnIndexOrThrow(_stmt, "interests")
        val _columnIndexOfIsVerified: Int = getColumnIndexOrThrow(_stmt, "isVerified")
        val _columnIndexOfLastActive: Int = getColumnIndexOrThrow(_stmt, "lastActive")
        val _columnIndexOfLoveCount: Int = getColumnIndexOrThrow(_stmt, "loveCount")
        val _result: MutableList<User> = mutableListOf()
        while (_stmt.step()) {
          val _item: User
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpFullName: String
          _tmpFullName = _stmt.getText(_columnIndexOfFullName)
          val _tmpEmail: String
          _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          val _tmpPhone: String
          _tmpPhone = _stmt.getText(_columnIndexOfPhone)
          val _tmpUsername: String
          _tmpUsername = _stmt.getText(_columnIndexOfUsername)
          val _tmpPasswordHash: String
          _tmpPasswordHash = _stmt.getText(_columnIndexOfPasswordHash)
          val _tmpGoogleId: String?
          if (_stmt.isNull(_columnIndexOfGoogleId)) {
            _tmpGoogleId = null
          } else {
            _tmpGoogleId = _stmt.getText(_columnIndexOfGoogleId)
          }
          val _tmpFacebookId: String?
          if (_stmt.isNull(_columnIndexOfFacebookId)) {
            _tmpFacebookId = null
          } else {
            _tmpFacebookId = _stmt.getText(_columnIndexOfFacebookId)
          }
          val _tmpAge: Int
          _tmpAge = _stmt.getLong(_columnIndexOfAge).toInt()
          val _tmpNin: String?
          if (_stmt.isNull(_columnIndexOfNin)) {
            _tmpNin = null
          } else {
            _tmpNin = _stmt.getText(_columnIndexOfNin)
          }
          val _tmpPassport: String?
          if (_stmt.isNull(_columnIndexOfPassport)) {
            _tmpPassport = null
          } else {
            _tmpPassport = _stmt.getText(_columnIndexOfPassport)
          }
          val _tmpGender: String?
          if (_stmt.isNull(_columnIndexOfGender)) {
            _tmpGender = null
          } else {
            _tmpGender = _stmt.getText(_columnIndexOfGender)
          }
          val _tmpCountry: String?
          if (_stmt.isNull(_columnIndexOfCountry)) {
            _tmpCountry = null
          } else {
            _tmpCountry = _stmt.getText(_columnIndexOfCountry)
          }
          val _tmpLocation: String?
          if (_stmt.isNull(_columnIndexOfLocation)) {
            _tmpLocation = null
          } else {
            _tmpLocation = _stmt.getText(_columnIndexOfLocation)
          }
          val _tmpContactInfo: String?
          if (_stmt.isNull(_columnIndexOfContactInfo)) {
            _tmpContactInfo = null
          } else {
            _tmpContactInfo = _stmt.getText(_columnIndexOfContactInfo)
          }
          val _tmpProfilePicture: String?
          if (_stmt.isNull(_columnIndexOfProfilePicture)) {
            _tmpProfilePicture = null
          } else {
            _tmpProfilePicture = _stmt.getText(_columnIndexOfProfilePicture)
          }
          val _tmpRole: String
          _tmpRole = _stmt.getText(_columnIndexOfRole)
          val _tmpPreferredAgeMin: Int
          _tmpPreferredAgeMin = _stmt.getLong(_columnIndexOfPreferredAgeMin).toInt()
          val _tmpPreferredAgeMax: Int
          _tmpPreferredAgeMax = _stmt.getLong(_columnIndexOfPreferredAgeMax).toInt()
          val _tmpPreferredGender: String?
          if (_stmt.isNull(_columnIndexOfPreferredGender)) {
            _tmpPreferredGender = null
          } else {
            _tmpPreferredGender = _stmt.getText(_columnIndexOfPreferredGender)
          }
          val _tmpPreferredFaith: String?
          if (_stmt.isNull(_columnIndexOfPreferredFaith)) {
            _tmpPreferredFaith = null
          } else {
            _tmpPreferredFaith = _stmt.getText(_columnIndexOfPreferredFaith)
          }
          val _tmpPreferredLocation: String?
          if (_stmt.isNull(_columnIndexOfPreferredLocation)) {
            _tmpPreferredLocation = null
          } else {
            _tmpPreferredLocation = _stmt.getText(_columnIndexOfPreferredLocation)
          }
          val _tmpBio: String?
          if (_stmt.isNull(_columnIndexOfBio)) {
            _tmpBio = null
          } else {
            _tmpBio = _stmt.getText(_columnIndexOfBio)
          }
          val _tmpFaith: String?
          if (_stmt.isNull(_columnIndexOfFaith)) {
            _tmpFaith = null
          } else {
            _tmpFaith = _stmt.getText(_columnIndexOfFaith)
          }
          val _tmpInterests: String?
          if (_stmt.isNull(_columnIndexOfInterests)) {
            _tmpInterests = null
          } else {
            _tmpInterests = _stmt.getText(_columnIndexOfInterests)
          }
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsVerified).toInt()
          val _tmpIsVerified: Boolean
          _tmpIsVerified = _tmp != 0
          val _tmpLastActive: Long
          _tmpLastActive = _stmt.getLong(_columnIndexOfLastActive)
          val _tmpLoveCount: Int
          _tmpLoveCount = _stmt.getLong(_columnIndexOfLoveCount).toInt()
          _item = User(_tmpId,_tmpFullName,_tmpEmail,_tmpPhone,_tmpUsername,_tmpPasswordHash,_tmpGoogleId,_tmpFacebookId,_tmpAge,_tmpNin,_tmpPassport,_tmpGender,_tmpCountry,_tmpLocation,_tmpContactInfo,_tmpProfilePicture,_tmpRole,_tmpPreferredAgeMin,_tmpPreferredAgeMax,_tmpPreferredGender,_tmpPreferredFaith,_tmpPreferredLocation,_tmpBio,_tmpFaith,_tmpInterests,_tmpIsVerified,_tmpLastActive,_tmpLoveCount)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public val requiredConverters: List<KClass<*>>
      get() = emptyList()
  }
}
