/*
 * Fetches notification and activity data through a Retrofit interface and keeps a Room copy of it,
 * which paging sources and LiveData then read back. Each network method gives BaseRepo's
 * requestAsync a Call builder plus error-code, failure and success lambdas. Outcomes reach callers
 * as ResultState values or RequestCallback calls. List responses are stored inside Room's
 * withTransaction, so one page is written or rolled back as a unit. Local reads and read-all
 * updates build raw queries through the QueryConst helpers from one NotificationFilterData. The
 * top-level functions convert between parent and child notification rows, and combineDataSet
 * assembles the filter list from workspaces, saved fold state and the company.
 */
package io.swit.base.database.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import app.constants.StringPlaceholderUtil
import androidx.paging.DataSource
import androidx.room.withTransaction
import io.swit.base.abstracts.ActionHandler
import io.swit.base.abstracts.BaseRepo
import io.swit.base.consts.QueryConst.CHILD_NOTIFICATION_QUERY
import io.swit.base.consts.QueryConst.NOTIFICATION_FILTER_SORT_QEURY
import io.swit.base.consts.QueryConst.NOTIFICATION_QUERY
import io.swit.viewmodels.NotificationFilterData
import kotlinx.coroutines.CoroutineDispatcher
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query


// Maps a notification type to its short general type code
internal fun getGeneralType(type: String): String {
    // Matching is exact and case-sensitive, and several types share a code: "chat", "ch" and
    // "channel" all give "c". For example, "okr_review" gives "o", while an unlisted "foo" or
    // "Task" falls through to "w".
    return when (type) {
        "okr_member" -> "o"
        "okr_review" -> "o"

        "taskCmt" -> "p"
        "idea_comment" -> "c"

        "okr_approval" -> "o"
        "approval_comment" -> "a"
        "okr_myokr_current" -> "o"
        "project" -> "p"
        "chat_comment" -> "c"
        "ch" -> "c"
        "dm" -> "d"
        "chat" -> "c"
        "room" -> "d"
        "store" -> "s"
        "channel" -> "c"
        "chatCmt" -> "c"
        "approval" -> "a"
        "task_comment" -> "p"
        "ideaCmt" -> "c"
        "okr_comment" -> "o"
        "okr_company" -> "o"
        "dashboard" -> "b"
        "prj" -> "p"
        "okr_detail" -> "o"
        "okr_myokr" -> "o"
        "apps" -> "app"
        "task" -> "p"
        "cmp" -> "cmp"
        "dm_comment" -> "d"
        "twofactor" -> "cmp" //handle twofactor as company type
        "idea" -> "c"
        else -> "w"
    }
}

/**
 * Fields are copied by position, so the argument order must follow each constructor's parameter
 * order. Here notificationId comes before groupID, while toNotificationData passes groupID first.
 */
fun NotificationData.toChildNotificationData(): ChildNotificationData {
    return ChildNotificationData(
        notificationId, groupID, offset, body, notiCode, date, creator,
        groupNotificationCount, refData, location, readStatus, templates, filterType,
        headers, isRead, isNavigable, type,isExpanded,isParent
    )
}

/**
 * Transformations.map re-runs the conversion on every emission of the child list, so observers
 * always get fresh NotificationData copies rather than the Room rows.
 */
fun LiveData<List<ChildNotificationData>>.toListNotificationData(): LiveData<List<NotificationData>>{
    return Transformations.map(this) {list ->
        list.map {childNotificationData -> childNotificationData.toNotificationData() }
    }
}

/**
 * This is the reverse of toChildNotificationData. The first two arguments are swapped relative to
 * that function, to match NotificationData's own positional order.
 */
fun ChildNotificationData.toNotificationData(): NotificationData{
    return NotificationData(
        groupID, notificationId, offset, body, notiCode, date, creator,
        groupNotificationCount, refData, location, readStatus, templates, filterType,
        headers, isRead, isNavigable, type,isExpanded,isParent
    )
}

/**
 * singleDispatcher is passed only by getNotiRemote; every other request here calls requestAsync
 * without a dispatcher argument.
 */
class NotiRepo constructor(private val singleDispatcher: CoroutineDispatcher) :
        BaseRepo<NotiRepo.ApiService>() {

interface ApiService : ActionHandler{

    /**
     * The "ofsset" parameter feeds offset_activity_id as the paging cursor; when it is null, the
     * parameter is not sent.
     */
    @GET("/v5/activity.list")
    fun getNotiList(@Query("filter") filter: String = "",
                        @Query("offset_activity_id") ofsset: String? = null,
                        @Query("ws_id") wsId: String? = null,
                        @Query("limit") limit: Int = 100): Call<SwitBaseResult<NotiResult>>

    @FormUrlEncoded
    @POST("/v5/activity.validate")
    fun validateActivity(@Field("activity_id") id: String = "", @Field("ws_id") wsId: String? = null): Call<SwitBaseResult<NotiResult>>

    /**
     * All three fields are nullable, so a call can name specific activity_ids, an offset, or both;
     * whichever is null is dropped from the form.
     */
    @FormUrlEncoded
    @POST("/v5/activity.read")
    fun markAsRead(@Field("activity_ids") id: String? = null,
                       @Field("offset_activity_id") offsetID: String? = null,
                       @Field("ws_id") wsId: String? = null): Call<SwitBaseResult<NotiResult>>

    @FormUrlEncoded
    @POST("/v3/notification.read")
    fun markNotificationAsRead(@Field("swit_link") switLink: String = ""): Call<SwitBaseResult<Unit>>

    /**
     * Each element of locations becomes its own repeated "locations" query parameter, and an empty
     * array sends none.
     */
    @GET("/v5/notification.list")
    fun getNotificationList(@Query("locations") locations: Array<String> = emptyArray(),
                            @Query("filter") filter: String = "NOTIFICATION_FILTER_TYPE_ALL",
                            @Query("is_unread") unread: Boolean? = false,
                            @Query("offset") offset: String? = null,
                            @Query("last_time") lastTime: String? = null,
                            @Query("limit") limit: Int = 100
                            ): Call<SwitBaseResult<NotificationResult>>

    /**
     * Unlike getNotificationList, last_time is non-null, so an empty string is still sent as
     * "last_time=".
     */
    @GET("/v5/notification.relatedList")
    fun getNotificationRelatedList(@Query("filter") filter: String = "NOTIFICATION_FILTER_TYPE_ALL",
                                   @Query("is_unread") unread: Boolean? = false,
                                   @Query("group_id") groupID: String = "",
                                   @Query("limit") limit: Int = 100,
                                   @Query("last_time") lastTime: String = ""
    ): Call<SwitBaseResult<NotificationRelatedResult>>

    @POST("/v5/notification.read")
    fun markAsNotificationRead(@Body notificationRead: NotificationRead): Call<SwitBaseResult<NotificationReadResult>>

    @POST("/v5/notification.readAll")
    fun markAsNotificationReadAll(@Body notificationReadAll: NotificationReadAll): Call<SwitBaseResult<NotificationReadAllResult>>

    /**
     * All three arguments default to values that are sent as-is, including the UNSPECIFIED entity
     * type.
     */
    @GET("/v5/notification.entity.info")
    fun getNotificationInfo(@Query("entity_type") entityType: String = "NOTIFICATION_ENTITY_TYPE_UNSPECIFIED",
                            @Query("parent_id") parentID: String = "",
                            @Query("entity_id") entityID: String = ""): Call<SwitBaseResult<NotificationInfo>>

    @POST("/v5/notification.entity.set")
    fun setNotification(@Body notificationInfo: NotificationInfo): Call<SwitBaseResult<NotificationInfo>>

    @POST("/v5/notification.validate")
    fun notificationValidate(@Body notificationValidate: NotificationValidate): Call<SwitBaseResult<NotificationValidateResult>>

}

    /**
     * The callback only gets errors from this method. On success it is handed on to
     * saveNotiRemote, which receives the original wsID even when targetWsID was used for the
     * query.
     */
    fun getNotiRemote(lastItem: ComposedNoti?, wsID: String, filteredWsID: String, type: String, callback: (ResultState<Any>) -> Unit = {}) {
        // non-premium companies always query by the current workspace
        val targetWsID = if (!Company.isPremium()) wsID else filteredWsID
        // For example, a non-premium company with wsID "A" and filteredWsID "B" queries "A"; a
        // premium company queries "B".
        requestAsync(NotiListRequest(type, lastItem, targetWsID), singleDispatcher,
                { callback(ResultState.Error(it)) },
                { code, message -> callback(ResultState.Error(code, message)) },
                success = { response ->
                    getSwitAppDataBase().withTransaction {
                        saveNotiRemote(response, callback, type, wsID, lastItem)
                    }
                })
    }

    // 알림읽기
    fun markAsRead(
        id: String? = null,
        wsID: String? = null,
        offsetID: String? = null,
        action: () -> Unit
    ) {
        // The repo's parameter order (id, wsID, offsetID) differs from the API's (id, offsetID,
        // wsID), so the arguments are reordered here. No error or failure handler is given, so
        // action is reached only through handleMarkAsRead on success.
        requestAsync({ apiService.markAsRead(id, offsetID, wsID) }, success = { response ->
            getSwitAppDataBase().withTransaction {
                handleMarkAsRead(response, this@NotiRepo, action)
            }
        })
    }

    fun markNotificationAsRead(switLink: String) {
        // Only the request builder is passed, so the result, error code or failure is not reported
        // back to the caller.
        requestAsync({ apiService.markNotificationAsRead(switLink) })
    }

    fun validateActivity(activityID: String, wsID: String, responseImpl: RequestCallback<SwitBaseResult<NotiResult>>) {
        // The error message is dropped and only the code is forwarded. onSuccess fires only when
        // the response has a body.
        requestAsync({ apiService.validateActivity(activityID, wsID) }, onErrorCode = { code, _ -> responseImpl.onErrorCode(code) }, failure = { responseImpl.onFailure(it) }, success = { it.body()?.let { body -> responseImpl.onSuccess(body) } })
    }

    suspend fun getNotificationList(filter: NotificationFilterData): List<NotificationData>  {
        // This uses the same NOTIFICATION_QUERY.getNotifications builder as
        // getNotificationsByFilter, so this one-shot list and the paged source apply identical
        // filtering.
        return getSwitAppDataBase().notificationDao().getNotificationsList(NOTIFICATION_QUERY.getNotifications(filter))
    }

    suspend fun getNotificationFilter(): LiveData<List<NotificationFilter>> = getSwitAppDataBase().withTransaction {
        getNotificationFilterLiveData()
    }

    suspend fun getNotificationFilterSorts(): LiveData<NotificationFilterSort> = getSwitAppDataBase().withTransaction {
        getSwitAppDataBase().notiSortDao().getNotificationFilterSorts()
    }

    /**
     * This is not a suspend function, so the DAO read runs synchronously on the caller's thread.
     */
    fun getNotificationFilterSort(): NotificationFilterSort {
        return getSwitAppDataBase().notiSortDao().getNotificationFilterSort()
    }

    suspend fun updateNotificationFilterSortInfo(info: NotificationFilterSort): Int {
        // The raw update comes from queryUpdateSortIDs(info), and the DAO's Int result is returned
        // unchanged.
        return getSwitAppDataBase().notiSortDao().updateForSort(NOTIFICATION_FILTER_SORT_QEURY.queryUpdateSortIDs(info))
    }

    fun getNotificationRemote(lastItem: ComposedNotification?,
                              locations: Array<String>,
                              filterType: String,
                              isUnread: Boolean,
                              callback: (ResultState<Any>) -> Unit = {}) {

        // The paging cursor comes from lastItem. A null lastItem sends neither offset nor
        // last_time, which requests the first page.
        requestAsync({ apiService.getNotificationList(locations, filterType, isUnread, lastItem?.notification?.offset, lastItem?.lastTime) },
                onErrorCode = { code, message -> callback(ResultState.Error(code, message)) },
                failure = { callback(ResultState.Error(it)) },
                success = { response ->
                    getSwitAppDataBase().withTransaction {
                        saveNotificationRemote(response, this@NotiRepo, callback, isUnread, lastItem)
                    }
                })
    }

    fun getNotificationRelatedList(
        lastItem: ComposedNotification?,
        filterType: String,
        isUnread: Boolean,
        groupID: String,
        isFirstOpen: Boolean = false,
        lastTime: String? = "",
        notificationID: String? = "",
        callback: (ResultState<Int>) -> Unit = {}) {
        // On first open, the lastTime argument is used, with null turning into "". Otherwise the
        // cursor is lastItem's lastTime, or "" when lastItem is null.
        requestAsync({ apiService.getNotificationRelatedList(filterType, isUnread, groupID, lastTime = if (isFirstOpen) lastTime ?: "" else lastItem?.lastTime ?: "") },
                onErrorCode = { code, message -> callback(ResultState.Error(code, message)) },
                failure = { callback(ResultState.Error(it)) },
                success = { response ->
                    getSwitAppDataBase().withTransaction {
                        // groupID and notificationID tell which parent the children belong to; the
                        // stored count is reported while it is below the group's total.
                        NotiRepoGetNotificationRelatedList51(response, lastItem, this@NotiRepo, isFirstOpen, groupID, notificationID, callback)
                    }
                }
        )
    }

    // Noti Info
    fun getNotificationInfo(entityType: String,
                            parentID: String,
                            entityID: String,
                            callback: (ResultState<NotificationInfo>) -> Unit = {}) {
        // If the response has no body or no data, the callback is never invoked.
        requestAsync({ apiService.getNotificationInfo(entityType, parentID, entityID) },
                onErrorCode = { code, message -> callback(ResultState.Error(code, message)) },
                failure = { callback(ResultState.Error(it)) },
                success = { response -> response.body()?.data?.let { callback(ResultState.Success(it)) } })
    }

    fun setNotification(notificationInfo: NotificationInfo, callback: (ResultState<NotificationInfo>) -> Unit = {}) {
        // As in getNotificationInfo, the callback fires on success only when body and data are
        // both present.
        requestAsync({ apiService.setNotification(notificationInfo) }, onErrorCode = { code, message -> callback(ResultState.Error(code, message)) }, failure = { callback(ResultState.Error(it)) }, success = { response -> response.body()?.data?.let { callback(ResultState.Success(it)) } })
    }

    fun notificationValidate(validate: NotificationValidate, responseImpl: RequestCallback<SwitBaseResult<NotificationValidateResult>>) {
        requestAsync({ apiService.notificationValidate(validate) }, onErrorCode = { code, _ -> responseImpl.onErrorCode(code) }, failure = { responseImpl.onFailure(it) }, success = { it.body()?.let { body -> responseImpl.onSuccess(body) } })
    }

    fun markAsNotificationReadAll(notificationReadAll: NotificationReadAll, callback: (ResultState<Any>) -> Unit = {}) {
        // Success is reported as Unit whatever the response body holds.
        requestAsync({ apiService.markAsNotificationReadAll(notificationReadAll) }, onErrorCode = { code, message -> callback(ResultState.Error(code, message)) }, failure = { callback(ResultState.Error(it)) }, success = { callback(ResultState.Success(Unit)) })
    }

    fun markAsNotificationRead(notificationRead: NotificationRead, isOwnerNull: Boolean = false, callback: (ResultState<NotificationReadResult>) -> Unit = {}) {
        // The callback gets the result only when data is present. When isOwnerNull is true, the
        // local row is not touched.
        requestAsync({ apiService.markAsNotificationRead(notificationRead) }, onErrorCode = { code, message -> callback(ResultState.Error(code, message)) }, failure = { callback(ResultState.Error(it)) }, success = { response ->
            response.body()?.data?.let { result ->
                if (!isOwnerNull) {
                    // The server's readStatus is copied onto the locally stored group row. If no
                    // row has that groupID, the update is skipped, but the callback still fires.
                    getSwitAppDataBase().notificationDao().getNotificationByGroupId(result.groupID)?.let { it.readStatus = result.readStatus; getSwitAppDataBase().notificationDao().update(it) }
                }
                callback(ResultState.Success(result))
            }
        })
    }


    fun getNotifications(type: String): DataSource.Factory<Int, ComposedNoti> {
        // Only the exact string "read" selects read items, so "unread" or any other value passes
        // false.
        return getSwitAppDataBase().notiDao().getNotifications(type == "read")
    }

    fun getNotificationsByWs(wsID: String, type: String): DataSource.Factory<Int, ComposedNoti> {
        return getSwitAppDataBase().notiDao().getNotificationsByWs(wsID, type == "read")
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun getNotificationsByFilter(filter: NotificationFilterData): DataSource.Factory<Int, ComposedNotification> {
        // The paged source is built from the same filter query as getNotificationList.
        return getSwitAppDataBase().notificationDao().getNotificationsByFilter(NOTIFICATION_QUERY.getNotifications(filter))
    }

    fun getChildNotificationsByFilter(groupID: String, filter: NotificationFilterData): LiveData<List<NotificationData>> {
        // Child rows are queried for one group and then converted through toListNotificationData,
        // so the observer receives NotificationData.
        return getSwitAppDataBase().childNotificationDao().getChildNotificationsByFilter(CHILD_NOTIFICATION_QUERY.getChildNotifications(groupID, filter)).toListNotificationData()
    }

    suspend fun insertTailHistory() {
        // This inserts a marker row whose first two constructor fields are both
        // "notificationTailId", with type 2.
        getSwitAppDataBase().notificationDao().insert(NotificationData("notificationTailId",
                "notificationTailId", type = 2))
    }

    /**
     * This does nothing when no row has that groupID. Otherwise action's result is deleted or
     * updated, so the transformed item must keep the row's key.
     */
    suspend fun updateNotification(groupID: String, isDeleted: Boolean, action: (NotificationData) -> NotificationData) {
        val item = getNotificationByGroupID(groupID) ?: return
        val nextItem = action(item)

        if (isDeleted) {
            getSwitAppDataBase().notificationDao().delete(nextItem)
        } else {
            getSwitAppDataBase().notificationDao().update(nextItem)
        }
    }

    suspend fun updateChildNotification(notiID: String, isDeleted: Boolean, action: (ChildNotificationData) -> ChildNotificationData) {
        // The DAO result is non-nullable here and is used without a null check before action runs.
        val item = getChildNotication(notiID)
        val nextItem = action(item)

        if (isDeleted) {
            getSwitAppDataBase().childNotificationDao().delete(nextItem)
        } else {
            getSwitAppDataBase().childNotificationDao().update(nextItem)
        }
    }

    /**
     * The list is built in order: the Locations header, then workspaces and plugins if
     * isLocationFold, then the Filter header, then the filters if isFilterFold. A null
     * categoryInfo uses a default NotificationFilterFoldInfo. For example, two workspaces, both
     * flags true and a chat company without the constraints give ten items: header, two
     * workspaces, divider, room, apps, header and three filters.
     */
    val combineDataSet: (List<Workspace>, NotificationFilterSort, Company) -> List<NotificationFilter> = { workspaces: List<Workspace>,
                                   notificationFilterSort: NotificationFilterSort,
                                   company: Company ->

        val dataSet = arrayListOf<NotificationFilter>()
        val foldInfo = notificationFilterSort.categoryInfo ?: NotificationFilterFoldInfo()

        dataSet.generateNotificationFilterCategory("Locations", foldInfo)
        if (foldInfo.isLocationFold) {
            dataSet.generateNotificationFilterLocations(workspaces)
            dataSet.generateNotificationFilterPlugins(company, hasWorkspace = workspaces.isNotEmpty())
        }

        dataSet.generateNotificationFilterCategory("Filter", foldInfo)
        if (foldInfo.isFilterFold) {
            dataSet.generateNotificationFilters()
        }

        dataSet
    }

    /**
     * The Pair holds the category name twice. isOpen copies the matching fold flag, and any other
     * category keeps NotificationFilter's default isOpen.
     */
    private fun ArrayList<NotificationFilter>.generateNotificationFilterCategory(category: String, foldInfo: NotificationFilterFoldInfo = NotificationFilterFoldInfo()) {
        val filter = NotificationFilter(Pair(category, category))
        if (category == "Locations") {
            filter.isOpen = foldInfo.isLocationFold
        } else if (category == "Filter") {
            filter.isOpen = foldInfo.isFilterFold
        }
        add(filter)
    }

    private fun ArrayList<NotificationFilter>.generateNotificationFilterLocations(workspaces: List<Workspace>) {
        for (workspace in workspaces) {
            add(NotificationFilter(workspace))
        }
    }

    /**
     * The divider always comes first and "apps" always last. "room" needs a chat company, while
     * "approval" and "okr" each need their constraint and a non-guest user.
     */
    private fun ArrayList<NotificationFilter>.generateNotificationFilterPlugins(company: Company, hasWorkspace: Boolean = true) {
        add(NotificationFilter("divider", 6))
        if (company.isChat) {
            add(NotificationFilter("room", 1))
        }
        if (company.isConstraint(StringPlaceholderUtil.constraintKey(5)) && !User.isCurrentGuest()) {
            add(NotificationFilter("approval", 1))
        }
        if (company.isConstraint(StringPlaceholderUtil.constraintKey(6)) && !User.isCurrentGuest()) {
            add(NotificationFilter("okr", 1))
        }
        add(NotificationFilter("apps", 1))
    }

    private fun ArrayList<NotificationFilter>.generateNotificationFilters() {
        // These ids match the server filter strings; "NOTIFICATION_FILTER_TYPE_ALL" is also
        // getNotificationList's default filter.
        add(NotificationFilter("NOTIFICATION_FILTER_TYPE_ALL", 2))
        add(NotificationFilter("NOTIFICATION_FILTER_TYPE_ME_MENTION", 2))
        add(NotificationFilter("NOTIFICATION_FILTER_TYPE_REACTION", 2))
    }
    
    /**
     * This is like updateNotification, but it looks the row up by notification id and can only
     * update, never delete. A missing row is a no-op.
     */
    suspend fun updateBtNoitIDNotification(notiID: String, action: (NotificationData) -> NotificationData) {
        val item = getNotificationByNotiID(notiID) ?: return
        val nextItem = action(item)

        getSwitAppDataBase().notificationDao().update(nextItem)

    }
    

    suspend fun getChildNotication(childID: String): ChildNotificationData {
        return getSwitAppDataBase().childNotificationDao().getChildNotification(childID)
    }


    suspend fun getNotificationByGroupID(groupID: String): NotificationData? {
        return getSwitAppDataBase().notificationDao().getNotificationByGroupId(groupID)
    }
    
    suspend fun getNotificationByNotiID(notiID: String): NotificationData? {
        return getSwitAppDataBase().notificationDao().getNotificationByNotiId(notiID)
    }

    /**
     * The read-all update is built from the same filter object as the list queries, so it covers
     * the rows the current filter shows.
     */
    suspend fun updateCompostNotificationReadAll(filter: NotificationFilterData): Int {
        return getSwitAppDataBase().notificationDao().updateNotificationReadAll(NOTIFICATION_QUERY.readAllUpdate(filter))
    }

    suspend fun updateChildIsReadAll(groupID: String): Int {
        return getSwitAppDataBase().childNotificationDao().updateIsReadAll(CHILD_NOTIFICATION_QUERY.readAllBySingleGroupUpdate(groupID))
    }

    /**
     * One update query runs per group id, one after another, and an empty list runs none.
     * UpdateChildIsReadAllByMulti instead builds a single query for all groups.
     */
    suspend fun updateChildIsReadAllByMulti(list: List<String>) {
        val dao = getSwitAppDataBase().childNotificationDao()
        list.forEach {
            dao.updateIsReadAll(CHILD_NOTIFICATION_QUERY.readAllBySingleGroupUpdate(it))
        }
    }

    /**
     * Supplies BaseRepo with the ApiService interface class that apiService is typed by.
     */
    override fun ApiClass(): Class<ApiService> = ApiService::class.java
}
