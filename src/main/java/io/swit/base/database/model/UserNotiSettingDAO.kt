/*
 * Has Room generate the data-access calls for UserNotiSetting rows by overriding BaseDao's generic
 * members. Inserts abort on a clash, so a second row for an existing userID throws instead of
 * replacing it.
 */
package io.swit.base.database.model

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import app.database.converter.BaseDao

@Dao
interface UserNotiSettingDAO : BaseDao<UserNotiSetting> {
    @Insert(onConflict = OnConflictStrategy.ABORT)
    override fun insert(vararg items: UserNotiSetting)

    @Insert(onConflict = OnConflictStrategy.ABORT)
    override fun insert(items: List<@JvmWildcard UserNotiSetting>)

    @Update
    override fun update(vararg items: UserNotiSetting)

    @Delete
    override fun delete(vararg items: UserNotiSetting)

    @Delete
    override fun delete(items: List<@JvmWildcard UserNotiSetting>)

    /**
     * Both sub-list helpers only forward to BaseDao's default bodies.
     */
    override suspend fun insertWithSubList(vararg setting: UserNotiSetting) {
        super.insertWithSubList(*setting)
    }

    override suspend fun deleteWithSubList(vararg setting: UserNotiSetting) {
        super.deleteWithSubList(*setting)
    }

    /**
     * Selects all rows into one nullable value: Room emits the first row, or null when the table
     * is empty, and emits again on each table change.
     */
    @Query("SELECT * FROM UserNotiSetting")
    fun getUserNotiSetting(): LiveData<UserNotiSetting?>
}
