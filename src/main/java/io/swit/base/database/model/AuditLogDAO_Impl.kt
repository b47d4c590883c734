/*
 * Room implementation of AuditLogDAO that prepares one adapter or shared statement per write,
 * binds AuditLog fields to column positions, and converts the resource column through
 * DatabaseJsonConverter in both directions. Every write first asserts it is not inside a
 * suspending transaction. It then runs inside a transaction that is marked successful only if no
 * exception escapes, so a failure in a multi-item call leaves none of its rows changed. Reads go
 * through a LiveData that Room's invalidation tracker re-queries whenever AUDIT_LOG_TABLE changes.
 */
package io.swit.base.database.model
import androidx.room.util.query
import androidx.room.util.getColumnIndexOrThrow
import app.database.converter.DatabaseJsonConverter
import android.database.Cursor
import androidx.lifecycle.LiveData
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.ArrayList

@Suppress("unchecked_cast")
class AuditLogDAO_Impl(private val __db: RoomDatabase) : AuditLogDAO {
    /**
     * Maps resource to and from its stored string form for both writes and reads.
     */
    private val __databaseTypeConvert = DatabaseJsonConverter()

    private val __insertionAdapterOfAuditLog: EntityInsertionAdapter<AuditLog> =
        object : EntityInsertionAdapter<AuditLog>(__db) {
            // nullif turns a logKey of 0 into NULL, so SQLite assigns a fresh key. For example,
            // logKey 0 adds a new row, while logKey 5 replaces any existing row 5.
            override fun createQuery(): String =
                "INSERT OR REPLACE INTO `AUDIT_LOG_TABLE` (`logKey`,`action`,`dataType`,`data`,`resource`) VALUES (nullif(?, 0),?,?,?,?)"

            // Binding order must match the column list in createQuery: 1 logKey, 2 action, 3
            // dataType, 4 data, 5 resource. Nulls are bound explicitly for the nullable fields.
            override fun bind(stmt: SupportSQLiteStatement?, item: AuditLog) {
                val statement = stmt!!
                statement.bindLong(1, item.logKey.toLong())
                if (item.action == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, item.action!!)
                }
                if (item.dataType == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindLong(3, item.dataType!!.toLong())
                }
                if (item.data == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, item.data!!)
                }
                // resource is always bound as the converter's string, even when the field is null.
                val _tmp: String = __databaseTypeConvert.resourceToJson(item.resource)
                statement.bindString(5, _tmp)
            }
        }

    private val __deletionAdapterOfAuditLog: EntityDeletionOrUpdateAdapter<AuditLog> =
        object : EntityDeletionOrUpdateAdapter<AuditLog>(__db) {
            // Deletes match on logKey alone, so the other field values in the passed item are
            // ignored.
            override fun createQuery(): String =
                "DELETE FROM `AUDIT_LOG_TABLE` WHERE `logKey` = ?"

            override fun bind(statement: SupportSQLiteStatement, item: AuditLog) {
                statement.bindLong(1, item.logKey.toLong())
            }
        }

    private val __updateAdapterOfAuditLog: EntityDeletionOrUpdateAdapter<AuditLog> =
        object : EntityDeletionOrUpdateAdapter<AuditLog>(__db) {
            // OR ABORT makes a constraint failure abort the statement. logKey is bound twice, as
            // the new value and in the WHERE clause, so the key itself never changes.
            override fun createQuery(): String =
                "UPDATE OR ABORT `AUDIT_LOG_TABLE` SET `logKey` = ?,`action` = ?,`dataType` = ?,`data` = ?,`resource` = ? WHERE `logKey` = ?"

            override fun bind(statement: SupportSQLiteStatement, item: AuditLog) {
                statement.bindLong(1, item.logKey.toLong())
                if (item.action == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, item.action!!)
                }
                if (item.dataType == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindLong(3, item.dataType!!.toLong())
                }
                if (item.data == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, item.data!!)
                }
                val _tmp: String = __databaseTypeConvert.resourceToJson(item.resource)
                statement.bindString(5, _tmp)
                statement.bindLong(6, item.logKey.toLong())
            }
        }

    /**
     * Compiled once and shared; acquire and release must be paired so the statement can be reused.
     */
    private val __preparedStmtOfDeleteAuditLog: SharedSQLiteStatement =
            object : SharedSQLiteStatement(__db) {
                override fun createQuery(): String {
                    val _query = "DELETE  FROM AUDIT_LOG_TABLE WHERE logKey=?"
                    return _query
                }
            }

    override fun deleteAuditLog(logKey: Int) {
        __db.assertNotSuspendingTransaction()
        // Binding happens before the transaction opens. The release in finally returns the
        // statement even if execution throws.
        val _stmt = __preparedStmtOfDeleteAuditLog.acquire()
        var _argIndex = 1
        _stmt.bindLong(_argIndex, logKey.toLong())
        __db.beginTransaction()
        try {
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
            __preparedStmtOfDeleteAuditLog.release(_stmt)
        }
    }

    override fun getAuditLogLiveDataLiveData(): LiveData<List<AuditLog>> {
        val _sql: String = "SELECT * FROM AUDIT_LOG_TABLE"
        // Zero bind arguments. The pooled query is kept for the lifetime of the LiveData rather
        // than released after each run.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        // false means the callable does not run inside a transaction. Room calls it again on each
        // change to the listed table.
        return __db.invalidationTracker.createLiveData(arrayOf("AUDIT_LOG_TABLE"), false, object : java.util.concurrent.Callable<List<AuditLog>> {
            override fun call(): List<AuditLog>? {
                val _cursor: Cursor = query(__db, _statement, false)
                try {
                    // Columns are found by name, so the SELECT * order does not matter, and a
                    // missing column throws.
                    val _cursorIndexOfLogKey: Int = getColumnIndexOrThrow(_cursor, "logKey")
                    val _cursorIndexOfAction: Int = getColumnIndexOrThrow(_cursor, "action")
                    val _cursorIndexOfDataType: Int = getColumnIndexOrThrow(_cursor, "dataType")
                    val _cursorIndexOfData: Int = getColumnIndexOrThrow(_cursor, "data")
                    val _cursorIndexOfResource: Int = getColumnIndexOrThrow(_cursor, "resource")
                    val _result: MutableList<AuditLog> = ArrayList<AuditLog>(_cursor.count)
                    while (_cursor.moveToNext()) {
                        var _item: AuditLog
                        val _tmpLogKey: Int = _cursor.getInt(_cursorIndexOfLogKey)
                        val _tmpAction: String?
                        if (_cursor.isNull(_cursorIndexOfAction)) {
                            _tmpAction = null
                        } else {
                            _tmpAction = _cursor.getString(_cursorIndexOfAction)
                        }
                        var _tmpDataType: Int?
                        if (_cursor.isNull(_cursorIndexOfDataType)) {
                            _tmpDataType = null
                        } else {
                            _tmpDataType = _cursor.getInt(_cursorIndexOfDataType)
                        }
                        val _tmpData: String?
                        if (_cursor.isNull(_cursorIndexOfData)) {
                            _tmpData = null
                        } else {
                            _tmpData = _cursor.getString(_cursorIndexOfData)
                        }
                        val _tmpResource: Resource?
                        val _tmp: String?
                        if (_cursor.isNull(_cursorIndexOfResource)) {
                            _tmp = null
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfResource)
                        }
                        // A NULL resource column is handed to the converter as null, and the
                        // Resource it yields may be null.
                        _tmpResource = __databaseTypeConvert.toResource(_tmp)
                        _item = AuditLog(_tmpLogKey,_tmpAction,_tmpDataType,_tmpData,_tmpResource)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _cursor.close()
                }
            }

            // Returns the pooled query once the callable is garbage-collected, since the LiveData
            // may rerun it many times.
            protected fun finalize() {
                _statement.release()
            }
        });
    }

    override fun delete(vararg item: AuditLog) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            // handleMultiple runs one delete per item inside this transaction.
            __deletionAdapterOfAuditLog.handleMultiple(item)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    override fun insert(vararg item: AuditLog) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertionAdapterOfAuditLog.insert(item)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    override fun update(vararg item: AuditLog) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            // handleMultiple returns the number of rows changed; if that is fewer than the item
            // count, every item is inserted with INSERT OR REPLACE. For 3 items where 2 rows
            // exist, the count is 2, so all 3 are inserted: the 2 existing rows are replaced and
            // the third is added, getting a new key if its logKey is 0.
            if (__updateAdapterOfAuditLog.handleMultiple(item) < item.size) __insertionAdapterOfAuditLog.insert(item)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    override fun delete(items: List<AuditLog>) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __deletionAdapterOfAuditLog.handleMultiple(items)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    override fun insert(item: List<AuditLog>) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            // The list form behaves like the vararg form, in one transaction.
            __insertionAdapterOfAuditLog.insert(item)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    companion object {
        /**
         * Reports no converter classes for Room to supply.
         */
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
