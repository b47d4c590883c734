/*
 * Unwraps a not-joined workspace response and marks it joined when it has a remove role.
 */
package io.swit.base.database.model

import retrofit2.Response

suspend fun workspaceRepoRequestWorkspace5(emitter: Response<SwitBaseResult<NotJoinedWorkspace>>, callback: suspend (Workspace) -> Unit) {
    // A missing body or data skips the callback entirely.
    emitter.body()?.data?.apply {
        this.join = this.removeRole != null
        val ws = this.toWorkspace()
        callback(ws)
    }
}
