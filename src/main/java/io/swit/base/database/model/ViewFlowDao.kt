/*
 * Declares data access for view-flow records picked by an integer type, on top of the shared
 * BaseDao operations. Reads come as suspending calls, blocking calls or LiveData for observers.
 * Writes either run a raw SupportSQLiteQuery or set one field for a given type.
 */
package io.swit.base.database.model

import androidx.lifecycle.LiveData
import androidx.sqlite.db.SupportSQLiteQuery
import app.database.converter.BaseDao

/**
 * ViewFlow DAO Interface
 */
interface ViewFlowDao: BaseDao<ViewFlowEntity> {

    /******************************************************
     ** Query
     ******************************************************/
    suspend fun getViewFlowEntity(type: Int): ViewFlowEntity?

    fun getLastViewFlow(viewFlowType: Int): ViewFlowEntity?

    fun getNullableLastViewFlow(viewFlowType: Int): ViewFlowEntity?

    fun getViewFlow(viewFlowType: Int): LiveData<ViewFlowEntity>

    /**
     * Emits a nullable String, so observers must handle the case where no ID is stored.
     */
    fun getWorkspaceID(viewFlowType: Int): LiveData<String?>

    /******************************************************
     ** Update
     ******************************************************/
    suspend fun update(query: SupportSQLiteQuery): Int

    suspend fun updateCurrent(current: String, viewFlowType: Int)

    suspend fun updateIsFirstLogin(isFirstLogin: Boolean, viewFlowType: Int)
}
