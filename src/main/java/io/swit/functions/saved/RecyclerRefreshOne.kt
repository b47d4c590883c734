package io.swit.functions.saved

import io.swit.R

/**
 * Resets the pending item on the binding adapter against the fragment's recycler view, passing
 * true; needs a live view for requireView.
 */
class RecyclerRefreshOne(private val fragment: SavedContentFragment) : () -> Unit {
    override fun invoke() {
        fragment.bindingAdapter.resetPendingItem(
            fragment.requireView().findViewById(R.id.recyclerView),
            true
        )
    }
}
