/*
 * Room DAO adding an observable read of the notification settings to BaseDao's writes.
 */
package io.swit.base.database.model

import app.database.converter.BaseDao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query

@Dao
interface NotiSettingDAO : BaseDao<NotiSetting> {
    @Query("SELECT * FROM NOTI_SETTING_TABLE")
    fun getNotiSetting(): LiveData<NotiSetting>
}
