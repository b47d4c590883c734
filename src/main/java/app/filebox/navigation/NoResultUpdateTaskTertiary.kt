/*
 * Runnable that feeds a paged user list into the adapter and then sets the no-result view from
 * that list's contents.
 */
package app.filebox.navigation

import androidx.paging.PagedList
import app.adapter2.UserRadioAdapter
import app.databinding.SearchListBinding
import io.swit.base.abstracts.BaseDestinationFragment
import io.swit.base.database.model.User

/**
 * @see NoResultUpdateTask
 */
internal class NoResultUpdateTaskTertiary(
    val adapter: UserRadioAdapter,
    val items: PagedList<User>?,
    val fragment: BaseDestinationFragment<SearchListBinding>,
) : Runnable {
    override fun run() {
        adapter.submitList(items)
        val noResult = fragment.binding.noResult
        val items = items
        // The placeholder gets 8 (GONE) for a non-empty list; a null or empty list gives 0
        // (VISIBLE).
        noResult.visibility = if (items != null && !(items?.isEmpty() ?: false)) {
            8
        } else {
            0
        }
    }
}
