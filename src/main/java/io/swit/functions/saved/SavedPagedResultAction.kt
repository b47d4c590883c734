/*
 * Applies a successful paged saved-items result to a content fragment. It submits the list, stops
 * the pull-to-refresh spinner, and swaps in a fresh swipe touch helper.
 */
package io.swit.functions.saved
import androidx.paging.PagedList
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import io.swit.R
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.Saved

class SavedPagedResultAction(private val fragment: SavedContentFragment, private val state: ResultState<*>) : () -> Unit {
    override fun invoke() {
            // At run time the cast checks only for OnSuccess, because generics are erased, so any
            // other ResultState throws ClassCastException here.
            fragment.submitPagedList((state as ResultState.OnSuccess<PagedList<Saved>>).response)
            fragment.requireView().findViewById<SwipeRefreshLayout>(R.id.srl_saved_list).isRefreshing =
                false
            // A new touch helper replaces the previously attached one on every result.
            val recyclerView = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
            (recyclerView.getTag(R.id.recyclerView) as? ItemTouchHelper)?.attachToRecyclerView(null)
            // The binding adapter serves as the ItemTouchHelper callback.
            val touchHelper = ItemTouchHelper(fragment.bindingAdapter)
            touchHelper.attachToRecyclerView(recyclerView)
            // The recycler's own ID is the tag key, which is where the detach step above finds the
            // previous helper on the next result.
            recyclerView.setTag(R.id.recyclerView, touchHelper)

    }
}
