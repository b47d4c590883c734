/*
 * Puts a successful user-box result into a radio list whose first row is an extra "all chats"
 * entry, built from a localized string with no other fields set, followed by every returned box.
 * The rows become a single page sized to the whole list. The adapter receives that page along with
 * a scroll-to-top task that shares the hasResult flag with the fragment.
 */
package io.swit.functions.setting

import io.swit.R
import android.view.View
import app.adapter2.UserBoxRadioAdapter
import app.databinding.SearchListBinding5
import app.filebox.navigation.ScrollToTopTask
import app.utils.toPagedList
import io.swit.base.abstracts.BaseDestinationFragment
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.UserBox
import kotlin.jvm.internal.Ref

class AllChatsListAction(
    private val fragment: BaseDestinationFragment<SearchListBinding5>,
    private val adapter: UserBoxRadioAdapter,
    private val hasResult: Ref.BooleanRef,
) : Function1<ResultState<*>?, Unit> {
    override fun invoke(state: ResultState<*>?) {
        // Any other state, including null, leaves the list and the empty text as they are.
        if (state is ResultState.OnSuccess) {
            val valviDex = fragment.getString(R.string.mob_all_chats)
            val items = mutableListOf(UserBox(userName = valviDex))
            items.addAll(state.response as List<UserBox>)
            val pagedList = items.toPagedList<UserBox>(items.size)
            adapter.submitList(pagedList, ScrollToTopTask(hasResult, fragment))
            // The empty text follows the response, not the list, because the list always holds the
            // extra row. For example, zero boxes give a one-row list and a visible empty text.
            fragment.binding.emptyText.visibility = if ((state.response as List<*>).isNotEmpty()) View.GONE else View.VISIBLE
        }
    }
}
