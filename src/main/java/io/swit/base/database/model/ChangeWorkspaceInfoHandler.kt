/*
 * Handles a workspace-change response by marking the returned workspace as joined and giving it
 * the order passed in at construction. It then saves the workspace through
 * ChangeWorkspaceInfoTransaction inside a Room transaction.
 */
package io.swit.base.database.model

import androidx.room.withTransaction
import retrofit2.Response

class ChangeWorkspaceInfoHandler(
    private val tmpWsOrder: Int,
    private val repo: WorkspaceRepo,
    private val callBack: (ResultState<Workspace>) -> Unit
) : suspend (Response<SwitBaseResult<Workspace>>) -> Unit {
    override suspend fun invoke(response: Response<SwitBaseResult<Workspace>>) {
        // If the body or its data is null, nothing is saved and the callback is not called.
        response.body()?.apply {
            data?.apply {
                isJoin = true
                // The label is needed because both the workspace and this handler have a
                // tmpWsOrder.
                this.tmpWsOrder = this@ChangeWorkspaceInfoHandler.tmpWsOrder
                repo.switAppDataBase.withTransaction(
                    ChangeWorkspaceInfoTransaction(
                        repo,
                        callBack,
                        this
                    )
                )
            }
        }
    }
}
