/*
 * Fetches users for a filter search in the entity's wsID and chID and delivers the results to the
 * radio adapter through a PagingDataUiDispatcher.
 */
package io.swit.functions.setting

import app.adapter2.UserRadioAdapter
import app.databinding.SearchListBinding
import io.swit.base.abstracts.BaseDestinationFragment
import io.swit.base.database.model.ViewFlowEntity
import io.swit.viewmodels.UserViewModel

internal class UsersForFilterLoader(
    private val entity: ViewFlowEntity,
    private val searchKey: String,
    private val userModel: Lazy<UserViewModel>,
    private val roomID: Lazy<String>,
    private val fragment: BaseDestinationFragment<SearchListBinding>,
    private val adapter: UserRadioAdapter,
) : Function0<Unit> {
    override fun invoke() {
        // Both lazies are read only here, at call time; a non-empty room ID is passed as a flag.
        userModel.value.getUsersForFilter(
            entity.wsID,
            entity.chID,
            roomID.value.isNotEmpty(),
            searchKey,
            PagingDataUiDispatcher(fragment, adapter)
        )
    }
}
