/*
 * Clears all stored workspaces and inserts one view-flow row per entry in typeList for the given
 * cmpID and login flag. It then runs the supplied workspace request.
 */
package io.swit.base.database.model

import io.swit.base.database.AppDatabase

class InsertAllCmpIdAction(
    private val database: AppDatabase,
    private val typeList: List<Int>,
    private val requestForWorkspace: suspend () -> Unit,
    private val cmpID: String, private val isFirstLogin: Boolean
) {

    suspend operator fun invoke() {
        database.workspaceDao().clear()
        typeList.forEach {
            database.viewFlowDao().insert(ViewFlowEntity(it, cmpID, isFirstLogin = isFirstLogin))
        }
        // Runs last, after the table is cleared and every row is inserted.
        requestForWorkspace()
    }
}
