/*
 * Shows an error dialog for two error codes, passing NavigateUpAction2 as the callback.
 */
package io.swit.functions.project

import app.dialog.ErrorDialogs

internal class ErrorDialogAction(
    private val pair: Pair<kotlin.Int, kotlin.String>,
    private val fragment: ProjectContainFragment
) : () -> Unit {

    override fun invoke() {
        // && binds tighter than ||, so code 547 shows the dialog whether or not the fragment is
        // resumed, while 543 shows it only while the fragment is resumed.
        if ((pair.first == 547 || pair.first == 543 && fragment.isResumed)){
            ErrorDialogs.showError(fragment.requireContext(), pair.first, NavigateUpAction2(fragment))
        }
    }

}
