/*
 * Inserts a workspace row that has only its ID set and its join flag set to false, inside a Room
 * transaction. Every other field keeps its constructor default.
 */
package io.swit.base.database.model

import androidx.room.withTransaction

class NotJoinedWorkspaceInsert(
    private val repo: WorkspaceRepo,
    private val wsID: String
) {
    suspend operator fun invoke() {
        repo.switAppDataBase.withTransaction {
            repo.switAppDataBase.workspaceDao().insert(
                Workspace(
                    wsID = wsID,
                    isJoin = false,
                )
            )
        }
    }
}
