/*
 * Serves an approval's history as a paged list. Local reads wrap the repository's stored rows as
 * successes, and remote loads ask the repository to fetch again by approval id.
 */
package app.approval.ui
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.paging.PagedList
import androidx.paging.toLiveData
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import io.swit.base.database.model.ApprovalHistory
import io.swit.base.database.model.ApprovalRepo
import io.swit.base.database.model.ResultState
import io.swit.viewmodels.ApprovalHistoryData
import app.di.PagedListViewModel

class ApprovalHistoryViewModel(private val approvalRepo: ApprovalRepo) : PagedListViewModel<ApprovalHistory, ApprovalHistoryData>() {
    /**
     * A read-only view of the repository's flow, so code here can collect errors but cannot emit
     * them.
     */
    override var errorHandlerLiveData: SharedFlow<ResultState<Any>> = approvalRepo.errorHandlerLiveData.asSharedFlow()

    override suspend fun loadLocal(params: ApprovalHistoryData): LiveData<ResultState<PagedList<ApprovalHistory>>> {
        val data = approvalRepo.getLocalApprovalHistories(params.approvalId)
        // Page size is 99999, so a shorter history loads as one page. Every list is wrapped as a
        // success, so this path never yields an error state.
        return data.toLiveData(99999).map { ResultState.onSuccess(it) }
    }

    /**
     * pagedList is unused; the whole history of the approval is fetched again.
     */
    override fun loadRemote(obj: ApprovalHistoryData, pagedList: ApprovalHistory?) {
        // The call's outcome is not returned to the caller.
        approvalRepo.getRemoteApprovalHistories(obj.approvalId)
    }
}
