package io.swit.functions.saved
import androidx.paging.PagedList
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import io.swit.R
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.Saved

/**
 * Assumes a success state; any other state throws ClassCastException.
 */
class SavedPagedResultAction(private val fragment: SavedContentFragment, private val state: ResultState<PagedList<Saved>>) : () -> Unit {
    override fun invoke() {
            fragment.submitPagedList((state as ResultState.OnSuccess<*>).response)
            // Stops the pull-to-refresh spinner once data arrives.
            fragment.requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing =
                false
            // A new touch helper is attached on every result.
            ItemTouchHelper(fragment.bindingAdapter)
                .attachToRecyclerView(fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view))

    }
}
