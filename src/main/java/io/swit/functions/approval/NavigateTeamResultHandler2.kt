/*
 * Feeds a successful paged team result into the fragment's two adapters; other states are ignored.
 */
package io.swit.functions.approval

import androidx.paging.PagedList
import app.approval.ui.FragmentScrollRunnable
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.Team

internal class NavigateTeamResultHandler2(
	private val fragment: NavigateTeamFragment
) : Function1<Any?, Unit>
{
	override fun invoke(state: Any?)
	{
		if (state is ResultState.OnSuccess<*>) {
			val type = fragment.type
			// Only type 1 or 6 goes on; any other type, null included, leaves both adapters
			// untouched.
			if (type != null && type == 1 ||
			    fragment.type == 6
			) {
				val loadingAdapter = fragment.loadingAdapter
				val response = state.response as PagedList<Team>
				// Holds one empty item built from the search keyword only when the page is empty;
				// otherwise the loading list is cleared.
				loadingAdapter.submitList(
					if (response.isEmpty()) listOf(
						fragment.loadingAdapter.createEmptyItem(
							fragment.searchKeyword,
							0
						)
					)
					else emptyList()
				)
				val listAdapter = fragment.listAdapter
				// The FragmentScrollRunnable with 0 is the commit callback, so it runs once the
				// new list is applied.
				listAdapter.submitList(
					response,
					FragmentScrollRunnable(
						fragment,
						0
					)
				)
				return
			}
			return
		}
	}
}
