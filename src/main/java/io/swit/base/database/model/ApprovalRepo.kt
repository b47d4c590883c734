package io.swit.base.database.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.room.withTransaction
import app.utils.DateHelper
import app.utils.RichTextUtils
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
import extensions.difference
import extensions.getStringOrDefault
import java.util.Date

class ApprovalRepo : BaseRepo<ApprovalRepo.ApiService>() {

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
            @Query("filters.approval_status") statusList: String? = null,
            @Query("filters.approval_category_ids") categoryIdList: String? = null,
            @Query("filters.submission_teams") requestTeamIdList: String? = null,
            @Query("filters.start_date") startDate: String? = null,
            @Query("filters.end_date") endDate: String? = null,
            @Query("filters.keyword") keyword: String? = null,
            @Query("comment_updated") isOnlyUnreadComment: Int? = null
        ): Call<SwitBaseResult<List<Approval>>>

        /* 기안 문서(approval) 승인 */
        @POST("/api/v5/approval.approve")
        fun approve(@Body approval: ApproveRequest): Call<SwitBaseResult<*>>

        /* 기안 문서(approval) 반려 */
        @POST("/api/v5/approval.reject")
        fun reject(@Body approval: ApproveRequest): Call<SwitBaseResult<*>>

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
         * Same endpoint as the user lookup below; only the default search_targets value differs.
         */
        @GET("/v5/object.search")
        fun getReferrerTeamList(
            @Query("ids") ids: String,
            @Query("search_targets") target: String = "team",
            @Query("limit") limit: Int = 10
        ): Call<SwitBaseResult<ObjectSearch>>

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
         * Form-encoded, with the same field name as the add call.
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
        ): Call<SwitBaseResult<*>>

        /* 수신자 추가 */
        @POST("/api/v5/approval.receive.add")
        fun addRecipientApproval(@Body approval: RecipientsApproval): Call<SwitBaseResult<RecipientsApproval>>
    }

    /**
     * Tells BaseRepo which Retrofit interface apiService is created from.
     */
    override fun ApiClass(): Class<ApiService> = ApiService::class.java

    /* 기안 문서 공유 */
    fun requestApprovalShare(
        approval: CreateApprovalShare,
        callback: (ResultState<JsonElement>) -> Unit
    ) {
        requestAsync(
            request = { apiService.requestApprovalShare(approval) },
            success = {
                callback.invoke(Prepare(getApprovalShareResult = it.data))
            },
            failure = { errorInfo ->
                ClientLog.e("requestApprovalShare")
                when (errorInfo?.errCode) {
                    "100" ->
                        callback.invoke(Success(state = 1))

                    "200" ->
                        callback.invoke(Success(state = 2))

                    "300" ->
                        callback.invoke(Success(state = 3))

                    "400" ->
                        callback.invoke(Success(state = 4))

                    else ->
                        callback.invoke(Error(e = errorInfo))
                }
            }, finish = {
                callback.invoke(Finish)
            }
        )
    }

    /* 기안 문서(approval) 상세 정보 요청 후 저장 */
    fun requestApprovalInfo(
        approvalId: String,
        remoteError: Observer<ResultState<Any?>>
    ) {
        requestAsync(request = { apiService.getApprovalInfo(approvalId) }, success = { result ->
            result.body()?.data?.let {
                // Clears viewType and type before merging, so the stored detail row is not tied to
                // any list view or type.
                it.viewType = ""
                it.type = ""
                switAppDataBase.withTransaction {
                    switAppDataBase.approvalDao().run {
                        // Merges the fresh detail against the rows already stored for this id, so
                        // stale copies are updated or removed within the same transaction.
                        updateAll(updateOrInsertOrRemove(it, selectAll(approvalId)))
                        getApprovalFileDao().run {
                            val fileId = it.files?.map { file ->
                                file.id
                            }

                            // Files are matched by the server's approvalId field, not the id
                            // argument; the two are expected to be equal.
                            val filesFromDB = getAllByApprovalId(it.approvalId)
                            val updateOrInsertOrRemove =
                                updateOrInsertOrRemove(it.files, filesFromDB)
                            insertWithSubList(updateOrInsertOrRemove)
                            ClientLog.i("filesFromDB : ${filesFromDB}")
                            ClientLog.i("fileId : $fileId")
                            // With an empty or null file list, no file rows are deleted by id
                            // here.
                            if (!fileId.isNullOrEmpty()) {
                                deleteByFileId(fileId)
                            }
                        }
                    }
                }
            }
        }, failure = {
            remoteError.onChanged(Error(it))
        }, finish = {
            remoteError.onChanged(Finish)
        })
    }

    /* 기안 문서(approval) 즐겨찾기 등록 */
    fun addApprovalBookmark(approvalId: String) {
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
        requestAsync(request = { apiService.convertApprovalToTask(approval) }, success = {
            callback.invoke(Prepare(getConvertTaskResult = it.data))
        }, failure = {
            callback.invoke(Error(it))
        }, finish = {
            callback.invoke(Finish)
        })
    }

    /* 문서 삭제 */
    fun requestDeleteApproval(approvalId: String) {
        requestAsync(
            request = { apiService.requestDeleteApproval(approvalId) },
            success = { result ->
                result.body()?.data?.also {
                    // The server echoes back the deleted id; when it is missing, the local row is
                    // left in place.
                    val id = it.getStringOrDefault("approval_ids", "")
                    if (id.isNotEmpty()) {
                        // The local row is removed only after the server confirms the delete.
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
        requestAsync(request = {
            apiService.requestReceivedApproval(
                approvalListData.viewType,
                cursor = approvalListData.cursor,
                limit = approvalListData.limit,
                type = approvalListData.type,
                cursorSortType = approvalListData.cursorSortType,
                isOnlyBookmark = DatabaseHelper.getBooleanToInt(approvalListData.isOnlyBookmark),
                isOnlyUnreadComment = DatabaseHelper.getBooleanToInt(approvalListData.isOnlyUnreadComment),
                statusList = JsonUtils().toJson(approvalListData.statusList ?: ""),
                categoryIdList = JsonUtils().toJson(approvalListData.categoryList ?: ""),
                requestTeamIdList = JsonUtils().toJson(approvalListData.requestTeamList ?: ""),
                startDate = approvalListData.startDate?.toApiString(),
                endDate = approvalListData.endDate?.toApiString(),
                keyword = approvalListData.keyword
            )
        },
            success = { response ->
                response.body()?.data?.takeIf { it.isNotEmpty() }?.also {
                    switAppDataBase.withTransaction {
                        switAppDataBase.approvalDao().run {
                            updateOrInsertOrRemove(
                                switAppDataBase,
                                approvalListData,
                                it,
                                approval?.viewType ?: approvalListData.viewType,
                                approval?.type ?: approvalListData.type
                            )
                        }
                    }
                    callback.invoke(it)
                } ?: kotlin.run {
                    callback.invoke(listOf())
                }
            })
    }

    /*기안 문서 템플릿 리스트 요청*/
    fun requestApprovalTemplateList(
        limit: Int = 1000,
        cursor: String? = null,
        prevTemplateList: MutableList<ApprovalTemplate> = arrayListOf()
    ) {
        requestAsync(
            request = { apiService.requestApprovalTemplateList(limit, cursor) },
            success = { response ->
                response?.body()?.data?.let {
                    prevTemplateList.addAll(it)
                    // Re-sorted after every page, so the final list is ordered across all pages,
                    // not just within each one.
                    prevTemplateList.sortThemeTypeComparator()
                    // Pages are chained recursively, and prevTemplateList carries everything
                    // fetched so far. The local table is touched only after the last page, when
                    // nextCursor is null.
                    if ((response.body()?.nextCursor != null)) {
                        requestApprovalTemplateList(limit, response.body()?.nextCursor, prevTemplateList)
                    } else {
                        // 마지막 페이지까지 받으면 로컬 템플릿을 비우고 새 목록을 저장
                        doWorkResultState {
                            // Deletion and insertion are two separate work units with no
                            // transaction around them, so nothing here makes the replace atomic.
                            val approvalTemplateDao = switAppDataBase.approvalTemplateDao()
                            val allApprovalTemplateList = approvalTemplateDao.getAllTemplate()
                            // Delete is skipped when the table is already empty or the query
                            // returns null.
                            if (!allApprovalTemplateList.isNullOrEmpty()) {
                                approvalTemplateDao.delete(items = allApprovalTemplateList.toTypedArray())
                            }
                        }
                        doWorkResultState {
                            switAppDataBase.approvalTemplateDao().insert(prevTemplateList)
                        }
                    }
                }
            })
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
        requestAsync(request = {
            apiService.requestCheckApprovalInvalid(
                InvalidCheckApprover(
                    steps = listOf(
                        InvalidCheckStep(approvers =
                        ArrayList<InvalidCheckInfoParams>().apply {
                            // Missing userId or targetTeamId values are sent as empty strings, not
                            // null. All approvers are placed into a single step.
                            approvers.forEach { approver ->
                                add(
                                    InvalidCheckInfoParams(
                                        approver.userId ?: "",
                                        approver.targetTeamId ?: ""
                                    )
                                )
                            }
                        }
                        )
                    ),
                    referrerTeams = referrerTeams,
                    referrers = referrers,
                    submissionTeam = submissionTeam,
                    myTeams = myTeams
                )
            )
        }, success = {
            callback.invoke(Prepare(getInvalidCheckApprover = it.data))
        }, failure = {
            callback.invoke(Error(it))
        }, finish = {
            callback.invoke(Finish)
        })
    }

    /*기안문 실제 작성 요청*/
    fun requestApproval(
        approval: CreateApproval,
        callback: (ResultState<CreateApproval>) -> Unit
    ) {
        requestAsync(request = { apiService.requestApproval(approval) }, success = {
            callback.invoke(Prepare(createApprovalResult = it.data))
        }, failure = {
            callback.invoke(Error(it))
        }, finish = {
            callback.invoke(Finish)
        })
    }

    /*기안 문서(Approve) 활동 내역 요청*/
    fun getLocalApprovalHistories(approvalId: String) =
        switAppDataBase.approvalHistoryDao().getApprovalHistories(approvalId)

    /*기안 문서(Approve) 활동 내역(영속성 저장소에 저장) */
    suspend fun initInsert(items: ArrayList<ApprovalHistory>) = switAppDataBase.withTransaction {
        switAppDataBase.approvalHistoryDao().run {
            // Rows that are stored but absent from the new list are deleted. The new items are
            // then inserted, so the table ends up matching items.
            val tempList = getAll()
            // This compares against every stored history row, not just those for one approval.
            val dataList = difference(tempList, items)
            if (dataList.isNotEmpty()) {
                deleteWithSubList(*dataList.toTypedArray())
            }
            insertWithSubList(*items.toTypedArray())
        }
    }

    fun getRemoteApprovalHistories(
        approvalId: String,
        seq: String? = null,
        items: ArrayList<ApprovalHistory> = arrayListOf()
    ) {
        // The first page is requested with an empty seq string, because seq defaults to null.
        requestAsync(request = { apiService.requestApprovalHistory(approvalId, seq.orEmpty()) },
            success = {
                if (it.data?.activities.isNullOrEmpty().not()) {
                    it.data?.activities!!.apply {
                        items.addAll(this)
                    }.lastOrNull()?.seq
                } else {
                    null
                }.also {
                    // A missing or empty seq, or an empty page, ends paging and stores everything
                    // collected so far.
                    if (it.isNullOrEmpty().not()) {
                        getRemoteApprovalHistories(approvalId, it, items)
                    } else {
                        initInsert(items)
                    }
                }
            })
    }

    /*페이징 데이터 업데이트 */
    suspend fun refreshPagingData(
        approvalListData: ApprovalListData,
        lastItem: Approval?
    ) {
        // The two requests run one after the other, not in parallel: the second starts only after
        // the first has completed.
        val eqLessResponse = request { eqLessRequest(approvalListData, lastItem) }.await()
        val eqGreaterResponse = request { eqGreaterRequest(approvalListData, lastItem) }.await()

        // The local cache is rewritten only when both halves around the last item succeed; if
        // either fails, nothing is written and the existing rows stay as they are.
        if (eqLessResponse.isSuccessful && eqGreaterResponse.isSuccessful) {
            // Running both halves in one transaction means observers never see a page merged from
            // only one side.
            switAppDataBase.withTransaction {
                refreshPagingDataBlock(
                    approvalListData = approvalListData,
                    eqLessResponse = eqLessResponse,
                    eqGreaterResponse = eqGreaterResponse
                )
            }
        }
    }

    /* 기안 문서 전체 카운트  */
    fun getApprovalUnread(callback: (ResultState<ApprovalUnreadResponse>) -> Unit) {
        requestAsync(request = { apiService.getApprovalUnreadResponse() }, success = {
            callback.invoke(Prepare(getApprovalUnreadResponse = it.data))
        })
    }

    /* 기안 템플릿 ID, NAME 리스트 */
    fun getAllTemplateIdNameList() =
        switAppDataBase.approvalTemplateDao().getAllTemplateIdNameList()

    /* 기안 템플릿 검색 목록 */
    fun getApprovalTemplateList(searchKeyword: String) =
        switAppDataBase.approvalTemplateDao().getApprovalTemplateList(RichTextUtils.toSearchKeyword(searchKeyword))

    /* 로컬 기안 문서 삭제 */
    fun deleteLocalApproval(approvalId: String) =
        switAppDataBase.approvalDao().removeApprovalById(approvalId = approvalId)

    /* 기안 템플릿 상세 정보 요청 */
    fun requestTemplateInfo(
        templateId: String,
        callback: (ResultState<Approval>) -> Unit
    ) {
        requestAsync(request = { apiService.requestTemplateInfo(templateId) }, success = {
            callback.invoke(Prepare(getApprovalEntity = it.data?.approvalData))
        })
    }

    /* 결재 문서 임시문서 작성 */
    fun requestDraftApproval(
        approval: CreateDraftApproval,
        callback: (ResultState<String>) -> Unit
    ) {
        requestAsync(request = { apiService.requestDraftApproval(approval) }, success = {
            callback.invoke(Prepare(approvalId = it.data.getStringOrDefault("approval_ids")))
        }, failure = {
            callback.invoke(Error(it))
        }, finish = {
            callback.invoke(Finish)
        })
    }

    fun getReferrerTeamLIst(ids: String, callback: (ObjectSearch) -> Unit) {
        requestAsync(request = {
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

    fun getReferrerUserLIst(ids: String, callback: (ObjectSearch) -> Unit) {
        requestAsync(request = {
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

    suspend fun saveSearchHistory(
        history: ApprovalSearchHistory,
        maxCount: Int
    ) =
        switAppDataBase.withTransaction {
            val searchHistoryDao = switAppDataBase.approvalSearchHistoryDao()
            // Insert first, then trim. Rows beyond the first maxCount, in whatever order the DAO
            // offset query returns, are deleted, so the table holds at most maxCount entries after
            // the new one is added.
            searchHistoryDao.insert(history)
            val subHistoryList =
                searchHistoryDao.getSearchHistoryListByOffset(maxCount)
            searchHistoryDao.delete(subHistoryList)
        }

    fun getSearchHistoryLiveData(searchKey: String) =
        switAppDataBase.approvalSearchHistoryDao().getSearchHistoryListLiveData(searchKey)

    suspend fun getSearchHistory(searchKey: String) =
        switAppDataBase.approvalSearchHistoryDao().getSearchHistoryList(searchKey)

    fun clearSearchHistory(searchKey: String) =
        switAppDataBase.approvalSearchHistoryDao().clearSearchHistory(searchKey)

    fun deleteSearchHistory(history: ApprovalSearchHistory) {
        val searchHistoryDao = switAppDataBase.approvalSearchHistoryDao()
        searchHistoryDao.delete(history)
    }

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
            callback?.invoke()
        }


    suspend fun getApprovalList(approvalListData: ApprovalListData) =
        switAppDataBase.withTransaction {
            getApprovalListBlock(approvalListData)
        }

    /* 날짜의 시각을 00:00:00 으로 맞춘 뒤 API 형식 문자열로 변환 */
    fun Date.toApiString(): String {
        // Mutates the receiver in place, so the caller's Date is changed as well. Only the time
        // fields are zeroed; the date part is kept, so a filter date of 14:37:12 is sent as the
        // same day at 00:00:00 before UTC formatting.
        hours = 0
        minutes = 0
        seconds = 0
        return DateHelper.formatUtc(this, 2)
    }

    fun getApprovalInfo(approvalId: String) =
        switAppDataBase.approvalDao().getApprovalInfo(approvalId)

    fun requestSubstituteOnAdd(userId: String, callback: (String) -> Unit) {
        requestAsync(request = {
            apiService.requestSubstituteAdd(userId)
        }, success = { response ->
            response.body()?.data?.also {
                // "success" and "fail" keys that are absent or not arrays are treated as empty.
                val successItem = if (it["success"] is JsonArray) {
                    (it["success"] as JsonArray)
                } else {
                    null
                }
                val failItem = if (it["fail"] is JsonArray) {
                    (it["fail"] as JsonArray)
                } else {
                    null
                }

                // Names from both success and fail entries are joined into one space-separated
                // string, each followed by a trailing space. An unresolved user adds the text
                // "null".
                var result = ""
                successItem?.run {
                    (0 until this.count()).forEach { pos ->
                        val user = gson.fromJson(this[pos], UserStateEntity::class.java).user
                        result += "${user?.userName} "
                    }
                }
                failItem?.run {
                    (0 until this.count()).forEach { pos ->
                        val user = gson.fromJson(this[pos], UserStateEntity::class.java).user
                        result += "${user?.userName} "
                    }
                }
                callback.invoke(result)
            }
        })
    }

    fun requestSubstituteDelete(
        userId: String,
        callback: (ResultState<String>) -> Unit
    ) {
        requestAsync(request = {
            apiService.requestSubstituteDelete(userId)
        }, success = {
            callback.invoke(Prepare(items = it.data?.getStringOrDefault("substitute_user_id")))
        }, failure = {
            callback.invoke(Error(it))
        }, finish = {
            callback.invoke(Finish)
        })
    }

    fun requestSubstituteOnOff(onOff: Boolean, callback: (Boolean) -> Unit) {
        requestAsync(request = {
            apiService.requestSubstituteOnOff(RequestSubstituteOnOff(onOff))
        }, success = {
            it.body()?.data?.also {
                // This assumes "is_ready" is present and boolean; a missing key makes asBoolean
                // throw on a null element.
                callback.invoke(it["is_ready"].asBoolean)
            }
        })
    }

    fun requestSubstituteInfo(callback: (SubstituteInfo) -> Unit) {
        requestAsync(request = {
            apiService.requestSubstituteInfo()
        }, success = {
            it.body()?.data?.also {
                callback.invoke(it)
            } ?: kotlin.run {
                callback.invoke(SubstituteInfo())
            }
        })
    }

    fun requestCompanyInstalledAppList(callback: (ResultState<CompanyApps>) -> Unit) {
        requestAsync(request = {
            apiService.requestAllAppsInCompany()
        }, success = {
            callback.invoke(Prepare(getCompanyApps = it.data))
        })
    }

    fun requestDrivePermission(
        appInstallID: String,
        assetID: String,
        callback: (ResultState<Any?>) -> Unit
    ) {
        requestAsync(
            request = {
                apiService.requestDrivePermission(appInstallID, assetID)
            },
            success = {
                callback.invoke(Prepare(getJsonObjectData = it.data))
            },
            failure = {
                callback.invoke(Error(it))
            },
            finish = {
                callback.invoke(Finish)
            })
    }

    fun addCCAproval(
        approval: CCApproval,
        callback: (ResultState<CCApproval>) -> Unit
    ) {
        requestAsync(
            request = {
                apiService.addCCApproval(approval)
            },
            success = {
                callback.invoke(Prepare(getCCApproval = it.data))
            },
            failure = {
                callback.invoke(Error(it))
            },
            finish = {
                callback.invoke(Finish)
            })
    }

    fun recallApproval(approvalId: String, callback: () -> Unit) {
        requestAsync(
            request = {
                apiService.recallApproval(ApproveRequest(approvalId = approvalId))
            },
            success = {
                callback.invoke()
            })
    }

    fun approveApproval(approvalId: String, callback: (ResultState<Unit>) -> Unit) {
        requestAsync(
            request = {
                apiService.approve(
                    ApproveRequest(
                        approvalId = approvalId
                    )
                )
            },
            success = {
                callback.invoke(Prepare(value = Unit))
            },
            failure = {
                callback.invoke(Error(e = it))
            }, finish = {
                callback.invoke(Finish)
            }
        )
    }

    fun addRecipientsApproval(
        approval: RecipientsApproval,
        callback: (ResultState<RecipientsApproval>) -> Unit
    ) {
        requestAsync(
            request = {
                apiService.addRecipientApproval(approval)
            },
            success = {
                callback.invoke(Prepare(getRecipientsApproval = it.data))
            },
            failure = {
                callback.invoke(Error(it))
            },
            finish = {
                callback.invoke(Finish)
            })
    }


    fun rejectApproval(approvalId: String, callback: (ResultState<Unit>) -> Unit) {
        requestAsync(
            request = {
                apiService.reject(
                    ApproveRequest(
                        approvalId = approvalId
                    )
                )
            },
            success = {
                callback.invoke(Prepare(value = Unit))
            },
            failure = {
                callback.invoke(Error(e = it))
            }, finish = {
                callback.invoke(Finish)
            }
        )
    }
}
