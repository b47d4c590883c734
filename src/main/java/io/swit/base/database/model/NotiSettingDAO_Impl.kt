/*
 * Implements NotiSettingDAO by binding NotiSetting fields to SQLite statements for
 * NOTI_SETTING_TABLE and reading them back from a cursor. The constructor builds three statement
 * adapters (insert-or-replace, delete by userID, update by userID) that the write methods run
 * inside a transaction. One JSON converter is shared by the adapters and the read path for the
 * holiday settings column. Reads return a LiveData that the database's invalidation tracker
 * re-runs whenever the table changes, turning the first cursor row back into a NotiSetting.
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
import androidx.sqlite.db.SupportSQLiteStatement

import java.util.concurrent.Callable

/**
 * Every statement, transaction and observer here is tied to the RoomDatabase passed in.
 */
class NotiSettingDAO_Impl(__db: RoomDatabase) : NotiSettingDAO {
    private val __db: RoomDatabase

    private val __insertionAdapterOfNotiSetting: EntityInsertionAdapter<NotiSetting>

    private val __deletionAdapterOfNotiSetting: EntityDeletionOrUpdateAdapter<NotiSetting>

    private val __updateAdapterOfNotiSetting: EntityDeletionOrUpdateAdapter<NotiSetting>

    /**
     * One converter instance serves the insert binder, the update binder and the read callable, so
     * column 5 is written and read with the same mapping.
     */
    private val __databaseTypeConvert: DatabaseJsonConverter = DatabaseJsonConverter()

    init {
        this.__db = __db
        this.__insertionAdapterOfNotiSetting =
                object : EntityInsertionAdapter<NotiSetting>(__db) {
                    // With INSERT OR REPLACE, a row whose userID already exists is removed and the
                    // new values written, so repeated inserts for one user leave one row. The
                    // column order here fixes bind indices 1 to 10 below.
                    override fun createQuery(): String =
                            "INSERT OR REPLACE INTO `NOTI_SETTING_TABLE` (`userID`,`dailyScheduleEnable`,`dailyScheduleStart`,`dailyScheduleEnd`,`holidaySetting`,`activeStatus`,`keyword`,`isMobileSpecific`,`mobileMode`,`mode`) VALUES (?,?,?,?,?,?,?,?,?,?)"

                    // Each placeholder is bound by its 1-based position in the column list above.
                    override fun bind(stmt: SupportSQLiteStatement?, value: NotiSetting) {
                        val statement = stmt!!
                        if (value.userID == null) {
                            statement.bindNull(1)
                        } else {
                            statement.bindString(1, value.userID)
                        }
                        // SQLite has no boolean type: true is stored as 1 and false as 0, and the
                        // reader maps any nonzero integer back to true.
                        statement.bindLong(2, (if (value.dailyScheduleEnable) 1 else 0).toLong())
                        if (value.dailyScheduleStart == null) {
                            statement.bindNull(3)
                        } else {
                            statement.bindString(3, value.dailyScheduleStart)
                        }
                        if (value.dailyScheduleEnd == null) {
                            statement.bindNull(4)
                        } else {
                            statement.bindString(4, value.dailyScheduleEnd)
                        }
                        // holidaySetting is kept as one JSON string rather than spread over
                        // columns, so SQL cannot filter on its inner values.
                        statement.bindString(5, __databaseTypeConvert.holiDaySettingsToJson(value.holidaySetting))
                        if (value.activeStatus == null) {
                            statement.bindNull(6)
                        } else {
                            statement.bindString(6, value.activeStatus)
                        }
                        if (value.keyword == null) {
                            statement.bindNull(7)
                        } else {
                            statement.bindString(7, value.keyword)
                        }
                        statement.bindLong(8, (if (value.isMobileSpecific) 1 else 0).toLong())
                        if (value.mobileMode == null) {
                            statement.bindNull(9)
                        } else {
                            statement.bindString(9, value.mobileMode)
                        }
                        if (value.mode == null) {
                            statement.bindNull(10)
                        } else {
                            statement.bindString(10, value.mode)
                        }
                    }
                }
        this.__deletionAdapterOfNotiSetting =
                object : EntityDeletionOrUpdateAdapter<NotiSetting>(__db) {
                    // Deletes match on the primary key only; the other fields of the passed object
                    // are ignored, and a userID with no row deletes nothing without error.
                    override fun createQuery(): String =
                            "DELETE FROM `NOTI_SETTING_TABLE` WHERE `userID` = ?"

                    override fun bind(statement: SupportSQLiteStatement, value: NotiSetting) {
                        if (value.userID == null) {
                            statement.bindNull(1)
                        } else {
                            statement.bindString(1, value.userID)
                        }
                    }
                }
        this.__updateAdapterOfNotiSetting =
                object : EntityDeletionOrUpdateAdapter<NotiSetting>(__db) {
                    // UPDATE OR ABORT makes a constraint violation raise an error and undo that
                    // statement's change rather than ignore or replace it.
                    override fun createQuery(): String =
                            "UPDATE OR ABORT `NOTI_SETTING_TABLE` SET `userID` = ?,`dailyScheduleEnable` = ?,`dailyScheduleStart` = ?,`dailyScheduleEnd` = ?,`holidaySetting` = ?,`activeStatus` = ?,`keyword` = ?,`isMobileSpecific` = ?,`mobileMode` = ?,`mode` = ? WHERE `userID` = ?"

                    override fun bind(statement: SupportSQLiteStatement, value: NotiSetting) {
                        if (value.userID == null) {
                            statement.bindNull(1)
                        } else {
                            statement.bindString(1, value.userID)
                        }
                        statement.bindLong(2, (if (value.dailyScheduleEnable) 1 else 0).toLong())
                        if (value.dailyScheduleStart == null) {
                            statement.bindNull(3)
                        } else {
                            statement.bindString(3, value.dailyScheduleStart)
                        }
                        if (value.dailyScheduleEnd == null) {
                            statement.bindNull(4)
                        } else {
                            statement.bindString(4, value.dailyScheduleEnd)
                        }
                        statement.bindString(5, __databaseTypeConvert.holiDaySettingsToJson(value.holidaySetting))
                        if (value.activeStatus == null) {
                            statement.bindNull(6)
                        } else {
                            statement.bindString(6, value.activeStatus)
                        }
                        if (value.keyword == null) {
                            statement.bindNull(7)
                        } else {
                            statement.bindString(7, value.keyword)
                        }
                        statement.bindLong(8, (if (value.isMobileSpecific) 1 else 0).toLong())
                        if (value.mobileMode == null) {
                            statement.bindNull(9)
                        } else {
                            statement.bindString(9, value.mobileMode)
                        }
                        if (value.mode == null) {
                            statement.bindNull(10)
                        } else {
                            statement.bindString(10, value.mode)
                        }
                        // Parameter 11 fills the WHERE clause; since it equals parameter 1, an
                        // update never moves a row to another key.
                        if (value.userID == null) {
                            statement.bindNull(11)
                        } else {
                            statement.bindString(11, value.userID)
                        }
                    }
                }
    }

    /**
     * The query is acquired once here and reused by every re-run of the callable below, until
     * finalize releases it.
     */
    override fun getNotiSetting(): LiveData<NotiSetting> {
        val _statement: RoomSQLiteQuery =
                RoomSQLiteQuery.acquire("SELECT * FROM NOTI_SETTING_TABLE", 0)
        // While the LiveData is observed, each insert, update or delete on NOTI_SETTING_TABLE
        // makes the tracker run the callable again off the main thread and post the new result;
        // false means the callable is not wrapped in a transaction.
        return __db.invalidationTracker.createLiveData(arrayOf("NOTI_SETTING_TABLE"), false, object : Callable<NotiSetting> {
            override fun call(): NotiSetting? {
                val _cursor: Cursor = query(__db, _statement, false)
                try {
                    // Columns are located by name on each run, so the mapping does not depend on
                    // the table's column order; a missing column throws.
                    val _cursorIndexOfUserID: Int = getColumnIndexOrThrow(_cursor, "userID")
                    val _cursorIndexOfDailyScheduleEnable: Int = getColumnIndexOrThrow(_cursor, "dailyScheduleEnable")
                    val _cursorIndexOfDailyScheduleStart: Int = getColumnIndexOrThrow(_cursor, "dailyScheduleStart")
                    val _cursorIndexOfDailyScheduleEnd: Int = getColumnIndexOrThrow(_cursor, "dailyScheduleEnd")
                    val _cursorIndexOfHolidaySetting: Int = getColumnIndexOrThrow(_cursor, "holidaySetting")
                    val _cursorIndexOfActiveStatus: Int = getColumnIndexOrThrow(_cursor, "activeStatus")
                    val _cursorIndexOfKeyword: Int = getColumnIndexOrThrow(_cursor, "keyword")
                    val _cursorIndexOfIsMobileSpecific: Int = getColumnIndexOrThrow(_cursor, "isMobileSpecific")
                    val _cursorIndexOfMobileMode: Int = getColumnIndexOrThrow(_cursor, "mobileMode")
                    val _cursorIndexOfMode: Int = getColumnIndexOrThrow(_cursor, "mode")
                    val _result: NotiSetting?
                    if (_cursor.moveToFirst()) {
                        val _tmpUserID: String?
                        if (_cursor.isNull(_cursorIndexOfUserID)) {
                            _tmpUserID = null
                        } else {
                            _tmpUserID = _cursor.getString(_cursorIndexOfUserID)
                        }
                        val _tmpDailyScheduleEnable: Boolean
                        val _tmp: Int
                        _tmp = _cursor.getInt(_cursorIndexOfDailyScheduleEnable)
                        _tmpDailyScheduleEnable = _tmp != 0
                        val _tmpDailyScheduleStart: String?
                        if (_cursor.isNull(_cursorIndexOfDailyScheduleStart)) {
                            _tmpDailyScheduleStart = null
                        } else {
                            _tmpDailyScheduleStart = _cursor.getString(_cursorIndexOfDailyScheduleStart)
                        }
                        val _tmpDailyScheduleEnd: String?
                        if (_cursor.isNull(_cursorIndexOfDailyScheduleEnd)) {
                            _tmpDailyScheduleEnd = null
                        } else {
                            _tmpDailyScheduleEnd = _cursor.getString(_cursorIndexOfDailyScheduleEnd)
                        }
                        val _tmpHolidaySetting: String?
                        if (_cursor.isNull(_cursorIndexOfHolidaySetting)) {
                            _tmpHolidaySetting = null
                        } else {
                            _tmpHolidaySetting = _cursor.getString(_cursorIndexOfHolidaySetting)
                        }
                        // The text, or null for a NULL column, is handed to the converter to
                        // rebuild the HoliDaySettings object.
                        val _tmpHoliDaySettings: HoliDaySettings = __databaseTypeConvert.jsonToHoliDaySettings(_tmpHolidaySetting)
                        val _tmpActiveStatus: String?
                        if (_cursor.isNull(_cursorIndexOfActiveStatus)) {
                            _tmpActiveStatus = null
                        } else {
                            _tmpActiveStatus = _cursor.getString(_cursorIndexOfActiveStatus)
                        }
                        val _tmpKeyword: String?
                        if (_cursor.isNull(_cursorIndexOfKeyword)) {
                            _tmpKeyword = null
                        } else {
                            _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword)
                        }
                        val _tmpIsMobileSpecific: Boolean
                        val _tmp_1: Int
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsMobileSpecific)
                        _tmpIsMobileSpecific = _tmp_1 != 0
                        val _tmpMobileMode: String?
                        if (_cursor.isNull(_cursorIndexOfMobileMode)) {
                            _tmpMobileMode = null
                        } else {
                            _tmpMobileMode = _cursor.getString(_cursorIndexOfMobileMode)
                        }
                        val _tmpMode: String?
                        if (_cursor.isNull(_cursorIndexOfMode)) {
                            _tmpMode = null
                        } else {
                            _tmpMode = _cursor.getString(_cursorIndexOfMode)
                        }
                        // Every string column except holidaySetting passes through !!, so a NULL
                        // in userID, dailyScheduleStart, dailyScheduleEnd, activeStatus, keyword,
                        // mobileMode or mode makes the callable throw NullPointerException instead
                        // of yielding a row.
                        _result = NotiSetting(_tmpUserID!!, _tmpDailyScheduleEnable, _tmpDailyScheduleStart!!, _tmpDailyScheduleEnd!!,
                                _tmpHoliDaySettings, _tmpActiveStatus!!, _tmpKeyword!!, _tmpIsMobileSpecific, _tmpMobileMode!!, _tmpMode!!)
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    // The cursor is closed on every path, including a throw from a column lookup
                    // or a !! above.
                    _cursor.close()
                }
            }

            // Runs when the garbage collector finalizes this callable after nothing holds the
            // LiveData any more, and gives the acquired query back.
            protected fun finalize() {
                _statement.release()
            }
        })
    }

    /**
     * Each write method follows one pattern: assertNotMainThread throws on the main thread unless
     * the database allows main-thread queries, then a transaction opens and is marked successful
     * only after the adapter finishes. An exception from the adapter skips
     * setTransactionSuccessful, so endTransaction rolls back the whole batch.
     */
    override fun insert(vararg elements: NotiSetting) {
        __db.assertNotMainThread()
        __db.beginTransaction()
        try {
            // Elements are bound and executed in turn; because of INSERT OR REPLACE, two elements
            // with one userID leave the later one stored. Example: inserting (u1, mode x) then
            // (u1, mode y) leaves u1 with mode y.
            __insertionAdapterOfNotiSetting.insert(elements)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * List form of the insert; an empty list opens and commits a transaction that writes nothing.
     */
    override fun insert(element: List<NotiSetting>) {
        __db.assertNotMainThread()
        __db.beginTransaction()
        try {
            __insertionAdapterOfNotiSetting.insert(element)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    override fun delete(vararg element: NotiSetting) {
        __db.assertNotMainThread()
        __db.beginTransaction()
        try {
            // handleMultiple runs the DELETE once per element.
            __deletionAdapterOfNotiSetting.handleMultiple(element)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * List form of delete, under the same transaction rules.
     */
    override fun delete(element: List<NotiSetting>) {
        __db.assertNotMainThread()
        __db.beginTransaction()
        try {
            __deletionAdapterOfNotiSetting.handleMultiple(element)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Each element is updated by its userID inside a single transaction, and elements with no
     * matching row are then inserted.
     */
    override fun update(vararg element: NotiSetting) {
        __db.assertNotMainThread()
        __db.beginTransaction()
        try {
            // handleMultiple sums the rows changed across elements. Example: three settings, two
            // with existing rows, give 2 < 3, so all three go to the insert adapter, whose INSERT
            // OR REPLACE rewrites the two updated rows with the same values and adds the third.
            // When every element matched, no insert runs.
            if (__updateAdapterOfNotiSetting.handleMultiple(element) < element.size) __insertionAdapterOfNotiSetting.insert(element)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    companion object {
        /**
         * Reports no converter classes; the JSON converter comes from this class's own field
         * initializer instead.
         */
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
