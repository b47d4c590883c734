/*
 * Drops the error code and message and just runs the stored error callback.
 */
package io.swit.base.database.model

class WorkspaceRepoRequestWorkspace4(private val errorCallBack: Function0<Unit>) : Function2<Int, String?, Unit> {
    override fun invoke(errorCode: Int, errorMessage: String?) {
      errorCallBack()
    }
}
