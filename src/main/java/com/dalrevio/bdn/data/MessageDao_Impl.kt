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
public class MessageDao_Impl(
  __db: RoomDatabase,
) : MessageDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfMessage: EntityInsertAdapter<Message>
  init {
    this.__db = __db
    this.__insertAdapterOfMessage = object : EntityInsertAdapter<Message>() {
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `messages` (`id`,`senderId`,`receiverId`,`content`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: Message) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.senderId)
        statement.bindLong(3, entity.receiverId)
        statement.bindText(4, entity.content)
        statement.bindLong(5, entity.timestamp)
      }
    }
  }

  public override suspend fun insertMessage(message: Message): Unit = performSuspending(__db, false, true) {
      _connection ->
    __insertAdapterOfMessage.insert(_connection, message)
  }

  public override fun getChatHistory(userId: Long, otherUserId: Long): Flow<List<Message>> {
    val _sql: String = "\n        SELECT * FROM messages \n        WHERE (senderId = ? AND receiverId = ?) \n        OR (senderId = ? AND receiverId = ?) \n        ORDER BY timestamp ASC\n    "
    return createFlow(__db, false, arrayOf("messages")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, userId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, otherUserId)
        _argIndex = 3
        _stmt.bindLong(_argIndex, otherUserId)
        _argIndex = 4
        _stmt.bindLong(_argIndex, userId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfSenderId: Int = getColumnIndexOrThrow(_stmt, "senderId")
        val _columnIndexOfReceiverId: Int = getColumnIndexOrThrow(_stmt, "receiverId")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _result: MutableList<Message> = mutableListOf()
        while (_stmt.step()) {
          val _item: Message
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpSenderId: Long
          _tmpSenderId = _stmt.getLong(_columnIndexOfSenderId)
          val _tmpReceiverId: Long
          _tmpReceiverId = _stmt.getLong(_columnIndexOfReceiverId)
          val _tmpContent: String
          _tmpContent = _stmt.getText(_columnIndexOfContent)
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          _item = Message(_tmpId,_tmpSenderId,_tmpReceiverId,_tmpContent,_tmpTimestamp)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getMessagesForUser(userId: Long): Flow<List<Message>> {
    val _sql: String = "SELECT * FROM messages WHERE receiverId = ? ORDER BY timestamp DESC"
    return createFlow(__db, false, arrayOf("messages")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, userId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfSenderId: Int = getColumnIndexOrThrow(_stmt, "senderId")
        val _columnIndexOfReceiverId: Int = getColumnIndexOrThrow(_stmt, "receiverId")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _result: MutableList<Message> = mutableListOf()
        while (_stmt.step()) {
          val _item: Message
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpSenderId: Long
          _tmpSenderId = _stmt.getLong(_columnIndexOfSenderId)
          val _tmpReceiverId: Long
          _tmpReceiverId = _stmt.getLong(_columnIndexOfReceiverId)
          val _tmpContent: String
          _tmpContent = _stmt.getText(_columnIndexOfContent)
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          _item = Message(_tmpId,_tmpSenderId,_tmpReceiverId,_tmpContent,_tmpTimestamp)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getUnreadCount(userId: Long): Flow<Int> {
    val _sql: String = "SELECT COUNT(*) FROM messages WHERE receiverId = ?"
    return createFlow(__db, false, arrayOf("messages")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, userId)
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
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
