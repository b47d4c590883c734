package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import io.swit.viewmodels.ApprovalListData
import retrofit2.Call

/**
 * Function 類別：取得「最新資料」用的 API 請求。
 *
 * 作用：透過 [approvalListData] 的 viewType、filter 與 [lastItem] 的 requested，
 *      呼叫 Approval API 的 requestReceivedApproval，以 eq_greater 條件取得資料列表，用於刷新清單。
 *      傳入 (BaseRepo<ApprovalRepo.ApiService>) 執行後回傳 Call<SwitBaseResult<List<Approval>>>。
 *
 * @param approvalListData 包含 viewType、type、filter（狀態、日期、關鍵字等）
 * @param lastItem 目前清單中最後一筆，取得其 requested 地註為 eq_greater 查詢基準
 * @param repo ApprovalRepo，用於 toApiString 轉日期字串
 */
private class RefreshEqGreaterRequest(
    private val approvalListData: ApprovalListData,
    private val lastItem: Approval,
    private val repo: ApprovalRepo
) : (BaseRepo<ApprovalRepo.ApiService>) -> Call<SwitBaseResult<List<Approval>>> {

    /**
     * Fetches the page on the newer side of lastItem.requested with compare mode "eq_greater".
     * Because the comparison includes equality, lastItem itself may come back, so the caller
     * should expect a possible duplicate. Boolean filters are sent as 1 or 0.
     */
    override fun invoke(request: BaseRepo<ApprovalRepo.ApiService>): Call<SwitBaseResult<List<Approval>>> {
        // 第三個參數使用預設值
        return request.apiService.requestReceivedApproval(
            approvalListData.viewType.type,
            lastItem.requested,
            type = approvalListData.type,
            cursorSortType = "eq_greater",
            isOnlyBookmark = if (approvalListData.filter.isOnlyBookmark) 1 else 0,
            status = if (approvalListData.filter.statusList.size == 3) {
                ""
            } else {
                // Selecting all three statuses sends an empty string, not the list; otherwise
                // ["a","b"] becomes "a,b". An empty list also gives "", so "all" and "none" send
                // the same value.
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
