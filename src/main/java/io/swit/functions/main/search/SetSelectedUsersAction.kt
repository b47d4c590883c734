/*
 * Stores a copy of the chosen users in the dialog's search filter, then calls
 * autoSelectSingleWorkspace with the users property and the same list.
 */
package io.swit.functions.main.search

import io.swit.base.database.model.User

class SetSelectedUsersAction(
    private val dialog: SearchFilterListDialog
) : (List<User>) -> Unit {

    override fun invoke(users: List<User>) {
        // The new ArrayList is a copy, so later changes to the caller's list do not reach the
        // filter.
        SearchFilterListDialog.searchFilterOf(dialog).users = ArrayList(users)
        SearchFilterListDialog.autoSelectSingleWorkspace(
            dialog,
            SearchFilterUsersProperty,
            users
        )
    }
}
