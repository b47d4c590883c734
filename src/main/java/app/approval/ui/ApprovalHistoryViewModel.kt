package app.approval.ui
import androidx.lifecycle.Transformations
import androidx.paging.toLiveData
import kotlinx.coroutines.flow.asSharedFlow
import io.swit.base.database.model.ApprovalHistory
import io.swit.base.database.model.ApprovalRepo
import io.swit.viewmodels.ApprovalHistoryData
import app.di.PagedListViewModel

/**
 * Local rows come from the repository's stored histories; loadRemote only starts a refresh for the
 * same approval id.
 */
class ApprovalHistoryViewModel(private val approvalRepo: ApprovalRepo) : PagedListViewModel<Any>() {
    override var errorHandlerLiveData = approvalRepo.errorHandlerLiveData.asSharedFlow()

    override suspend fun loadLocal(params: Any): Any {
        params as ApprovalHistoryData
        val data = approvalRepo.getLocalApprovalHistories(params.approvalId)
        // Page size 99999 makes one page hold the whole history in practice.
        return Transformations.map(data.toLiveData(99999), ResultStateMapper())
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
