/*
 * Takes each new page list of users and hands it, with the adapter and fragment, to an update task
 * run on the fragment's UI thread.
 */
package io.swit.functions.setting

import app.adapter2.UserRadioAdapter
import app.databinding.SearchListBinding
import app.filebox.navigation.NoResultUpdateTaskTertiary
import io.swit.base.abstracts.BaseDestinationFragment
import io.swit.base.database.model.User

class PagingDataConsumer(
	private val fragment: BaseDestinationFragment<SearchListBinding>,
	private val adapter: UserRadioAdapter,
) : (androidx.paging.PagedList<User>) -> Unit {

	override fun invoke(pagingData: androidx.paging.PagedList<User>) {
		fragment.requireActivity().runOnUiThread(
			NoResultUpdateTaskTertiary(
				adapter,
				pagingData,
				fragment
			)
		)
	}
}
