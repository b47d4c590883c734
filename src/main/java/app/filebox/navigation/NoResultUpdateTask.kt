/*
 * Runnable that submits a paged user list to the adapter, then toggles the no-result view by
 * whether that list has entries.
 */
package app.filebox.navigation

import androidx.paging.PagedList
import app.adapter2.UserRadioAdapter
import app.databinding.SearchListBinding
import io.swit.base.abstracts.BaseDestinationFragment
import io.swit.base.database.model.User

/**
 * Pushes a loaded list into the adapter and toggles the "no results" placeholder.
 */
internal class NoResultUpdateTask(
    val adapter: UserRadioAdapter,
    val items: PagedList<User>?,
    val fragment: BaseDestinationFragment<SearchListBinding>,
) : Runnable {
    override fun run() {
        adapter.submitList(items)
        val noResult = fragment.binding.noResult
        val items = items
        // 8 is View.GONE and 0 is View.VISIBLE; for example, five users hide the placeholder and a
        // null list shows it.
        noResult.visibility = if (items != null && !(items?.isEmpty() ?: false)) {
            8
        } else {
            0
        }
    }
}
