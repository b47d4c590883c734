/*
 * Receives each paged list of users and runs a NoResultUpdateTask built from the adapter, list and
 * fragment on the activity's UI thread. That lets pages arrive from a background thread.
 * requireActivity throws if the fragment is detached.
 */
package io.swit.functions.setting
import androidx.paging.PagedList
import app.adapter2.UserRadioAdapter
import app.databinding.SearchListBinding
import app.filebox.navigation.NoResultUpdateTask
import io.swit.base.abstracts.BaseDestinationFragment
import io.swit.base.database.model.User

internal class PagingDataUiDispatcher(
    private val fragment: BaseDestinationFragment<SearchListBinding>,
    private val updater: UserRadioAdapter,
) : (PagedList<User>) -> Unit {
    override fun invoke(pagingData: PagedList<User>) {
        fragment.requireActivity().runOnUiThread(
            NoResultUpdateTask(
                updater,
                pagingData,
                fragment
            )
        )
    }
}
