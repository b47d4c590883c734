package io.swit.functions.saved

/**
 * The rows of a saved page's list adapters: [clear] drops the lists they hold, so a page whose
 * adapter and observers are set up again shows no rows of an earlier load.
 */
internal class SavedListController(private val fragment: SavedContentFragment) {
    fun clear() {
        for (index in 0..3) {
            SavedContentFragment.getAdapterByIndex(fragment, index).submitList(null)
        }
    }
}
