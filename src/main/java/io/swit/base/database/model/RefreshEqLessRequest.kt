package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import io.swit.viewmodels.ApprovalListData
import retrofit2.Call

/**
 * Function 類別：取得「較舊」資料用的 API 請求。
 *
 * 作用：透過 [approvalListData] 的 viewType、filter 與 [lastItem] 的 requested，
 *      呼叫 Approval API 的 requestReceivedApproval，以 eq_less 條件取得資料列表。
 *      傳入 (BaseRepo<ApprovalRepo.ApiService>) 執行後回傳 Call<SwitBaseResult<List<Approval>>>。
 *
 * @param approvalListData 包含 viewType、type、filter（狀態、日期、關鍵字等）
 * @param lastItem 目前清單中最後一筆，取得其 requested 地註為 eq_less 查詢基準（取更舊的資料）
 * @param repo ApprovalRepo，用於 toApiString 轉日期字串
 */
private class RefreshEqLessRequest(
    private val approvalListData: ApprovalListData,
    private val lastItem: Approval,
    private val repo: ApprovalRepo
) : (BaseRepo<ApprovalRepo.ApiService>) -> Call<SwitBaseResult<List<Approval>>> {

    /**
     * Same query as the newer-page request except compare is "eq_less", which fetches from
     * lastItem.requested toward older rows. The boundary row may be returned again, so duplicates
     * with the current list are possible.
     */
    override fun invoke(request: BaseRepo<ApprovalRepo.ApiService>): Call<SwitBaseResult<List<Approval>>> {
        // 第三個參數使用預設值
        return request.apiService.requestReceivedApproval(
            approvalListData.viewType.type,
            lastItem.requested,
            type = approvalListData.type,
            cursorSortType = "eq_less",
            isOnlyBookmark = if (approvalListData.filter.isOnlyBookmark) 1 else 0,
            status = if (approvalListData.filter.statusList.size == 3) {
                ""
            } else {
                // Exactly three selected statuses collapse to "", and an empty list also yields
                // "". Any other size is joined with commas, e.g. ["a","b"] becomes "a,b".
                approvalListData.filter.statusList.joinToString(",")
            },
            categoryIds = approvalListData.filter.categoryIdNameList.joinToString(",") { it.first },
            requestTeamIds = approvalListData.filter.requestTeamIdNameList.joinToString(",") { it.first },
            startDate = approvalListData.filter.startDate?.let { with(repo) { it.toApiString() } },
            endDate = approvalListData.filter.endDate?.let { with(repo) { it.toApiString() } },
            keyword = approvalListData.filter.keyword,
            isOnlyUnreadComment = if (approvalListData.filter.isOnlyUnreadComment) 1 else 0
        )
    }
}
