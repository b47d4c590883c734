/*
 * Handles a Project lookup result with the same branching as OnJoinCheckResultHandler. If isJoin
 * is true, refData's link is opened via ViewFlow; if false, the not-joined notice is shown. Remote
 * codes 546 and 547 show the project-unavailable dialog.
 */
package app.notification

import android.content.Context
import app.dialog.ViewFlow
import app.ui.threading.runOnMainThread
import io.swit.base.abstracts.BaseActivity
import io.swit.base.database.model.Project
import io.swit.base.database.model.RefData
import io.swit.base.database.model.ResultState

class OnProjectResultHandler(
    private val refData: RefData,
    private val activity: BaseActivity,
    private val context: Context?
) : (ResultState<Project?>) -> Unit {
    override fun invoke(result: ResultState<Project?>) {

        when (result) {
            is ResultState.OnSuccess -> {
                // Assumes a success carries a non-null Project, and the cast fails otherwise.
                if ((result.response as Project).isJoin) {
                    // 用户已加入项目
                    ViewFlow.handleRefDataLink(
                        refData.type,
                        refData,
                        activity,
                        isNotification = true
                    )
                } else {
                    // 用户未加入项目
                    context?.runOnMainThread(ShowNoticeDialog)
                }
            }
            is ResultState.OnRemoteError -> {
                // Any other code, any other state, or a null context shows nothing.
                when (result.code) {
                    546, 547 -> {
                        context?.runOnMainThread (ShowInfoDialog)
                    }
                }

            }
            else -> {}
        }
    }
}
