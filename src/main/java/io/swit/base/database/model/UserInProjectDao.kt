package io.swit.base.database.model

import androidx.lifecycle.LiveData
import androidx.sqlite.db.SupportSQLiteQuery
import app.database.converter.BaseDao

/**
 * Queries of UserInProject (the table UserInProjectDao_Impl works on); UserInProjectDao_Impl implements them.
 */
interface UserInProjectDao : BaseDao<UserInProject> {
    suspend fun getAll(): List<UserInProject>

    suspend fun clearAll()

    fun getAll(_internalQuery: SupportSQLiteQuery): LiveData<List<SimpleUser>>

    fun getListAll(_internalQuery: SupportSQLiteQuery): List<User>
}
