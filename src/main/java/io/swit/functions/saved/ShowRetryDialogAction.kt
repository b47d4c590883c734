/*
 * Shows the fragment's retry dialog. Its continue choice reloads the parent container, and its
 * retry choice refreshes the view model's live data.
 */
package io.swit.functions.saved

import utils.showRetryDialog

internal class ShowRetryDialogAction(
    private val fragment: SavedContentFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.showRetryDialog(
            onContinue = ReloadSavedAction(fragment),
            onRetry = RefreshSavedLiveDataAction(fragment),
        )
    }
}
