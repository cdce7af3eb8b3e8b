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
public class JobDao_Impl(
  __db: RoomDatabase,
) : JobDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfJob: EntityInsertAdapter<Job>

  private val __insertAdapterOfSavedJob: EntityInsertAdapter<SavedJob>
  init {
    this.__db = __db
    this.__insertAdapterOfJob = object : EntityInsertAdapter<Job>() {
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `jobs` (`id`,`title`,`companyName`,`companyLogo`,`location`,`description`,`category`,`type`,`requirements`,`tags`,`whatsappNumber`,`postedDate`,`expiryDate`,`postedBy`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: Job) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.title)
        statement.bindText(3, entity.companyName)
        val _tmpCompanyLogo: String? = entity.companyLogo
        if (_tmpCompanyLogo == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpCompanyLogo)
        }
        statement.bindText(5, entity.location)
        statement.bindText(6, entity.description)
        statement.bindText(7, entity.category)
        statement.bindText(8, entity.type)
        statement.bindText(9, entity.requirements)
        statement.bindText(10, entity.tags)
        statement.bindText(11, entity.whatsappNumber)
        statement.bindLong(12, entity.postedDate)
        statement.bindLong(13, entity.expiryDate)
        statement.bindText(14, entity.postedBy)
      }
    }
    this.__insertAdapterOfSavedJob = object : EntityInsertAdapter<SavedJob>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `saved_jobs` (`id`,`userId`,`jobId`) VALUES (nullif(?, 0),?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SavedJob) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.userId)
        statement.bindLong(3, entity.jobId)
      }
    }
  }

  public override suspend fun insertJob(job: Job): Unit = performSuspending(__db, false, true) {
      _connection ->
    __insertAdapterOfJob.insert(_connection, job)
  }

  public override suspend fun saveJob(savedJob: SavedJob): Unit = performSuspending(__db, false, true) {
      _connection ->
    __insertAdapterOfSavedJob.insert(_connection, savedJob)
  }

  public override fun getAllJobs(): Flow<List<Job>> {
    val _sql: String = "SELECT * FROM jobs ORDER BY postedDate DESC"
    return createFlow(__db, false, arrayOf("jobs")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfCompanyName: Int = getColumnIndexOrThrow(_stmt, "companyName")
        val _columnIndexOfCompanyLogo: Int = getColumnIndexOrThrow(_stmt, "companyLogo")
        val _columnIndexOfLocation: Int = getColumnIndexOrThrow(_stmt, "location")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfRequirements: Int = getColumnIndexOrThrow(_stmt, "requirements")
        val _columnIndexOfTags: Int = getColumnIndexOrThrow(_stmt, "tags")
        val _columnIndexOfWhatsappNumber: Int = getColumnIndexOrThrow(_stmt, "whatsappNumber")
        val _columnIndexOfPostedDate: Int = getColumnIndexOrThrow(_stmt, "postedDate")
        val _columnIndexOfExpiryDate: Int = getColumnIndexOrThrow(_stmt, "expiryDate")
        val _columnIndexOfPostedBy: Int = getColumnIndexOrThrow(_stmt, "postedBy")
        val _result: MutableList<Job> = mutableListOf()
        while (_stmt.step()) {
          val _item: Job
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpCompanyName: String
          _tmpCompanyName = _stmt.getText(_columnIndexOfCompanyName)
          val _tmpCompanyLogo: String?
          if (_stmt.isNull(_columnIndexOfCompanyLogo)) {
            _tmpCompanyLogo = null
          } else {
            _tmpCompanyLogo = _stmt.getText(_columnIndexOfCompanyLogo)
          }
          val _tmpLocation: String
          _tmpLocation = _stmt.getText(_columnIndexOfLocation)
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpCategory: String
          _tmpCategory = _stmt.getText(_columnIndexOfCategory)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpRequirements: String
          _tmpRequirements = _stmt.getText(_columnIndexOfRequirements)
          val _tmpTags: String
          _tmpTags = _stmt.getText(_columnIndexOfTags)
          val _tmpWhatsappNumber: String
          _tmpWhatsappNumber = _stmt.getText(_columnIndexOfWhatsappNumber)
          val _tmpPostedDate: Long
          _tmpPostedDate = _stmt.getLong(_columnIndexOfPostedDate)
          val _tmpExpiryDate: Long
          _tmpExpiryDate = _stmt.getLong(_columnIndexOfExpiryDate)
          val _tmpPostedBy: String
          _tmpPostedBy = _stmt.getText(_columnIndexOfPostedBy)
          _item = Job(_tmpId,_tmpTitle,_tmpCompanyName,_tmpCompanyLogo,_tmpLocation,_tmpDescription,_tmpCategory,_tmpType,_tmpRequirements,_tmpTags,_tmpWhatsappNumber,_tmpPostedDate,_tmpExpiryDate,_tmpPostedBy)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun searchJobs(query: String): Flow<List<Job>> {
    val _sql: String = "SELECT * FROM jobs WHERE title LIKE ? OR companyName LIKE ? OR description LIKE ? ORDER BY postedDate DESC"
    return createFlow(__db, false, arrayOf("jobs")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, query)
        _argIndex = 2
        _stmt.bindText(_argIndex, query)
        _argIndex = 3
        _stmt.bindText(_argIndex, query)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfCompanyName: Int = getColumnIndexOrThrow(_stmt, "companyName")
        val _columnIndexOfCompanyLogo: Int = getColumnIndexOrThrow(_stmt, "companyLogo")
        val _columnIndexOfLocation: Int = getColumnIndexOrThrow(_stmt, "location")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfRequirements: Int = getColumnIndexOrThrow(_stmt, "requirements")
        val _columnIndexOfTags: Int = getColumnIndexOrThrow(_stmt, "tags")
        val _columnIndexOfWhatsappNumber: Int = getColumnIndexOrThrow(_stmt, "whatsappNumber")
        val _columnIndexOfPostedDate: Int = getColumnIndexOrThrow(_stmt, "postedDate")
        val _columnIndexOfExpiryDate: Int = getColumnIndexOrThrow(_stmt, "expiryDate")
        val _columnIndexOfPostedBy: Int = getColumnIndexOrThrow(_stmt, "postedBy")
        val _result: MutableList<Job> = mutableListOf()
        while (_stmt.step()) {
          val _item: Job
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpCompanyName: String
          _tmpCompanyName = _stmt.getText(_columnIndexOfCompanyName)
          val _tmpCompanyLogo: String?
          if (_stmt.isNull(_columnIndexOfCompanyLogo)) {
            _tmpCompanyLogo = null
          } else {
            _tmpCompanyLogo = _stmt.getText(_columnIndexOfCompanyLogo)
          }
          val _tmpLocation: String
          _tmpLocation = _stmt.getText(_columnIndexOfLocation)
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpCategory: String
          _tmpCategory = _stmt.getText(_columnIndexOfCategory)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpRequirements: String
          _tmpRequirements = _stmt.getText(_columnIndexOfRequirements)
          val _tmpTags: String
          _tmpTags = _stmt.getText(_columnIndexOfTags)
          val _tmpWhatsappNumber: String
          _tmpWhatsappNumber = _stmt.getText(_columnIndexOfWhatsappNumber)
          val _tmpPostedDate: Long
          _tmpPostedDate = _stmt.getLong(_columnIndexOfPostedDate)
          val _tmpExpiryDate: Long
          _tmpExpiryDate = _stmt.getLong(_columnIndexOfExpiryDate)
          val _tmpPostedBy: String
          _tmpPostedBy = _stmt.getText(_columnIndexOfPostedBy)
          _item = Job(_tmpId,_tmpTitle,_tmpCompanyName,_tmpCompanyLogo,_tmpLocation,_tmpDescription,_tmpCategory,_tmpType,_tmpRequirements,_tmpTags,_tmpWhatsappNumber,_tmpPostedDate,_tmpExpiryDate,_tmpPostedBy)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteExpiredJobs(currentTime: Long) {
    val _sql: String = "DELETE FROM jobs WHERE expiryDate < ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, currentTime)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getSavedJobs(userId: Long): Flow<List<Job>> {
    val _sql: String = "SELECT j.* FROM jobs j INNER JOIN saved_jobs sj ON j.id = sj.jobId WHERE sj.userId = ? ORDER BY j.postedDate DESC"
    return createFlow(__db, false, arrayOf("jobs", "saved_jobs")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, userId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfCompanyName: Int = getColumnIndexOrThrow(_stmt, "companyName")
        val _columnIndexOfCompanyLogo: Int = getColumnIndexOrThrow(_stmt, "companyLogo")
        val _columnIndexOfLocation: Int = getColumnIndexOrThrow(_stmt, "location")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfRequirements: Int = getColumnIndexOrThrow(_stmt, "requirements")
        val _columnIndexOfTags: Int = getColumnIndexOrThrow(_stmt, "tags")
        val _columnIndexOfWhatsappNumber: Int = getColumnIndexOrThrow(_stmt, "whatsappNumber")
        val _columnIndexOfPostedDate: Int = getColumnIndexOrThrow(_stmt, "postedDate")
        val _columnIndexOfExpiryDate: Int = getColumnIndexOrThrow(_stmt, "expiryDate")
        val _columnIndexOfPostedBy: Int = getColumnIndexOrThrow(_stmt, "postedBy")
        val _result: MutableList<Job> = mutableListOf()
        while (_stmt.step()) {
          val _item: Job
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpCompanyName: String
          _tmpCompanyName = _stmt.getText(_columnIndexOfCompanyName)
          val _tmpCompanyLogo: String?
          if (_stmt.isNull(_columnIndexOfCompanyLogo)) {
            _tmpCompanyLogo = null
          } else {
            _tmpCompanyLogo = _stmt.getText(_columnIndexOfCompanyLogo)
          }
          val _tmpLocation: String
          _tmpLocation = _stmt.getText(_columnIndexOfLocation)
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpCategory: String
          _tmpCategory = _stmt.getText(_columnIndexOfCategory)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpRequirements: String
          _tmpRequirements = _stmt.getText(_columnIndexOfRequirements)
          val _tmpTags: String
          _tmpTags = _stmt.getText(_columnIndexOfTags)
          val _tmpWhatsappNumber: String
          _tmpWhatsappNumber = _stmt.getText(_columnIndexOfWhatsappNumber)
          val _tmpPostedDate: Long
          _tmpPostedDate = _stmt.getLong(_columnIndexOfPostedDate)
          val _tmpExpiryDate: Long
          _tmpExpiryDate = _stmt.getLong(_columnIndexOfExpiryDate)
          val _tmpPostedBy: String
          _tmpPostedBy = _stmt.getText(_columnIndexOfPostedBy)
          _item = Job(_tmpId,_tmpTitle,_tmpCompanyName,_tmpCompanyLogo,_tmpLocation,_tmpDescription,_tmpCategory,_tmpType,_tmpRequirements,_tmpTags,_tmpWhatsappNumber,_tmpPostedDate,_tmpExpiryDate,_tmpPostedBy)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getJobsCount(): Flow<Int> {
    val _sql: String = "SELECT COUNT(*) FROM jobs"
    return createFlow(__db, false, arrayOf("jobs")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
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
