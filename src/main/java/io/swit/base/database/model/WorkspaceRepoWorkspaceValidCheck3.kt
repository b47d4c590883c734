package io.swit.base.database.model

/**
 * Only code 514 calls notValidCallBack; any other error code is ignored.
 */
class WorkspaceRepoWorkspaceValidCheck3(private val notValidCallBack: Function0<Unit>): Function2<Int, String?, Unit> {
    override fun invoke(errorCode: Int, errorMessage: String?) {
        // error code 514 reports the domain as not valid
        if (errorCode == 514) {
            notValidCallBack()
        }
    }
}
