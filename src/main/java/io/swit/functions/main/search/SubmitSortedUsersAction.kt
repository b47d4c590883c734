/*
 * On a successful result, sorts the returned users by name and submits them to the dialog's filter
 * adapter. The adapter's commit callback is a FilterEmptyStateUpdater, imported here under an
 * alias. Other states are ignored.
 */
package io.swit.functions.main.search

import io.swit.base.database.model.ResultState
import io.swit.base.database.model.User
import search.listeners.FilterEmptyStateUpdater as SubmitSortedUsersCallback
import app.utils.compareUsersByName

class SubmitSortedUsersAction(
    private val dialog: SearchFilterListDialog
) : (ResultState<*>) -> Unit {

    override fun invoke(state: ResultState<*>) {
        if (state is ResultState.OnSuccess) {
            // The cast is unchecked, so the element type is not verified at this point.
            val sorted = (state.response as Iterable<User>)
                .sortedWith(Comparator<User>(::compareUsersByName))
            SearchFilterListDialog.filterAdapterOf(dialog).submitList(
                sorted,
                SubmitSortedUsersCallback(dialog, state)
            )
        }
    }
}
