package io.swit.functions.saved

import io.swit.R

/**
 * Same refresh as RecyclerRefreshOne, flag true.
 */
class RecyclerRefreshTwo(private val fragment: SavedContentFragment) : () -> Unit {
    override fun invoke() {
        fragment.bindingAdapter.refreshRecycler(
            fragment.requireView().findViewById(R.id.recycler_view),
            true
        )
    }
}
