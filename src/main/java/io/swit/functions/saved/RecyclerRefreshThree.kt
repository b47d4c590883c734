package io.swit.functions.saved

import io.swit.R

/**
 * Resets the pending item on the binding adapter, passing true; SavedPageChangeCallback runs it on
 * each pager scroll state change.
 */
class RecyclerRefreshThree(private val fragment: SavedContentFragment) : () -> Unit {
    override fun invoke() {
        fragment.bindingAdapter.resetPendingItem(
            fragment.requireView().findViewById(R.id.recyclerView),
            true
        )
    }
}
