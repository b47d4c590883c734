/*
 * Builds the network call for one page of received approvals. It maps the list screen's view type,
 * sort and filter settings onto request parameters. Paging is keyed by the requested value of the
 * last item already held, and a null last item asks for the first page.
 */
package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo
import io.swit.viewmodels.ApprovalListData
import kotlin.jvm.internal.Lambda

internal class ApprovalRepoRequestApprovalList1(
    private val approvalListData: ApprovalListData,
    private val lastItem: Approval?,
    private val repo: ApprovalRepo
) : Lambda<Call<SwitBaseResult<List<Approval>>>>(1),
    Function1<BaseRepo<ApprovalRepo.ApiService>, Call<SwitBaseResult<List<Approval>>>> {
    // The third (limit) argument is left at its default.
    override fun invoke(baseRepo: BaseRepo<ApprovalRepo.ApiService>) =
        with(approvalListData) {
            // Boolean flags are sent as 1 or 0. Categories are sent as comma-joined "id-name"
            // pairs, and teams send only the first element of each pair. Dates pass through the
            // repo's toApiString only when set.
            baseRepo.apiService.requestReceivedApproval(
                viewType.type,
                lastItem?.requested,
                type = type,
                cursorSortType = cursorSortType,
                isOnlyBookmark = if (filter.isOnlyBookmark) 1 else 0,
                // All three statuses selected: send an empty status filter
                status = filter.statusList
                    .takeIf { it.size != 3 }
                    ?.joinToString(",")
                    .orEmpty(),
                categoryIds = filter.categoryIdNameList.joinToString(",") {
                    "${it.first}-${it.second}"
                },
                requestTeamIds = filter.requestTeamIdNameList.joinToString(",") { it.first },
                startDate = filter.startDate?.let { with(repo) { it.toApiString() } },
                endDate = filter.endDate?.let { with(repo) { it.toApiString() } },
                keyword = filter.keyword,
                isOnlyUnreadComment = if (filter.isOnlyUnreadComment) 1 else 0
            )
        }
}
