/*
 * A function object that takes each PagedList of users and runs a NoResultUpdateTaskSecondary,
 * built from the adapter, the list and the fragment, on the main thread.
 */
package io.swit.functions.setting

import app.adapter2.UserRadioAdapter
import app.databinding.SearchListBinding
import app.filebox.navigation.NoResultUpdateTaskSecondary
import io.swit.base.abstracts.BaseDestinationFragment
import io.swit.base.database.model.User

internal class PagedListSubmitter(private val fragment: BaseDestinationFragment<SearchListBinding>, private val listAdapter: UserRadioAdapter):
    Function1<androidx.paging.PagedList<User>, Unit> {
    override fun invoke(pagedList: androidx.paging.PagedList<User>) {
        // requireActivity throws IllegalStateException if the fragment is detached when a list
        // arrives.
        fragment.requireActivity().runOnUiThread(
            NoResultUpdateTaskSecondary(
                listAdapter,
                pagedList,
                fragment
            )
        )
    }
}
