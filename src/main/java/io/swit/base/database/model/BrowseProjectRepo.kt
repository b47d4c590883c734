/*
 * Keeps a local Room cache of browsable projects in step with the server and serves it back as
 * paged lists. Remote calls go through requestAsync or request on the Retrofit ApiService. The
 * joined, not-joined and all-access lists are each compared with the stored rows, and stale rows
 * are deleted and fresh ones inserted in one transaction. Project rows carry viewType 1; section
 * header rows built by createSection carry viewType 0 and use a section ID string as prjID. getAll
 * reads rows back by filter, and getUpdateViewState sends the same section IDs to DAO viewState
 * updates.
 */
package io.swit.base.database.model
import app.utils.toLikePattern
import androidx.paging.toLiveData

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query


import androidx.lifecycle.LiveData

import androidx.paging.PagedList

import androidx.room.withTransaction

import io.swit.R
import io.swit.SwitApplication
import io.swit.base.abstracts.ActionHandler
import io.swit.base.abstracts.BaseRepo

import util.ListDiffUtil

/**
 * ApiClass tells BaseRepo which Retrofit interface backs apiService.
 */
class BrowseProjectRepo : BaseRepo<BrowseProjectRepo.ApiService>() {

    interface ApiService : ActionHandler {

        /**
         * join_type selects the subset; this class passes "join", "not" or "all", so the empty
         * default is not used from here.
         */
        @GET("/v3/project.browseList")
        fun getBrowsePrjList(@Query("ws_id") wsID: String,
                             @Query("user_id") userID: String,
                             @Query("join_type") type: String = "",
                             @Query("is_archive") isArchive: Boolean): Call<SwitBaseResult<BrowseProject>>

        /**
         * Form-encoded; users and folder_id default to empty strings, and createProject below
         * never passes folder_id, so it goes out empty from this class.
         */
        @POST("/v1/ws/{wsDomain}/prj")
        @FormUrlEncoded
        fun createProject(
                @Path("wsDomain") wsDomain: String,
                @Field("name") name: String,
                @Field("description") description: String = "",
                @Field("mode") mode: String,
                @Field("type") type: String,
                @Field("users") users: String = "",
                @Field("folder_id") folderId: String = ""
        ): Call<SwitBaseResult<Project>>

        @POST("/v1/ws/{wsDomain}/prj/{prjID}/join")
        fun joinProject(
                @Path("wsDomain") wsDomain: String,
                @Path("prjID") prjID: String): Call<SwitBaseResult<Project>>
    }

    override fun ApiClass(): Class<ApiService> = ApiService::class.java

    fun createProject(wsDomain: String,
                      name: String,
                      desc: String,
                      mode: String,
                      type: String,
                      users: String,
                      callback: (result: ResultState<Any?>) -> Unit) {
        // The name is trimmed before the request, so the server receives the trimmed
        // value and not the raw input.
        val wsDomainLowMode = name.trim()
        // A null message from onErrorCode becomes an empty string, and a successful response whose
        // body has no data is reported as onError(0, "").
        requestAsync(
                { apiService.createProject(wsDomain, wsDomainLowMode, desc, mode, type, users) },
                failure = { callback(ResultState.onFail(it)) },
                onErrorCode = { code, msg -> callback(ResultState.onError(code, msg ?: "")) },
                success = {
                    val data = it.body()?.data
                    if (data == null) callback(ResultState.onError(0, ""))
                    else callback(ResultState.onSuccess(data))
                }
        )
    }

    fun joinProject(wsDomain: String, prjID: String, callback: (result: ResultState<Any?>) -> Unit) {
        // Only failure and success are handled, and success calls back only when the body carries
        // data.
        requestAsync(
                { apiService.joinProject(wsDomain, prjID) },
                failure = { callback(ResultState.onFail(it)) },
                success = {
                    val data = it.body()?.data
                    if (data != null) callback(ResultState.onSuccess(data))
                }
        )
    }

    /**
     * Refreshes the cached joined projects for one workspace and archive flag; nothing is
     * returned, so callers see the result only through later database reads.
     */
    fun requestJoinedProject(wsID: String, isArchive: Boolean, userID: String) {
        requestAsync(
                { apiService.getBrowsePrjList(wsID, userID, "join", isArchive) },
                success = {
                    val result = it.body()
                    val d = result?.datas
                    if (result != null && d != null) {
                        // Reading, deleting and inserting run in one transaction, so readers never
                        // see old rows removed without the new ones inserted.
                        getSwitAppDataBase().withTransaction {
                            //Delete old data
                            val t = getSwitAppDataBase().browseProjectDao()
                            // The third argument true selects joined rows to match the "join"
                            // request; requestNotJoinedProject passes false.
                            val lastProjects = t.getAllByFilter(wsID, isArchive, true)
                            // Rows that ListDiffUtil.difference returns for the stored list
                            // against the fresh list are deleted; when nothing is stored, the list
                            // is empty and nothing is deleted.
                            val deletedList = lastProjects?.let { last -> ListDiffUtil.difference(last, d) } ?: emptyList()
                            if (deletedList.isNotEmpty()) t.deleteWithSubList(*deletedList.toTypedArray())
                            // Each fresh row is set to viewType 1 (project, as opposed to 0 for
                            // headers) and viewState 0 before insertion, whatever the server sent.
                            t.insertWithSubList(*d.map {
                                it.viewType = 1
                                it.viewState = 0
                                it
                            }.toTypedArray())
                        }
                    }
                }
        )
    }

    /**
     * Same flow as requestJoinedProject, with join_type "not" and the not-joined filter false.
     */
    fun requestNotJoinedProject(wsID: String, isArchive: Boolean, userID: String) {
        requestAsync(
                { apiService.getBrowsePrjList(wsID, userID, "not", isArchive) },
                success = {
                    val result = it.body()
                    val d = result?.datas
                    if (result != null && d != null) {
                        getSwitAppDataBase().withTransaction {
                            //Delete old data
                            val t = getSwitAppDataBase().browseProjectDao()
                            val lastProjects = t.getAllByFilter(wsID, isArchive, false)
                            val deletedList = lastProjects?.let { last -> ListDiffUtil.difference(last, d) } ?: emptyList()
                            if (deletedList.isNotEmpty()) t.deleteWithSubList(*deletedList.toTypedArray())
                            t.insertWithSubList(*d.map {
                                it.viewType = 1
                                it.viewState = 0
                                it
                            }.toTypedArray())
                        }
                    }
                })
    }

    /**
     * Unlike the callback methods, this suspends until the response arrives, and on any status
     * other than 200 it returns before touching the database.
     */
    suspend fun getWSInviteRemoteData(wsID: String, userID: String) {
        val result = arrayListOf<BrowseProject>()
        val data = request { apiService.getBrowsePrjList(wsID, userID, "all", false) }.await()
        if (data.code() != 200) return

        data.body()?.datas?.let { d ->
            result.addAll(
                    arrayListOf<BrowseProject>().apply {
                        // Rows whose prjAcc is "pri" are dropped; for example 5 rows with 2
                        // private leave 3, and because 3 > 0 one header row is added ahead of
                        // them.
                        val items = d.filter { it.prjAcc != "pri" }.map {
                            it.viewType = 1
                            it.viewState = 0
                            it
                        }
                        if (items.isNotEmpty()) add(createSection("VIEW_TYPE_SECTION_ID_WS_INVITE", wsID, false, false))
                        addAll(items)
                    }
            )
        }

        // A 200 response without datas leaves result empty, so the comparison runs against an
        // empty list and nothing is inserted.
        getSwitAppDataBase().withTransaction {
            val t = getSwitAppDataBase().browseProjectDao()
            // getAll(wsID) loads every stored row of the workspace, not only the invite rows, so
            // the comparison covers the whole workspace.
            val lastProjects = t.getAll(wsID)
            val deletedList = lastProjects?.let { last -> ListDiffUtil.difference(last, result) } ?: emptyList()
            if (deletedList.isNotEmpty()) t.deleteWithSubList(*deletedList.toTypedArray())
            getSwitAppDataBase().browseProjectDao().insertWithSubList(*result.toTypedArray())
        }
    }

    /**
     * isJoin defaults to 0, and the keyword is passed unchanged, whereas the next method first
     * turns it into a LIKE pattern.
     */
    fun getInitCount(wsID: String, isJoin: Int = 0, searchKeyword: String) = getSwitAppDataBase().browseProjectDao().getInitCount(wsID, isJoin, searchKeyword)

    /**
     * Queries getNormalProjectWithKeyword with the keyword converted by toLikePattern and returns
     * the result through toList.
     */
    fun getAllArchivedProject(wsID: String, isJoin: Int = 0, searchKeyword: String) = getSwitAppDataBase().browseProjectDao().getNormalProjectWithKeyword(wsID, isJoin, toLikePattern(searchKeyword)).toList()

    /**
     * Turns a section ID into its localized header text; any other ID gives an empty title.
     */
    private fun createSectionTitle(sectionID: String): String {
        return when (sectionID) {
            "VIEW_TYPE_SECTION_ID_CAN_JOIN" -> SwitApplication.appContextHelper.getString(R.string.prj_joinable)
            "VIEW_TYPE_SECTION_ID_ARCHIVE_CAN_JOIN" -> SwitApplication.appContextHelper.getString(R.string.project_arch_joinable)
            "VIEW_TYPE_SECTION_ID_ARCHIVE_JOINING" -> SwitApplication.appContextHelper.getString(R.string.project_arch_joined)
            "VIEW_TYPE_SECTION_ID_JOINING" -> SwitApplication.appContextHelper.getString(R.string.prj_belong)
            "VIEW_TYPE_SECTION_ID_WS_INVITE" -> SwitApplication.appContextHelper.getString(R.string.prj_public)
            else -> ""
        }
    }

    /**
     * Builds a header row: the section ID also serves as prjID, viewType 0 marks it as a header,
     * and canJoin is stored in isJoin.
     */
    private fun createSection(sectionID: String, wsID: String, canJoin: Boolean, isArchived: Boolean): BrowseProject =
            BrowseProject(
                    prjID = sectionID,
                    wsID = wsID,
                    prjName = createSectionTitle(sectionID),
                    isArchive = isArchived,
                    isJoin = canJoin,
                    viewType = 0,
                    viewState = 0
            )

    // Builds the paged list for the given filter inside a database transaction.
    suspend fun getAll(wsID: String, filter: Int, searchKeyword: String): LiveData<PagedList<BrowseProject>> {
        // Picks the DAO source by filter: 0 uses getJoinAbleProjects, 3 uses getWSInviteProjects,
        // and any other value, such as 1 or 2, falls through to getProjects with both archive
        // section IDs.
        fun config(wsID: String, filter: Int, searchKeyword: String) =
            when (filter) {
                0 -> {
                    getSwitAppDataBase().browseProjectDao().getJoinAbleProjects(wsID, 0, 0, toLikePattern(searchKeyword), false, "VIEW_TYPE_SECTION_ID_CAN_JOIN")
                }
                3 -> {
                    getSwitAppDataBase().browseProjectDao().getWSInviteProjects(wsID, 0, toLikePattern(searchKeyword), "VIEW_TYPE_SECTION_ID_WS_INVITE")
                }
                else -> {
                    //ws_archive
                    getSwitAppDataBase().browseProjectDao().getProjects(wsID, 1, 0, toLikePattern(searchKeyword), "VIEW_TYPE_SECTION_ID_ARCHIVE_CAN_JOIN", "VIEW_TYPE_SECTION_ID_ARCHIVE_JOINING")
                }
            }

        return getSwitAppDataBase().withTransaction {
            // 99999 is passed to toLiveData as the page size, so a single page holds up to 99999
            // rows.
            config(wsID, filter, searchKeyword).toLiveData(99999)
        }
    }

    /**
     * Sends a section ID to the DAO update for that section's viewState, each inside its own
     * transaction; an ID that matches no branch does nothing.
     */
    suspend fun getUpdateViewState(prjID: String, visible: Int) {
        when (prjID) {
            "VIEW_TYPE_SECTION_ID_CAN_JOIN" -> getSwitAppDataBase().withTransaction {
                getSwitAppDataBase().browseProjectDao().updateCanJoinNormalProjectViewState(visible)
            }

            "VIEW_TYPE_SECTION_ID_JOINING" -> getSwitAppDataBase().withTransaction {
                getSwitAppDataBase().browseProjectDao().updateJoiningNormalProjectViewState(visible)
            }

            "VIEW_TYPE_SECTION_ID_WS_INVITE" -> getSwitAppDataBase().withTransaction {
                getSwitAppDataBase().browseProjectDao().updateWSInviteProjectViewState(visible)
            }
            "VIEW_TYPE_SECTION_ID_ARCHIVE_CAN_JOIN" -> getSwitAppDataBase().withTransaction {
                getSwitAppDataBase().browseProjectDao().updateCanJoinArchiveProjectViewState(visible)
            }

            "VIEW_TYPE_SECTION_ID_ARCHIVE_JOINING" -> getSwitAppDataBase().withTransaction {
                getSwitAppDataBase().browseProjectDao().updateJoiningArchiveProjectViewState(visible)
            }

            else -> {}
        }
    }

}
