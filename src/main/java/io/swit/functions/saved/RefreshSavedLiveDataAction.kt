/*
 * Zero-argument callable that asks the fragment's view model to refresh its live data.
 */
package io.swit.functions.saved

internal class RefreshSavedLiveDataAction(
    private val fragment: SavedContentFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.refreshLiveData()
    }
}
