/*
 * Wraps the approval endpoints of the remote API and the local Room tables that cache approvals,
 * their activity histories, templates and search histories. Network calls go through requestAsync
 * from the base repo. Each call is built from a lambda or a helper object that creates the
 * Retrofit Call, plus optional handlers for success, transport failure and error codes. Results
 * reach callers through callbacks, a MutableLiveData or writes into switAppDataBase, while cached
 * data is read straight from the DAOs. Multi-step local writes, such as replacing histories,
 * refreshing pages and trimming search history, run inside withTransaction so they commit as one
 * unit.
 */
package io.swit.base.database.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.room.withTransaction
import app.utils.DateHelper
import app.utils.toLikePattern
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Query
import io.swit.base.abstracts.ActionHandler
import io.swit.base.abstracts.BaseRepo
import io.swit.base.consts.QueryConst
import io.swit.viewmodels.ApprovalListData
import java.util.Date

/**
 * Repository bound to ApiService through BaseRepo's type parameter; apiService and switAppDataBase
 * used below come from that base, and the class declares no fields of its own.
 */
class ApprovalRepo : BaseRepo<ApprovalRepo.ApiService>() {

    /**
     * Retrofit interface whose methods all return a Call of SwitBaseResult and which also extends
     * ActionHandler. Nullable query parameters left at null are omitted from the URL by Retrofit,
     * so list filters the caller does not set are simply absent from the request. Most paths sit
     * under /api/v5, while the company app list and object search use /v5.
     */
    interface ApiService : ActionHandler {
        /* 기안 문서(approval)목록 요청 */
        @GET("/api/v5/approval.list.{viewType}")
        fun requestReceivedApproval(
            @Path("viewType") viewType: String,
            @Query("cursor") cursor: String? = null,
            @Query("limit") limit: Int = 60,
            @Query("type") type: String? = null,
            @Query("cursor_sort_type") cursorSortType: String? = null,
            @Query("filters.is_bookmarked") isOnlyBookmark: Int? = null,
            @Query("filters.approval_status") status: String? = null,
            @Query("filters.approval_category_ids") categoryIds: String? = null,
            @Query("filters.submission_teams") requestTeamIds: String? = null,
            @Query("filters.start_date") startDate: String? = null,
            @Query("filters.end_date") endDate: String? = null,
            @Query("filters.keyword") keyword: String? = null,
            @Query("comment_updated") isOnlyUnreadComment: Int? = null
        ): Call<SwitBaseResult<List<Approval>>>

        /* 기안 문서(approval) 승인 */
        @POST("/api/v5/approval.approve")
        fun approve(@Body approval: ApproveRequest): Call<SwitBaseResult<Any>>

        /* 기안 문서(approval) 반려 */
        @POST("/api/v5/approval.reject")
        fun reject(@Body approval: ApproveRequest): Call<SwitBaseResult<Any>>

        /* 기안 문서(approval)상세 정보 요청 */
        @GET("/api/v5/approval.info")
        fun getApprovalInfo(
            @Query("approval_id") approvalId: String
        ): Call<SwitBaseResult<Approval>>

        /* 기안 문서(approval)회수 */
        @POST("/api/v5/approval.recall")
        fun recallApproval(
            @Body approval: ApproveRequest
        ): Call<SwitBaseResult<Approval>>

        /* 기안 작성 */
        @POST("/api/v5/approval.request")
        fun requestApproval(
            @Body approval: CreateApproval
        ): Call<SwitBaseResult<CreateApproval>>

        /* 기안 문서(approval)활동내역 요청 */
        @GET("/api/v5/approval.activity.list")
        fun requestApprovalHistory(
            @Query("approval_id") approvalId: String,
            @Query("seq") seq: String,
            @Query("cnt") cnt: Int = 100
        ): Call<SwitBaseResult<ApprovalHistoryResult>>

        /* 기안 문서 템플릿 리스트 요청 */
        @GET("/api/v5/approval.category.list")
        fun requestApprovalTemplateList(
            @Query("limit") limit: Int = 1000,
            @Query("cursor") curosr: String? = null
        ): Call<SwitBaseResult<List<ApprovalTemplate>>>

        /* 결재자 비활성화 체크 */
        @POST("/api/v5/approval.invalid.check")
        fun requestCheckApprovalInvalid(
            @Body approvers: InvalidCheckApprover
        ): Call<SwitBaseResult<InvalidCheckApprover>>

        /* 문서 삭제 */
        @FormUrlEncoded
        @POST("/api/v5/approval.delete")
        fun requestDeleteApproval(
            @Field("approval_ids") approvalId: String
        ): Call<SwitBaseResult<JsonObject>>

        /* 기안 문서(approval) 즐겨찾기 등록 */
        @POST("/api/v5/approval.bookmark.add")
        fun addApprovalBookmark(
            @Body approval: ApproveRequest
        ): Call<SwitBaseResult<Approval>>

        /* 기안 문서(approval) 즐겨찾기 삭제 */
        @POST("/api/v5/approval.bookmark.delete")
        fun deleteApprovalBookmark(
            @Body approval: ApproveRequest
        ): Call<SwitBaseResult<Approval>>

        /* 기안 문서 공유 */
        @POST("/api/v5/approval.share")
        fun requestApprovalShare(
            @Body createApprovalShare: CreateApprovalShare
        ): Call<SwitBaseResult<JsonElement>>

        /* 기안 문서 업무화 */
        @POST("/api/v5/approval.convert.task.create")
        fun convertApprovalToTask(
            @Body convertApprovalToTask: ConvertApprovalToTask
        ): Call<SwitBaseResult<ConvertTaskResult>>

        /*컴퍼니 앱 설치 리스트 요청 */
        @GET("/v5/apps.company.appList")
        fun requestAllAppsInCompany(): Call<SwitBaseResult<CompanyApps>>

        /**
         * Queries object.search for teams by ids; it differs from getReferrerUserList below only
         * in the default search_targets value, and both default limit to 10.
         */
        @GET("/v5/object.search")
        fun getReferrerTeamList(
            @Query("ids") ids: String,
            @Query("search_targets") target: String = "team",
            @Query("limit") limit: Int = 10
        ): Call<SwitBaseResult<ObjectSearch>>

        /**
         * Same endpoint as getReferrerTeamList, with search_targets defaulting to "user" instead
         * of "team".
         */
        @GET("/v5/object.search")
        fun getReferrerUserList(
            @Query("ids") ids: String,
            @Query(
                "search_targets"
            ) target: String = "user",
            @Query("limit") limit: Int = 10
        ): Call<SwitBaseResult<ObjectSearch>>

        /* 대직자 지정 정보 요청 */
        @GET("/api/v5/approval.substitute.info")
        fun requestSubstituteInfo(): Call<SwitBaseResult<SubstituteInfo>>

        /* 대직자 추가/삭제 */
        @FormUrlEncoded
        @POST("/api/v5/approval.substitute.add")
        fun requestSubstituteAdd(@Field("substitute_user_id") userId: String): Call<SwitBaseResult<JsonObject>>

        /**
         * Like the add call above, this posts substitute_user_id as URL-encoded form data rather
         * than as a JSON body.
         */
        @FormUrlEncoded
        @POST("/api/v5/approval.substitute.delete")
        fun requestSubstituteDelete(
            @Field("substitute_user_id") userId: String
        ): Call<SwitBaseResult<JsonObject>>

        /* 대직자 기능 온오프 */
        @POST("/api/v5/approval.substitute.onoff")
        fun requestSubstituteOnOff(
            @Body requestSubstituteOnOff: RequestSubstituteOnOff
        ): Call<SwitBaseResult<JsonObject>>

        /* 기안 템플릿 상세 정보 요청 */
        @GET("/api/v5/approval.category.info")
        fun requestTemplateInfo(@Query("approval_category_id") templateId: String): Call<SwitBaseResult<ApprovalTemplateInfo>>

        /* 기안 문서(Approval) - 미열람 요청 */
        @GET("/api/v5/approval.unread")
        fun getApprovalUnreadResponse(): Call<SwitBaseResult<ApprovalUnreadResponse>>

        /* 임시저장 생성 */
        @POST("/api/v5/approval.draft.create")
        fun requestDraftApproval(@Body approval: CreateDraftApproval): Call<SwitBaseResult<JsonObject>>

        /* 임시저장 수정 */
        @POST("/api/v5/approval.draft.update")
        fun requestUpdateDraftApproval(
            @Body approval: CreateDraftApproval
        ): Call<SwitBaseResult<JsonObject>>

        /* CC 생성 */
        @POST("/api/v5/approval.cc.add")
        fun addCCApproval(@Body approval: CCApproval): Call<SwitBaseResult<CCApproval>>

        /* 구글 드라이브 파일 열기 권한 조회 */
        @FormUrlEncoded
        @POST("api/v5/approval.gdrive.assetView")
        fun requestDrivePermission(
            @Field("app_install_id") appInstallID: String,
            @Field("asset_id") assetID: String
        ): Call<SwitBaseResult<Any>>

        /* 수신자 추가 */
        @POST("/api/v5/approval.receive.add")
        fun addRecipientApproval(@Body approval: RecipientsApproval): Call<SwitBaseResult<RecipientsApproval>>
    }

    /**
     * Supplies the Retrofit interface class to BaseRepo.
     */
    override fun ApiClass(): Class<ApiService> = ApiService::class.java

    /* 기안 문서 공유 */
    fun requestApprovalShare(
        approval: CreateApprovalShare,
        callback: (ResultState<JsonElement>) -> Unit
    ) {
        // The callback receives onFail for transport failures and onError with a non-null message
        // for error codes. On success it fires only when both the body and its data are present,
        // so a missing payload leaves the caller with no callback at all.
        requestAsync({ apiService.requestApprovalShare(approval) },
            failure = { callback.invoke(ResultState.onFail(it)) },
            onErrorCode = { code, msg -> callback.invoke(ResultState.onError(code, msg.orEmpty())) },
            success = { response -> response.body()?.data?.let { callback.invoke(ResultState.onSuccess(it)) } })
    }

    /* 기안 문서(approval) 상세 정보 요청 후 저장 */
    fun requestApprovalInfo(
        approvalId: String,
        remoteError: MutableLiveData<ResultState<Any>>
    ) {
        // Failure and error-code outcomes both go to the same remoteError LiveData via postValue,
        // which may be called from any thread. The success path reports nothing to it and stores
        // the result instead.
        requestAsync({ apiService.getApprovalInfo(approvalId) },
            failure = { remoteError.postValue(ResultState.onFail(it)) },
            onErrorCode = { code, msg -> remoteError.postValue(ResultState.onError(code, msg.orEmpty())) },
            success = { result ->
                // The fresh detail and its assets replace the stored ones.
                result.body()?.data?.let { ApprovalInfoStoreSuspend(this, it, approvalId).invoke() }
            })
    }

    /* 기안 문서(approval) 즐겨찾기 등록 */
    fun addApprovalBookmark(approvalId: String) {
        // Only a success handler is passed, so the local bookmark flag is set to 1 through the
        // query built by QueryConst only after the request succeeds. On failure the stored row
        // keeps its old value and the caller is not told.
        requestAsync({ apiService.addApprovalBookmark(ApproveRequest(approvalId = approvalId)) },
            success = {
                switAppDataBase.approvalDao()
                    .updateBookmark(
                        QueryConst.APPROVAL_QUERY.updateBookmark(
                            approvalId,
                            1
                        )
                    )
            }
        )
    }

    /* 기안문서(approval) 즐겨찾기 삭제 */
    fun deleteApprovalBookmark(approvalId: String) {
        // Mirror of addApprovalBookmark: it writes 0 into the stored bookmark flag once the delete
        // succeeds, with no failure reporting.
        requestAsync({ apiService.deleteApprovalBookmark(ApproveRequest(approvalId = approvalId)) },
            success = {
                switAppDataBase.approvalDao()
                    .updateBookmark(
                        QueryConst.APPROVAL_QUERY.updateBookmark(
                            approvalId,
                            0
                        )
                    )
            }
        )
    }

    /* 기안 문서 업무 생성 */
    fun convertApprovalToTask(
        approval: ConvertApprovalToTask,
        callback: (ResultState<ConvertTaskResult>) -> Unit
    ) {
        // Request building and the failure and error handlers come from helper objects, while
        // success is routed to convertApprovalToTaskResult with the same callback.
        requestAsync(ApprovalRepoConvertApprovalToTask1(approval),
            failure = ApprovalRepoConvertApprovalToTask2(callback),
            onErrorCode = ApprovalRepoConvertApprovalToTask3(callback),
            success = { convertApprovalToTaskResult(it, callback) })
    }

    /* 문서 삭제 */
    fun requestDeleteApproval(approvalId: String) {
        // The argument is sent as the single form field approval_ids; the local row removed
        // afterwards is the one named in the response, not the argument.
        requestAsync({ apiService.requestDeleteApproval(approvalId) },
            success = { result ->
                result.body()?.data?.also {
                    // A missing key and a JSON null both collapse to an empty string. For example,
                    // {"approval_ids":"a1"} yields "a1", while {"approval_ids":null} yields "".
                    val id = it.get("approval_ids")?.takeIf { e -> !e.isJsonNull }?.asString.orEmpty()
                    // An empty id skips the local delete, so the cached row stays when the
                    // response carries no id.
                    if (id.isNotEmpty()) {
                        switAppDataBase.approvalDao().removeApprovalById(id)
                    }
                }
            }
        )
    }

    /* 문서 목록 요청 */
    fun requestApprovalList(
        approvalListData: ApprovalListData,
        approval: Approval?,
        callback: (List<Approval>) -> Unit
    ) {
        // Building the request and handling its response are delegated to helper objects that
        // receive this repo, the filter data and the optional approval. Only success is handled,
        // so failures reach neither the callback nor the database.
        requestAsync(ApprovalRepoRequestApprovalList1(approvalListData, approval, this),
            success = { ApprovalRepoRequestApprovalList2(callback, this, approval, approvalListData).invoke(it) })
    }

    /*기안 문서 템플릿 리스트 요청*/
    fun requestApprovalTemplateList(
        limit: Int = 1000,
        cursor: String? = null,
        prevTemplateList: MutableList<ApprovalTemplate> = arrayListOf()
    ) {
        // Pages are chained by the success handler until the last one, which replaces the local templates.
        requestAsync(ApprovalRepoRequestApprovalTemplateList1(limit, cursor.orEmpty()),
            success = { ApprovalRepoRequestApprovalTemplateList2(prevTemplateList, limit, this).invoke(it) })
    }

    /* 결재자 유효성 검사 */
    fun requestCheckApprovalInvalid(
        approvers: List<CreateApprovalStepApprover>,
        referrerTeams: List<String>,
        referrers: List<String>,
        submissionTeam: String,
        myTeams: List<String>,
        callback: (ResultState<InvalidCheckApprover>) -> Unit
    ) {
        // The approvers, referrer teams, referrers, submission team and own teams are packed into
        // the request by CheckApprovalInvalidRequest. Each outcome is then translated for the
        // callback by its own handler object.
        requestAsync(CheckApprovalInvalidRequest(approvers, referrerTeams, referrers, submissionTeam, myTeams),
            failure = CheckApprovalInvalidOnFail(callback),
            onErrorCode = CheckApprovalInvalidOnError(callback),
            success = CheckApprovalInvalidOnSuccess(callback))
    }

    /*기안문 실제 작성 요청*/
    fun requestApproval(
        approval: CreateApproval,
        callback: (ResultState<CreateApproval>) -> Unit
    ) {
        // Same result mapping as requestApprovalShare: there is no callback when the success body
        // carries no data.
        requestAsync({ apiService.requestApproval(approval) },
            failure = { callback.invoke(ResultState.onFail(it)) },
            onErrorCode = { code, msg -> callback.invoke(ResultState.onError(code, msg.orEmpty())) },
            success = { response -> response.body()?.data?.let { callback.invoke(ResultState.onSuccess(it)) } })
    }

    /*기안 문서(Approve) 활동 내역 요청*/
    fun getLocalApprovalHistories(approvalId: String) =
        switAppDataBase.approvalHistoryDao().getApprovalHistories(approvalId)

    /*기안 문서(Approve) 활동 내역(영속성 저장소에 저장) */
    suspend fun initInsert(items: ArrayList<ApprovalHistory>) = switAppDataBase.withTransaction {
        // Replaces the stored histories with items inside one transaction. Rows read back by
        // getAll that are not equal to any element of items are deleted first, and then items are
        // inserted.
        switAppDataBase.approvalHistoryDao().run {
            val tempList = getAll()
            // Membership uses equals on ApprovalHistory, so a stored row that differs in any
            // compared field counts as stale. Example: with stored A and B and items B and C,
            // dataList is A; A is deleted and B and C are inserted.
            val dataList = tempList.filterNot { it in items }
            if (dataList.isNotEmpty()) {
                deleteWithSubList(*dataList.toTypedArray())
            }
            insertWithSubList(*items.toTypedArray())
        }
    }

    /**
     * A null seq is sent as an empty string, and items defaults to a fresh list, so an outside
     * call starts collecting from empty.
     */
    fun getRemoteApprovalHistories(
        approvalId: String,
        seq: String? = null,
        items: ArrayList<ApprovalHistory> = arrayListOf()
    ) {
        // Pages are chained by seq until an empty page; then everything collected is stored.
        requestAsync(RemoteApprovalHistoriesRequest(approvalId, seq.orEmpty()),
            success = { RemoteApprovalHistoriesHandler(seq, this, items, approvalId).invoke(it) })
    }

    /*페이징 데이터 업데이트 */
    suspend fun refreshPagingData(
        approvalListData: ApprovalListData,
        lastItem: Approval?
    ) {
        // The two copies share every filter except cursorSortType, eq_less versus eq_greater, and
        // both requests are built with the same lastItem.
        val eqLessData = approvalListData.copy(cursorSortType = "eq_less")
        val eqGreaterData = approvalListData.copy(cursorSortType = "eq_greater")
        // The awaits run one after the other, so the eq_greater request is issued only after the
        // eq_less one has finished.
        val eqLessResponse = request(ApprovalRepoRequestApprovalList1(eqLessData, lastItem, this)).await()
        val eqGreaterResponse = request(ApprovalRepoRequestApprovalList1(eqGreaterData, lastItem, this)).await()

        // If either side is unsuccessful, neither is stored and the cached rows stay as they were.
        if (eqLessResponse.isSuccessful && eqGreaterResponse.isSuccessful) {
            // Running both halves in one transaction means observers never see a page merged from
            // only one side. Each half replaces the stored rows of its range around lastItem.
            switAppDataBase.withTransaction {
                // An empty callback is passed because this path only writes to the database; the
                // eq_less half is applied before the eq_greater half.
                ApprovalRepoRequestApprovalList2({}, this, lastItem, eqLessData).invoke(eqLessResponse)
                ApprovalRepoRequestApprovalList2({}, this, lastItem, eqGreaterData).invoke(eqGreaterResponse)
            }
        }
    }

    /* 기안 문서 전체 카운트  */
    fun getApprovalUnread(callback: (ResultState<ApprovalUnreadResponse>) -> Unit) {
        // ApprovalUnreadRequest is passed as a single object rather than built per call, and only
        // success is handled.
        requestAsync(ApprovalUnreadRequest, success = { ApprovalUnreadCallback(callback).invoke(it) })
    }

    /* 기안 템플릿 ID, NAME 리스트 */
    fun getAllTemplateIdNameList() =
        switAppDataBase.approvalTemplateDao().getAllTemplateIdNameList()

    /* 기안 템플릿 검색 목록 */
    fun getApprovalTemplateList(searchKeyword: String) =
        switAppDataBase.approvalTemplateDao().getApprovalTemplateList(toLikePattern(searchKeyword))

    /* 로컬 기안 문서 삭제 */
    fun deleteLocalApproval(approvalId: String) =
        switAppDataBase.approvalDao().removeApprovalById(approvalId = approvalId)

    /* 기안 템플릿 상세 정보 요청 */
    fun requestTemplateInfo(
        templateId: String,
        callback: (ResultState<Approval>) -> Unit
    ) {
        // onSuccess receives null when the body or its data is missing, because toApproval is only
        // reached on non-null data. Failures produce no callback.
        requestAsync({ apiService.requestTemplateInfo(templateId) }, success = { response ->
            callback.invoke(ResultState.onSuccess(response.body()?.data?.toApproval()))
        })
    }

    /* 결재 문서 임시문서 작성 */
    fun requestDraftApproval(
        approval: CreateDraftApproval,
        callback: (ResultState<String>) -> Unit
    ) {
        // The endpoint returns a JsonObject while the callback takes a String, and
        // DraftApprovalOnSuccess sits between the two.
        requestAsync(DraftApprovalRequest(approval),
            failure = DraftApprovalOnFail(callback),
            onErrorCode = DraftApprovalOnError(callback),
            success = DraftApprovalOnSuccess(callback))
    }

    /**
     * Uses the interface defaults, search_targets "team" and limit 10. The callback runs only for
     * a successful HTTP response with non-null data, and nothing is reported otherwise.
     */
    fun getReferrerTeamLIst(ids: String, callback: (ObjectSearch) -> Unit) {
        requestAsync({
            apiService.getReferrerTeamList(ids)
        },
            success = { result ->
                if (result.isSuccessful) {
                    result.body()?.data?.run {
                        callback.invoke(this)
                    }
                }
            })
    }

    /**
     * Same flow as getReferrerTeamLIst, but searching users.
     */
    fun getReferrerUserLIst(ids: String, callback: (ObjectSearch) -> Unit) {
        requestAsync({
            apiService.getReferrerUserList(ids)
        },
            success = { result ->
                if (result.isSuccessful) {
                    result.body()?.data?.run {
                        callback.invoke(this)
                    }
                }
            })
    }

    /**
     * The insert and the trim share one transaction, so the offset query already sees the new row
     * and both changes commit or roll back together.
     */
    suspend fun saveSearchHistory(
        history: ApprovalSearchHistory,
        maxCount: Int
    ) =
        switAppDataBase.withTransaction {
            val searchHistoryDao = switAppDataBase.approvalSearchHistoryDao()
            searchHistoryDao.insert(history)
            val subHistoryList =
                searchHistoryDao.getSearchHistoryListByOffset(maxCount)
            searchHistoryDao.delete(subHistoryList)
        }

    /**
     * Returns the DAO's LiveData for searchKey, so observers get updates after saves and deletes
     * without querying again.
     */
    fun getSearchHistoryLiveData(searchKey: String) =
        switAppDataBase.approvalSearchHistoryDao().getSearchHistoryListLiveData(searchKey)

    suspend fun getSearchHistory(searchKey: String) =
        switAppDataBase.approvalSearchHistoryDao().getSearchHistoryList(searchKey)

    /**
     * Runs outside any transaction, unlike the save methods.
     */
    fun clearSearchHistory(searchKey: String) =
        switAppDataBase.approvalSearchHistoryDao().clearSearchHistory(searchKey)

    /**
     * Deletes only this entry, outside any transaction.
     */
    fun deleteSearchHistory(history: ApprovalSearchHistory) {
        val searchHistoryDao = switAppDataBase.approvalSearchHistoryDao()
        searchHistoryDao.delete(history)
    }

    /**
     * Bulk variant of saveSearchHistory: every entry is inserted before the single trim pass, all
     * in one transaction.
     */
    suspend fun saveSearchHistoryList(
        historyList: List<ApprovalSearchHistory>,
        maxCount: Int,
        callback: (() -> Unit)? = null
    ) =
        switAppDataBase.withTransaction {
            val searchHistoryDao = switAppDataBase.approvalSearchHistoryDao()
            searchHistoryDao.insert(historyList)
            val subHistoryList =
                searchHistoryDao.getSearchHistoryListByOffset(maxCount)
            searchHistoryDao.delete(subHistoryList)
        }.run {
            // The callback runs after withTransaction returns, so it follows the committed insert
            // and trim; if the transaction throws, the callback is skipped.
            callback?.invoke()
        }


    /**
     * Inside the withTransaction block this refers to the repository, which getApprovalListSource
     * receives along with the filters, so its database work runs within the transaction.
     */
    suspend fun getApprovalList(approvalListData: ApprovalListData) =
        switAppDataBase.withTransaction {
            getApprovalListSource(approvalListData, this)
        }

    /* 날짜의 시각을 00:00:00 으로 맞춘 뒤 API 형식 문자열로 변환 */
    fun Date.toApiString(): String {
        hours = 0
        minutes = 0
        seconds = 0
        return DateHelper.formatUtc(this, 2)
    }

    /**
     * Reads the cached detail that requestApprovalInfo stores.
     */
    fun getApprovalInfo(approvalId: String) =
        switAppDataBase.approvalDao().getApprovalInfo(approvalId)

    fun requestSubstituteOnAdd(userId: String, callback: (String) -> Unit) {
        // Only success is handled; SubstituteOnAddHandler decides what String the callback
        // receives.
        requestAsync(RequestSubstituteOnAddRequest(userId), success = { SubstituteOnAddHandler(callback).onResult(it) })
    }

    fun requestSubstituteDelete(
        userId: String,
        callback: (ResultState<String>) -> Unit
    ) {
        // Unlike the add call, delete also reports failures and error codes to the callback.
        requestAsync(SubstituteDeleteRequest(userId),
            failure = SubstituteDeleteOnFail(callback),
            onErrorCode = SubstituteDeleteOnRemoteError(callback),
            success = { SubstituteDeleteHandler(callback).onResult(it) })
    }

    fun requestSubstituteOnOff(onOff: Boolean, callback: (Boolean) -> Unit) {
        // Only success is handled; SubstituteOnOffHandler produces the Boolean passed to the
        // callback.
        requestAsync(RequestSubstituteOnOffRequest(onOff), success = { SubstituteOnOffHandler(callback).onResult(it) })
    }

    fun requestSubstituteInfo(callback: (SubstituteInfo) -> Unit) {
        // RequestSubstituteInfoRequest is a single shared object; failures produce no callback.
        requestAsync(RequestSubstituteInfoRequest, success = { SubstituteInfoHandler(callback).onResult(it) })
    }

    fun requestCompanyInstalledAppList(callback: (ResultState<CompanyApps>) -> Unit) {
        // onSuccess may carry null data, and failures and error codes produce no callback.
        requestAsync({ apiService.requestAllAppsInCompany() }, success = { response ->
            callback.invoke(ResultState.onSuccess(response.body()?.data))
        })
    }

    fun requestDrivePermission(
        appInstallID: String,
        assetID: String,
        callback: (ResultState<Any>) -> Unit
    ) {
        // Every outcome reaches the callback. Unlike requestApprovalShare, success fires even when
        // data is null.
        requestAsync({ apiService.requestDrivePermission(appInstallID, assetID) },
            failure = { callback.invoke(ResultState.onFail(it)) },
            onErrorCode = { code, msg -> callback.invoke(ResultState.onError(code, msg.orEmpty())) },
            success = { response -> callback.invoke(ResultState.onSuccess(response.body()?.data)) })
    }

    /**
     * Same helper-object pattern as convertApprovalToTask, with success routed to
     * addCCApprovalResult.
     */
    fun addCCAproval(
        approval: CCApproval,
        callback: (ResultState<CCApproval>) -> Unit
    ) {
        requestAsync(ApprovalRepoAddCCAproval1(approval),
            failure = ApprovalRepoAddCCAproval2(callback),
            onErrorCode = ApprovalRepoAddCCAproval3(callback),
            success = { addCCApprovalResult(it, callback) })
    }

    fun recallApproval(approvalId: String, callback: () -> Unit) {
        // The callback takes no arguments and is driven by RecallApprovalCallback on success only;
        // failures are silent to the caller.
        requestAsync(RecallApprovalRequest(approvalId), success = { RecallApprovalCallback(callback).invoke(it) })
    }

    fun approveApproval(approvalId: String, callback: (ResultState<Unit>) -> Unit) {
        // Request, failure and error handling come from helper objects, and success goes to
        // approveApprovalResult with the same callback.
        requestAsync(ApprovalRepoApproveApproval1(approvalId),
            failure = ApprovalRepoApproveApproval2(callback),
            onErrorCode = ApprovalRepoApproveApproval3(callback),
            success = { approveApprovalResult(it, callback) })
    }

    fun addRecipientsApproval(
        approval: RecipientsApproval,
        callback: (ResultState<RecipientsApproval>) -> Unit
    ) {
        // Same helper-object pattern, with success routed to addRecipientsApprovalResult.
        requestAsync(ApprovalRepoAddRecipientsApproval1(approval),
            failure = ApprovalRepoAddRecipientsApproval2(callback),
            onErrorCode = ApprovalRepoAddRecipientsApproval3(callback),
            success = { addRecipientsApprovalResult(it, callback) })
    }


    fun rejectApproval(approvalId: String, callback: (ResultState<Unit>) -> Unit) {
        // Uses the OnFail, OnRemoteError and OnSuccess constructors directly instead of the
        // factory functions used elsewhere. Success reports Unit without reading the body, and a
        // null error message becomes "".
        requestAsync({ apiService.reject(ApproveRequest(approvalId)) },
            failure = { callback.invoke(ResultState.OnFail(it)) },
            onErrorCode = { code, msg -> callback.invoke(ResultState.OnRemoteError(code, msg ?: "")) },
            success = { callback.invoke(ResultState.OnSuccess(Unit)) })
    }
}
