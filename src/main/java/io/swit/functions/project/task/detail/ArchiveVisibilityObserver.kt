/*
 * Shows the archive layout only when a successful load returns a project marked archived; loading
 * and error states leave its visibility unchanged.
 */
package io.swit.functions.project.task.detail

import io.swit.R
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import io.swit.base.database.model.Project
import io.swit.base.database.model.ResultState

internal class ArchiveVisibilityObserver(val fragment: TaskDetailFragment) : (ResultState<*>) -> Unit {
    override fun invoke(state: ResultState<*>) {
        if (state is ResultState.OnSuccess<*>) {
            // A null response or a false or null isArchive hides the layout, and requireView
            // throws if the fragment has no view.
            fragment.requireView().findViewById<ConstraintLayout>(R.id.archiveLay).visibility =
                if ((state.response as Project?)?.isArchive == true) View.VISIBLE else View.GONE
        }
    }
}
