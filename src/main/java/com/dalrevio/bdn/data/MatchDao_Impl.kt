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
public class MatchDao_Impl(
  __db: RoomDatabase,
) : MatchDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfMatchRequest: EntityInsertAdapter<MatchRequest>

  private val __updateAdapterOfMatchRequest: EntityDeleteOrUpdateAdapter<MatchRequest>
  init {
    this.__db = __db
    this.__insertAdapterOfMatchRequest = object : EntityInsertAdapter<MatchRequest>() {
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `match_requests` (`id`,`requesterId`,`targetId`,`status`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: MatchRequest) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.requesterId)
        statement.bindLong(3, entity.targetId)
        statement.bindText(4, entity.status)
        statement.bindLong(5, entity.timestamp)
      }
    }
    this.__updateAdapterOfMatchRequest = object : EntityDeleteOrUpdateAdapter<MatchRequest>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `match_requests` SET `id` = ?,`requesterId` = ?,`targetId` = ?,`status` = ?,`timestamp` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: MatchRequest) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.requesterId)
        statement.bindLong(3, entity.targetId)
        statement.bindText(4, entity.status)
        statement.bindLong(5, entity.timestamp)
        statement.bindLong(6, entity.id)
      }
    }
  }

  public override suspend fun insertMatchRequest(request: MatchRequest): Unit = performSuspending(__db, false, true) {
      _connection ->
    __insertAdapterOfMatchRequest.insert(_connection, request)
  }

  public override suspend fun updateMatchRequest(request: MatchRequest): Unit = performSuspending(__db, false, true) {
      _connection ->
    __updateAdapterOfMatchRequest.handle(_connection, request)
  }

  public override fun getPendingRequests(userId: Long): Flow<List<MatchRequest>> {
    val _sql: String = "SELECT * FROM match_requests WHERE status = 'pending' AND targetId = ?"
    return createFlow(__db, false, arrayOf("match_requests")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, userId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfRequesterId: Int = getColumnIndexOrThrow(_stmt, "requesterId")
        val _columnIndexOfTargetId: Int = getColumnIndexOrThrow(_stmt, "targetId")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _result: MutableList<MatchRequest> = mutableListOf()
        while (_stmt.step()) {
          val _item: MatchRequest
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpRequesterId: Long
          _tmpRequesterId = _stmt.getLong(_columnIndexOfRequesterId)
          val _tmpTargetId: Long
          _tmpTargetId = _stmt.getLong(_columnIndexOfTargetId)
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          _item = MatchRequest(_tmpId,_tmpRequesterId,_tmpTargetId,_tmpStatus,_tmpTimestamp)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getAcceptedMatches(userId: Long): Flow<List<MatchRequest>> {
    val _sql: String = "SELECT * FROM match_requests WHERE status = 'accepted' AND (requesterId = ? OR targetId = ?)"
    return createFlow(__db, false, arrayOf("match_requests")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, userId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, userId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfRequesterId: Int = getColumnIndexOrThrow(_stmt, "requesterId")
        val _columnIndexOfTargetId: Int = getColumnIndexOrThrow(_stmt, "targetId")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _result: MutableList<MatchRequest> = mutableListOf()
        while (_stmt.step()) {
          val _item: MatchRequest
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpRequesterId: Long
          _tmpRequesterId = _stmt.getLong(_columnIndexOfRequesterId)
          val _tmpTargetId: Long
          _tmpTargetId = _stmt.getLong(_columnIndexOfTargetId)
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          _item = MatchRequest(_tmpId,_tmpRequesterId,_tmpTargetId,_tmpStatus,_tmpTimestamp)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getPendingRequestsCount(userId: Long): Flow<Int> {
    val _sql: String = "SELECT COUNT(*) FROM match_requests WHERE targetId = ? AND status = 'pending'"
    return createFlow(__db, false, arrayOf("match_requests")) { _connection ->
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
