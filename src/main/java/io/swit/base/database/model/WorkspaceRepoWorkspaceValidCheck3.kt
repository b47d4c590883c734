/*
 * Error handler that runs the not-valid callback only when the error code marks the workspace as
 * invalid, and ignores every other code.
 */
package io.swit.base.database.model

import io.swit.base.consts.ConnectionConst

class WorkspaceRepoWorkspaceValidCheck3(private val notValidCallBack: Function0<Unit>): Function2<Int, String?, Unit> {
    override fun invoke(errorCode: Int, errorMessage: String?) {
        // error code 514 reports the domain as not valid
        if (errorCode == ConnectionConst.SOCKET.ERROR.CODE.WORK_SPACE_INVALID) {
            notValidCallBack()
        }
    }
}
