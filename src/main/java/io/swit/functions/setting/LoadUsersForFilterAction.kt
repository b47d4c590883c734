/*
 * Callback that asks UserViewModel for users matching the search text in the flow's workspace and
 * channel, delivering paged results to the adapter.
 */
package io.swit.functions.setting

import io.swit.base.abstracts.BaseDestinationFragment
import io.swit.base.database.model.ViewFlowEntity
import io.swit.viewmodels.UserViewModel

import app.adapter2.UserRadioAdapter
import app.databinding.SearchListBinding

class LoadUsersForFilterAction(
        private val flowEntity: ViewFlowEntity,
        private val searchText: String,
        private val userViewModelProvider: Lazy<UserViewModel>,
        private val roomIdProvider: Lazy<String>,
        private val fragment: BaseDestinationFragment<SearchListBinding>,
        private val callback: UserRadioAdapter
) : () -> Unit {
    override fun invoke() {
        // The lazy view model and room id are resolved only when this runs. A non-empty room id
        // sets the boolean flag.
        userViewModelProvider.value.getUsersForFilter(flowEntity.wsID, flowEntity.chID, roomIdProvider.value.isNotEmpty(), searchText, PagedListSubmitter(fragment, callback))
    }
}
