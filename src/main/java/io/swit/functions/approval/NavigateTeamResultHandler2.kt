package io.swit.functions.approval

import androidx.paging.PagedList
import app.approval.ui.FragmentScrollRunnable
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.Team

internal class NavigateTeamResultHandler2(
	private val fragment: NavigateTeamFragment
) : Function1<ResultState<*>?, Unit>
{
	override fun invoke(state: ResultState<*>?)
	{
		if (state is ResultState.OnSuccess) {
			val type = NavigateTeamFragment.getTypeOf(fragment)
			// Only types 1 and 6 update the lists; every other state or type is ignored.
			if (type != null && type == 1 ||
			    NavigateTeamFragment.getTypeOf(fragment) == 6
			) {
				val loadingAdapter = NavigateTeamFragment.getLoadingAdapter(fragment)
				val s = state as ResultState.OnSuccess<*>
				val response = s.response as PagedList<Team>
				// An empty page shows a single empty-state item for the current keyword; otherwise
				// the loading adapter is cleared.
				loadingAdapter.submitList(
					if (response.isEmpty()) listOf<Any?>(
						NavigateTeamFragment.getLoadingAdapter(
							fragment
						).createEmptyItem(
							NavigateTeamFragment.getSearchKeyword(fragment),
							0
						)
					)
					else emptyList<Any?>()
				)
				val listAdapter = NavigateTeamFragment.getListAdapter(fragment)
				// The scroll runnable runs after the diff is applied, keeping the list at position
				// 0.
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
