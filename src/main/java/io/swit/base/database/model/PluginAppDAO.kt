/*
 * Room DAO over the PluginApp table that adds three operations to the ones inherited from BaseDao:
 * an observable lookup by name, a one-shot suspending lookup and a delete of every row.
 */
package io.swit.base.database.model

import app.database.converter.BaseDao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query

@Dao
interface PluginAppDAO : BaseDao<PluginApp> {

    @Query("SELECT * FROM PluginApp WHERE pluginName =:pluginName")
    fun getPluginByName(pluginName: String): LiveData<PluginApp>

    @Query("SELECT * FROM PluginApp WHERE pluginName =:name LIMIT 1")
    suspend fun getPlugin(name: String): PluginApp

    @Query(value = "DELETE FROM PluginApp")
    fun deleteAll()
}
