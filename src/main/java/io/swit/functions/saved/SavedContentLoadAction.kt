/*
 * Loads saved items for one tab into its content fragment. On first use it binds an adapter chosen
 * by tab position and starts observing the view model; after that it only fetches again, with the
 * given workspace IDs as the filter.
 */
package io.swit.functions.saved

import androidx.recyclerview.widget.RecyclerView
import io.swit.R

class SavedContentLoadAction(private val fragment: SavedContentFragment, private val position: Int, private val types: Array<String>) : () -> Unit {
    override fun invoke() {
        // A missing adapter marks an unbound list, so old list state and observers are dropped
        // before rebinding and data is not delivered twice.
        if (fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter == null) {
            fragment.listController.clear()
            fragment.viewModel.liveData.removeObservers(fragment)
            fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter =
                SavedContentFragment.getAdapterByIndex(fragment, position)
            SavedContentFragment.observeLiveData(fragment)
        }
        // An empty array turns the filter flag off.
        fragment.fetchSavedList(types, types.isNotEmpty(), fragment.viewType, fragment.initialLoad)
        // Clearing the flag after the first fetch makes later fetches on this tab pass false.
        if (fragment.initialLoad) {
            SavedContentFragment.clearInitialLoad(fragment)
        }
    }
}
