/*
 * Takes a selected project ID and stores it in refData's path. It then asks
 * NotificationRouter.joinedProjectModel about that workspace and project, and hands the answer to
 * OnJoinCheckResultHandler.
 */
package app.notification

import io.swit.base.database.model.Project
import io.swit.base.database.model.ResultState
import android.content.Context
import io.swit.base.abstracts.BaseActivity
import io.swit.base.database.model.RefData

class OnProjectIdSelectedHandler(
    private val refData: RefData,
    private val activity: BaseActivity,
    private val context: Context?
) : (String) -> Unit {
    override fun invoke(prjID: String) {
        // Mutates the shared RefData so the later link uses this ID.
        refData.path.prjID = prjID

        NotificationRouter.joinedProjectModel.getIsJoinProject(
            refData.path.wsID,
            refData.path.prjID
        ) {
            @Suppress("UNCHECKED_CAST")
            OnJoinCheckResultHandler(refData, activity, context)(it as ResultState<Project?>)
        }
    }
}
