/*
 * Handles ResultState updates for a user list: on success it submits the users to the adapter as a
 * paged list and shows the no-result view only when the list is empty. All other states leave the
 * list and view unchanged.
 */
package io.swit.functions.setting

import app.adapter2.UserRadioAdapter
import androidx.core.view.isVisible
import androidx.paging.PagedList
import app.databinding.SearchListBinding
import io.swit.base.abstracts.BaseDestinationFragment
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.User
import app.utils.toPagedList

internal class ListResultObserver(
    private val adapter: UserRadioAdapter,
    private val fragment: BaseDestinationFragment<SearchListBinding>,
) : (ResultState<*>) -> Unit {
    override fun invoke(resultState: ResultState<*>) {
        when (resultState) {
            is ResultState.OnSuccess -> {
                // The response is treated both as a List<User> and as a PagedList, and its size is
                // passed to toPagedList.
                adapter.submitList(
                    (resultState.response as List<User>).toPagedList((resultState.response as PagedList<*>).size)
                )
                fragment.binding.noResult.apply {
                    isVisible = (resultState.response as PagedList<*>).isEmpty()
                }
            }
            else -> Unit
        }
    }
}
