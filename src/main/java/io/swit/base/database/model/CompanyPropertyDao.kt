/*
 * Room access to the company_property table keyed by cmpID, with insert and update coming from
 * BaseDao. Rows load either as observed LiveData or as a suspend one-shot, and the two
 * authentication flags can be read or set column by column.
 */
package io.swit.base.database.model

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.RewriteQueriesToDropUnusedColumns
import androidx.room.Transaction
import app.database.converter.BaseDao

@Dao
interface CompanyPropertyDao : BaseDao<CompanyProperty> {

    /**
     * Room re-emits this LiveData whenever company_property is written.
     */
    @Transaction
    @Query("SELECT * FROM company_property where cmpID = :cmpID limit 1")
    @RewriteQueriesToDropUnusedColumns
    fun getCompanyPropertyLivData(cmpID: String): LiveData<CompanyProperty>

    @Transaction
    @Query("SELECT * FROM company_property where cmpID = :cmpID limit 1")
    @RewriteQueriesToDropUnusedColumns
    suspend fun getCompanyProperty(cmpID: String): CompanyProperty

    /**
     * Touches only the biometric column; an unknown cmpID updates no row.
     */
    @Query("UPDATE company_property SET isUseBioMetricAuthentication = :use where cmpID = :cmpID")
    fun updateUseBioMetricAuthentication(cmpID:String, use: Boolean)

    @Query("SELECT isPinCodeUserDirectSetUp FROM company_property where cmpID = :cmpID limit 1")
    fun isPinCodeUserDirectSetUp(cmpID: String): Boolean

    @Query("SELECT isUseBioMetricAuthentication FROM company_property where cmpID = :cmpID limit 1")
    fun isUseBioMetricAuthentication(cmpID: String): Boolean
}
