/*
 * On a successful draft save, shows a "draft saved" snackbar and leaves the screen, and ignores
 * any other state.
 */
package io.swit.functions.approval

import app.dialog.UiHelper
import io.swit.R
import io.swit.base.database.model.ResultState

internal class DraftSaveResultHandler(
    private val fragment: CreateApprovalFragment,
) : (ResultState<*>) -> Unit {
    override fun invoke(state: ResultState<*>) {
        if (state is ResultState.OnSuccess) {
            val context = fragment.requireContext()
            val get = fragment.getString(R.string.mob_the_draft_saved)
            // SnackBarTopGravity moves the snackbar to the top of its parent.
            val gravityAction = SnackBarTopGravity
            UiHelper.showSnackbarSimple(context, get, customConfigure = gravityAction)
            fragment.navigateUpOrFinish()
        }
    }
}
