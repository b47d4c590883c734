/*
 * Declares queries for stored SubtaskHierarchy rows, on top of BaseDao's operations.
 */
package io.swit.base.database.model

import app.database.converter.BaseDao

interface SubtaskHierarchyDao : BaseDao<SubtaskHierarchy> {
    suspend fun getAll(parentID: String): List<SubtaskHierarchy>

    fun getHierarchyByTaskID(taskIds: List<String>): List<SubtaskHierarchy>
}
