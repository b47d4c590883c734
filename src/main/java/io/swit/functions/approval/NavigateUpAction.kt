package io.swit.functions.approval

import android.view.View

/**
 * Handler for the dialog button that navigates up.
 */
class NavigateUpAction(private val fragment: ApprovalDetailFragment) : (View) -> Unit {
    override operator fun invoke(view: View) {
        // Runs navigation directly; the clicked view is not used.
        fragment.navigateUp()
    }
}
