/*
 * Declares company queries on top of BaseDao: LiveData methods return results the caller observes,
 * and suspend methods return one-shot results inside a coroutine.
 */
package io.swit.base.database.model

import app.database.converter.BaseDao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.sqlite.db.SupportSQLiteQuery

interface CompanyDao : BaseDao<Company> {
  fun getCompanyByID(cmpID: String, userID: String): LiveData<Company?>

  fun getExcludedCompaniesByID(userID: String): LiveData<List<Company>>

  suspend fun getCompanyByKeyID(keyID: String): Company?

  suspend fun getAllCompanies(): List<Company>

  suspend fun getAllCompanyIDs(): List<String>

  /**
   * Returns a paging source factory keyed by Int positions rather than a finished list.
   */
  fun getAll(): DataSource.Factory<Int, Company>

  suspend fun getExcludedCompanyByUserID(userID: String): Company?

  suspend fun getCurrentCompany(cmpID: String): Company?

  suspend fun invalidCompanyByUserID(cmpID: String, userID: String): Company?

  suspend fun update(query: SupportSQLiteQuery): Int

  /**
   * Not suspend, unlike the other one-shot calls, so it runs on the caller's thread.
   */
  fun deleteByKeyID(keyID: String)
}
