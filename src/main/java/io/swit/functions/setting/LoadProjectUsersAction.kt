/*
 * Deferred loader. When invoked, it resolves UserViewModel lazily and requests the file project
 * user list for the flow's workspace ID with userSearchKey. Each page is handed to a
 * PagingDataConsumer built from the fragment and the adapter.
 */
package io.swit.functions.setting

import app.adapter2.UserRadioAdapter
import app.databinding.SearchListBinding
import io.swit.base.abstracts.BaseDestinationFragment
import io.swit.base.database.model.ViewFlowEntity
import io.swit.viewmodels.UserViewModel

/**
 * 載入工作區內的檔案專案成員清單，結果交給清單的消費者處理。
 */
internal class LoadProjectUsersAction(
    private val flowEntity: ViewFlowEntity,
    private val userSearchKey: String,
    private val userViewModelLazy: Lazy<UserViewModel>,
    private val fragment: BaseDestinationFragment<SearchListBinding>,
    private val callback: UserRadioAdapter
) : () -> Unit {

    override fun invoke() {
        userViewModelLazy.value
            .getFileProjectUserList(
                flowEntity.wsID,
                userSearchKey,
                PagingDataConsumer(fragment, callback)
            )
    }
}
