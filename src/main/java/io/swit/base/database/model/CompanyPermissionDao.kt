/*
 * Room queries that load the CompanyPermission row whose cmp_id matches the given company ID,
 * either once from a coroutine or as LiveData that can be observed.
 */
package io.swit.base.database.model

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import app.database.converter.BaseDao

@Dao
interface CompanyPermissionDao : BaseDao<CompanyPermission> {
    @Query("SELECT * FROM ${CompanyPermission.TABLE_NAME} " +
            "WHERE cmp_id = :cmpID")
    suspend fun getCompanyPermission(cmpID: String): CompanyPermission

    @Query("SELECT * FROM ${CompanyPermission.TABLE_NAME} " +
            "WHERE cmp_id = :cmpID")
    fun getCompanyPermissionForObserve(cmpID: String): LiveData<CompanyPermission>
}
