package io.swit.base.database.model
import retrofit2.Response
import java.util.ArrayList

class RemoteApprovalHistoriesHandler(
    private val seq: String?,
    private val repo: ApprovalRepo,
    private val items: ArrayList<ApprovalHistory>,
    private val approvalId: String
) {
    // A page with fewer than 100 entries is the last one; otherwise the next page is requested from the last seq.
    suspend operator fun invoke(data: Response<SwitBaseResult<ApprovalHistoryResult>>) {
        val result = data.body()?.data ?: return
        if ((seq == null && result.activities.size < 100)
            or (seq != null && (result.activities.size < 100))
        ) {
            items.addAll(result.activities)
            repo.initInsert(items)
        } else {
            if (result.activities.isNotEmpty()) {
                items.addAll(result.activities)
                repo.getRemoteApprovalHistories(approvalId, result.activities.last().seq, items)
            } else repo.initInsert(items)
        }
    }
}
