package com.dalrevio.bdn.data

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
public class ForumDao_Impl(
  __db: RoomDatabase,
) : ForumDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfForumPostEntity: EntityInsertAdapter<ForumPostEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfForumPostEntity = object : EntityInsertAdapter<ForumPostEntity>() {
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `forum_posts` (`id`,`authorId`,`authorName`,`content`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ForumPostEntity) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.authorId)
        statement.bindText(3, entity.authorName)
        statement.bindText(4, entity.content)
        statement.bindLong(5, entity.timestamp)
      }
    }
  }

  public override suspend fun insertPost(post: ForumPostEntity): Unit = performSuspending(__db, false, true) {
      _connection ->
    __insertAdapterOfForumPostEntity.insert(_connection, post)
  }

  public override fun getAllPosts(): Flow<List<ForumPostEntity>> {
    val _sql: String = "SELECT * FROM forum_posts ORDER BY timestamp DESC"
    return createFlow(__db, false, arrayOf("forum_posts")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfAuthorId: Int = getColumnIndexOrThrow(_stmt, "authorId")
        val _columnIndexOfAuthorName: Int = getColumnIndexOrThrow(_stmt, "authorName")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _result: MutableList<ForumPostEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ForumPostEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpAuthorId: Long
          _tmpAuthorId = _stmt.getLong(_columnIndexOfAuthorId)
          val _tmpAuthorName: String
          _tmpAuthorName = _stmt.getText(_columnIndexOfAuthorName)
          val _tmpContent: String
          _tmpContent = _stmt.getText(_columnIndexOfContent)
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          _item = ForumPostEntity(_tmpId,_tmpAuthorId,_tmpAuthorName,_tmpContent,_tmpTimestamp)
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
