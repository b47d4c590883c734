package app.approval.ui

import androidx.lifecycle.c0_2
import androidx.paging.g_2
import io.swit.base.database.model.ApprovalHistory
import io.swit.base.database.model.ApprovalRepo
import io.swit.viewmodels.ApprovalHistoryData
import kotlinx.coroutines.flow.f_2
import app.di.PagedListViewModel

/**
 * Local rows come from the repository's stored histories; loadRemote only starts a refresh for the
 * same approval id.
 */
class ApprovalHistoryViewModel(private val approvalRepo: ApprovalRepo) : PagedListViewModel<Any>() {
    override var errorHandlerLiveData = f_2.a(approvalRepo.errorHandlerLiveData)

    override suspend fun loadLocal(params: Any): Any {
        params as ApprovalHistoryData
        val data = approvalRepo.getLocalApprovalHistories(params.approvalId)
        // Page size 99999 makes one page hold the whole history in practice.
        return c0_2.b(g_2.a(data, 99999), ResultStateMapper())
    }

    /**
     * pagedList is cast but unused; the cast throws if a non-ApprovalHistory value is passed.
     */
    override fun loadRemote(obj: Any, pagedList: Any) {
        obj as ApprovalHistoryData
        pagedList as ApprovalHistory
        approvalRepo.getRemoteApprovalHistories(obj.approvalId)
    }
}
