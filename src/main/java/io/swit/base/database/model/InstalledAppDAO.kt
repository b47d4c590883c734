/*
 * Data-access contract for InstalledApp rows. It keeps BaseDao's insert, update and delete for
 * this type and adds a sync step that brings the stored set in line with a fresh list.
 */
package io.swit.base.database.model

import androidx.lifecycle.LiveData
import app.database.converter.BaseDao
import util.ListDiffUtil

interface InstalledAppDAO : BaseDao<InstalledApp> {

    fun getLiveDataInstalledAppByID(appID: String): LiveData<App>

    suspend fun getAllInstalledApps(): List<InstalledApp>

    suspend fun deleteApp(appID: String)

    override fun insert(vararg entity: InstalledApp)

    override fun insert(entity: List<@JvmWildcard InstalledApp>)

    override fun update(vararg entity: InstalledApp)

    override fun delete(vararg entity: InstalledApp)

    override fun delete(entity: List<@JvmWildcard InstalledApp>)

    // Removes stored apps that are not in [apps], then stores [apps].
    suspend fun initInstalledApps(apps: List<InstalledApp>) {
        // The whole stored list is read and diffed against apps first. Deletion runs before the
        // insert below, so stale rows are gone when the new list is written.
        getAllInstalledApps()?.let { ListDiffUtil.difference(it, apps) }?.let { deleteWithSubList(*it.toTypedArray()) }
        insertWithSubList(*apps.toTypedArray())
    }
}
