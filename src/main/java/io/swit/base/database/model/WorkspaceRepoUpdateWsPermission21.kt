/*
 * Copies the given workspace's permissions onto its stored row and saves it; nothing happens if no
 * row has that ID.
 */
package io.swit.base.database.model

import io.swit.base.database.AppDatabase

suspend fun workspaceRepoUpdateWsPermission21(database: AppDatabase, ws: Workspace) {
        database.workspaceDao().getWorkspaceFromWsID(ws.wsID)?.also {
            it.wsPerms = ws.wsPerms
            database.workspaceDao().update(it)
        }
    }
