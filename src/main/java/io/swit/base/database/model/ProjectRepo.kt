/*
 * Serves as the project data layer. It declares the Retrofit endpoints for projects, members,
 * bookmarks, task statuses, tags and copies, and pairs each remote call with Room reads and writes
 * on switAppDataBase. Most remote methods build a Call through a local call function and pass it
 * to the base class's requestAsync or requestSuspendAsync; their handlers write the response into
 * the DAOs and report through the caller's callback. getProjects watches project, folder and sort
 * LiveData and feeds every change through combineDataSet, which flattens them into ordered sidebar
 * rows. syncProjectAndInsert is where a fetched project list lands, with projects, folders and the
 * sort row written in one transaction.
 */
package io.swit.base.database.model
import androidx.lifecycle.MutableLiveData

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import androidx.room.withTransaction
import app.database.converter.TypeTokens
import utils.appendAll
import utils.appendItem
import app.utils.toLikePattern
import io.swit.base.abstracts.ActionHandler
import io.swit.base.abstracts.BaseRepo
import io.swit.base.consts.QueryConst.PROJECT_QUERY
import io.swit.base.consts.QueryConst.PROJECT_SORT_QUERY
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.json.JSONObject
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Field
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The repository is typed by ApiService, and each local call function below takes an ApiService
 * and is handed apiService, so the type argument and ApiClass have to name the same interface.
 */
class ProjectRepo : BaseRepo<ProjectRepo.ApiService>() {

    /**
     * Hands BaseRepo the Class object of the endpoint interface declared below.
     */
    override fun ApiClass(): Class<ApiService> {
        return ApiService::class.java
    }

    /**
     * Each endpoint returns a Retrofit Call, so the repository methods decide how the request runs
     * and what happens with its result.
     */
    interface ApiService : ActionHandler {
        /**
         * Shared by getRemoteProjectDetail, getRemoteProjectInfo and getIsJoinProject; workspace
         * and project go as the query parameters ws_id and prj_id.
         */
        @GET("/v3/project.info")
        fun getProjectDetail(
            @Query("ws_id") wsID: String,
            @Query("prj_id") prjID: String
        ): Call<SwitBaseResult<Project>>

        /**
         * FormUrlEncoded sends prj_name and prj_desc as form fields; prjDesc defaults to an empty
         * string only for callers that omit it.
         */
        @FormUrlEncoded
        @PUT("/v1/ws/{wsDomain}/prj/{prj_id}/info")
        fun editProjectInfo(
            @Path("wsDomain") wsDomain: String,
            @Path("prj_id") prjId: String,
            @Field("prj_name") prjName: String,
            @Field("prj_desc") prjDesc: String = ""
        ): Call<SwitBaseResult<Any>>

        /**
         * is_arch_yn carries whatever string archiveProject receives as archiveYN.
         */
        @FormUrlEncoded
        @PUT("/v1/ws/{wsDomain}/prj/{prj_id}/arch")
        fun archiveProject(
            @Path("wsDomain") wsDomain: String,
            @Path("prj_id") prjID: String,
            @Field("is_arch_yn") archive: String = ""
        ): Call<SwitBaseResult<Any>>

        @POST("/v1/ws/{wsDomain}/prj/{prjID}/join")
        fun joinProject(
            @Path("wsDomain") wsDomain: String,
            @Path("prjID") id: String
        ): Call<SwitBaseResult<Project>>

        /**
         * The PUT carries only the path parameters; leaveProject deletes the local project and its
         * tasks after it succeeds.
         */
        @PUT("/v1/ws/{wsDomain}/prj/{prj_id}/leave")
        fun leaveProject(
            @Path("wsDomain") wsDomain: String,
            @Path("prj_id") prjID: String
        ): Call<SwitBaseResult<Any>>

        /**
         * Returns a ProjectResult with projects, folders, a favorites folder list and the folder
         * sort, which getRemoteData and requestProjects pass to syncProjectAndInsert.
         */
        @GET("/v3/mapi/project.joinList")
        fun getNewProjectList(
            @Query("ws_id") wsID: String,
            @Query("user_id") userID: String
        ): Call<SwitBaseResult<ProjectResult>>

        /**
         * getLinkedOKRList reads the datas list of this response.
         */
        @GET("/api/v5/okr.link.project.list")
        fun getLinkedOKRs(
            @Query("ws_id") wsId: String,
            @Query("prj_id") id: String
        ): Call<SwitBaseResult<Attachments>>

        /**
         * The removed user goes as the form field del_user_id; the stored member list is changed
         * separately by deleteMember.
         */
        @FormUrlEncoded
        @PUT("/v1/ws/{wsDomain}/prj/{prj_id}/remove")
        fun removeMember(
            @Path("wsDomain") wsDomain: String,
            @Path("prj_id") prjID: String,
            @Field("del_user_id") userID: String
        ): Call<SwitBaseResult<Any>>

        /**
         * A bookmark is set by POST and removed by DELETE on the same path; setBookmark picks one
         * by its isUnMark flag.
         */
        @POST("/v1/ws/{wsDomain}/prj/{prjID}/bookmark")
        fun setBookmark(
            @Path("wsDomain") wsDomain: String,
            @Path("prjID") prjID: String
        ): Call<SwitBaseResult<Any>>

        @DELETE("/v1/ws/{wsDomain}/prj/{prjID}/bookmark")
        fun removeBookmark(
            @Path("wsDomain") wsDomain: String,
            @Path("prjID") prjID: String
        ): Call<SwitBaseResult<Any>>

        /**
         * to_user_id names the new manager; the stored mgrUserId is changed separately by
         * changeLocalProjectManage.
         */
        @FormUrlEncoded
        @PUT("/v1/ws/{wsDomain}/prj/{prj_id}/handover")
        fun transferManagership(
            @Path("wsDomain") wsDomain: String,
            @Path("prj_id") prjID: String,
            @Field("to_user_id") userID: String
        ): Call<SwitBaseResult<Any>>

        /**
         * users is a single form field holding the string passed to inviteProjectMembers as
         * userIDs.
         */
        @FormUrlEncoded
        @POST("/v1/ws/{wsDomain}/prj/{prj_id}/invite")
        fun inviteProjectMembers(
            @Path("wsDomain") wsDomain: String,
            @Path("prj_id") prjID: String,
            @Field("users") memberIDs: String = ""
        ): Call<SwitBaseResult<Any>>

        /**
         * The data is expected to be the deleted Project; deleteProject casts it and uses its
         * prjID to check the last view flow.
         */
        @DELETE("/v1/ws/{wsDomain}/prj/{prj_id}/info")
        fun deleteProject(
            @Path("wsDomain") wsDomain: String,
            @Path("prj_id") prjID: String
        ): Call<SwitBaseResult<Project>>

        /**
         * requestBacklogAndColumns reads the datas list and filters it by column name.
         */
        @GET("/v1/task/column")
        fun requestBuckets(
            @Query("ws_id") wsId: String,
            @Query("prj_id") id: String
        ): Call<SwitBaseResult<TaskBuckets>>

        /**
         * Retrofit repeats a List query parameter once per element and omits it when null. The
         * defaults ask for offset 1 and limit 99999.
         */
        @GET("/v5/task.status.list")
        fun requestStatusesOfProject(
            @Query("ws_ids") wsIDs: List<String>? = null,
            @Query("prj_ids") prjIDs: List<String>? = null,
            @Query("offset") offset: Int = 1,
            @Query("limit") limit: Int = 99999
        ): Call<SwitBaseResult<TaskStatusesResponse>>

        /**
         * Reached from updateStatus only when isDelete is false and previousID is empty.
         */
        @FormUrlEncoded
        @POST("/v5/task.status.update")
        fun updateStatus(
            @Field("prj_id") prjID: String,
            @Field("status_id") statusID: String,
            @Field("status_name") name: String,
            @Field("color_label") color: String
        ): Call<SwitBaseResult<Any>>

        /**
         * Same path as addTaskStatus, but only name and color are sent, without description or
         * previous_status_id.
         */
        @FormUrlEncoded
        @POST("/v5/task.status.create")
        fun createStatus(
            @Field("prj_id") prjID: String,
            @Field("status_name") statusName: String,
            @Field("color_label") color: String
        ): Call<SwitBaseResult<Any>>

        /**
         * Same path as createStatus, with description and previous_status_id added.
         */
        @FormUrlEncoded
        @POST("/v5/task.status.create")
        fun addTaskStatus(
            @Field("prj_id") prjID: String,
            @Field("status_name") statusName: String,
            @Field("color_label") colorLabel: String,
            @Field("description") description: String,
            @Field("previous_status_id") previousStatusID: String
        ): Call<SwitBaseResult<Any>>

        /**
         * Reached from deleteStatus, and from updateStatus when isDelete is true.
         */
        @FormUrlEncoded
        @POST("/v5/task.status.delete")
        fun deleteStatus(
            @Field("prj_id") prjID: String,
            @Field("status_id") statusID: String
        ): Call<SwitBaseResult<Any>>

        /**
         * Reached from moveStatus, and from updateStatus when previousID is not empty.
         */
        @FormUrlEncoded
        @POST("/v5/task.status.move")
        fun moveStatus(
            @Field("prj_id") prjID: String,
            @Field("status_id") statusID: String,
            @Field("previous_status_id") previousStatusID: String
        ): Call<SwitBaseResult<Any>>

        /**
         * ch_id is sent as a form field; setLinkChannel does not change the stored project.
         */
        @FormUrlEncoded
        @PUT("/v1/ws/{wsDomain}/prj/{prj_id}/linkchannel")
        fun setLinkChannel(
            @Path("wsDomain") wsDomain: String,
            @Path("prj_id") prjID: String,
            @Field("ch_id") chID: String
        ): Call<SwitBaseResult<Any>>

        /**
         * This response is parsed straight into an ArrayList of Project, without the
         * SwitBaseResult wrapper that every other endpoint uses.
         */
        @GET("/v3/project.browseList")
        fun getBrowsePrjList(
            @Query("ws_id") wsId: String,
            @Query("user_id") userId: String,
            @Query("join_type") join: String = "",
            @Query("is_archive") arch_type: Boolean
        ): Call<ArrayList<Project>>

        /**
         * Same path as getBrowsePrjList, without user_id and wrapped in SwitBaseResult;
         * browseProjects reads its datas list.
         */
        @GET("/v3/project.browseList")
        fun getDefaultProject(
            @Query("ws_id") wsId: String,
            @Query("join_type") join: String = "",
            @Query("is_archive") arch_type: Boolean
        ): Call<SwitBaseResult<Project>>

        /**
         * getProjectTagsFromRemote inserts the tags returned in datas.
         */
        @GET("/v1/ws/{wsDomain}/prj/{prjID}/prjTagList")
        fun getProjectTags(
            @Path("wsDomain") domain: String,
            @Path("prjID") prjID: String
        ): Call<SwitBaseResult<ProjectTag>>

        /**
         * Carries only path parameters; called by convertToPrivateProject.
         */
        @PUT("/v1/ws/{wsDomain}/prj/{prj_id}/private")
        fun convertToPrivateProject(
            @Path("wsDomain") wsDomain: String,
            @Path("prj_id") prjID: String
        ): Call<SwitBaseResult<Any>>

        @POST("/api/v5/project.copy")
        fun copyProject(
            @Body projectCopyBody: ProjectCopyBody
        ): Call<SwitBaseResult<Any>>

        /**
         * setNotification builds the body from the workspace, project and type.
         */
        @POST("/api/v5/notification.exceptional.setting.project")
        fun setNotification(
            @Body prjNotiSettingBody: PrjNotiSettingBody
        ): Call<SwitBaseResult<Any>>

        /**
         * copyBucket passes the caller's body through unchanged.
         */
        @POST("/api/v5/bucket.copy")
        fun copyBucket(
            @Body projectBucketCopyBody: ProjectBucketCopyBody
        ): Call<SwitBaseResult<Any>>
    }

    /**
     * Kept as a lambda property so getProjects can call it on every source change and
     * getCombineDataSet can hand it out. Any argument may be null because LiveData sources start
     * without values; nulls become empty lists, a default ProjectSort and default fold info. Rows
     * are built in a fixed order: the id_myTask header, the unread section, a type 10 row, the
     * favorite section, another type 10 row, the project section, and for a guest with nothing
     * loaded a final type 3 row. wsID comes from the sort row, else the first folder, else the
     * first project, else empty.
     */
    private val combineDataSet: (List<Project>?, List<ProjectFolder>?, ProjectSort?) -> List<UserProject> =
        { projects, folders, sort ->
            val userProjects = ArrayList<UserProject>()

            val wsID =
                sort?.wsID ?: folders?.firstOrNull()?.wsID ?: projects?.firstOrNull()?.wsID ?: ""

            val pl = projects ?: listOf()
            val fl = folders ?: listOf()
            val ps = sort ?: ProjectSort()
            val info =
                sort?.categoryInfo ?: ProjectCategoryFoldInfo()

            val folderMaps = fl.associateBy { it.fldID }
            val projectMaps = pl.associateBy { it.prjID }

            val fav = wsID + "fav"
            generateCategory(userProjects, "id_myTask")
            //unreads
            if (pl.any { (it.unread ?: 0) > 0 }) {
                // Runs only when at least one project has unread above zero, with a null count
                // treated as 0. The category row is added whether or not the unread fold flag is
                // set; only the project rows below depend on that flag.
                generateCategory(userProjects, "id_unreads", pl, info)
                // Unread favorites are collected in favSort folder order, not in the order of the
                // project list.
                val unreadFavProjects: ArrayList<UserProject> = arrayListOf()
                // Favorites with unread above zero, keyed by prjID on the next line so each folder
                // member can be looked up directly.
                val favUnreadProjects = getProjectList(pl, isUnreadCheck = true, isFavorite = true)
                val unreadProjectsMap = favUnreadProjects.associateBy { it.prjID }
                // favSort holds folder IDs. For each ID that names a known folder, the folder's
                // project IDs are walked in order, and the ones that are unread favorites are
                // kept.
                ps.favSort.forEach { favID ->
                    folderMaps[favID]?.let { folder ->
                        folder.projects.forEach { prjID ->
                            unreadProjectsMap[prjID]?.let { prj ->
                                unreadFavProjects.add(
                                    generateProject(prj)
                                )
                            }
                        }
                    }
                }
                // Non-favorite projects with unread above zero, flagged isUnread.
                val projectList =
                    getProjectList(pl, isUnreadCheck = true, isFavorite = false).convertUserProject(
                        isUnread = true
                    )

                // isUnreadFold decides whether the rows are listed; generateCategory copies the
                // same flag into the header's isOpen, so a false flag leaves only the header.
                if (info.isUnreadFold) {
                    // Unread favorites come first, in folder order.
                    userProjects.appendAll(unreadFavProjects)
                    // Other unread projects follow, sorted by UserProject id on a mutable copy of
                    // the mapped list.
                    userProjects.appendAll(projectList.toMutableList().apply { sortBy { it.id } })
                }
            }

            if (userProjects.any { it.id != "id_myTask" }) {
                // This type 10 row follows the unread section whenever a row other than id_myTask
                // is present. With no unreads the list holds only id_myTask at this point, so the
                // row is skipped; with unreads, the unread header satisfies the check.
                userProjects.appendItem(
                    UserProject(
                        "id_unreads",
                        10,
                        "", ""
                    )
                )
            }
            //favorite
            generateCategory(userProjects, "id_favorite", pl, info, fl)
            if (info.isFavoriteFold) {
                // tempList collects folder rows and their projects. favPrjs collects the projects
                // of the favorites folder itself, which are added after all the folders.
                val tempList = arrayListOf<UserProject>()
                val favPrjs = arrayListOf<UserProject>()
                // Each favSort ID is checked: a folder counts as open unless its ID is in
                // closedFolders, and an ID with no matching folder adds nothing.
                ps.favSort.forEach { prjID ->
                    // favSort 순서대로 folder, project 생성하기.
                    val isOpen = !ps.closedFolders.contains(prjID)
                    // The favorites folder is one whose ID is empty or equals wsID plus "fav", for
                    // example "w1fav" when wsID is "w1". That is the ID syncAndInsertWithFavorite
                    // gives in place of "na". Its projects are listed with no folder row.
                    val inFolder = prjID.isEmpty() || prjID == fav
                    folderMaps[prjID]?.let {
                        if (inFolder) {
                            // These projects get status normal. Project IDs with no loaded project
                            // in projectMaps are dropped.
                            it.projects.forEach { id ->
                                projectMaps[id]?.let { prj ->
                                    favPrjs.add(
                                        generateProject(
                                            prj,
                                            isNormal = true
                                        )
                                    )
                                }
                            }
                        } else {
                            // Any other folder gets a folder row with status open or close; a
                            // closed folder's row also carries isUnread when any of its projects
                            // is unread.
                            tempList.add(generateFolder(it, isOpen, pl))
                            // A closed folder hides its projects. An open folder lists them right
                            // after its row with status isInFolder, in the folder's own order.
                            if (isOpen) {
                                it.projects.forEach { id ->
                                    projectMaps[id]?.let { prj ->
                                        tempList.add(
                                            generateProject(
                                                prj,
                                                isInCase = true
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                // Favorites-folder projects go after every folder, wherever that folder sits in
                // favSort.
                tempList.addAll(favPrjs)
                userProjects.appendAll(tempList)
            }
            if (userProjects.any { it.id != "id_myTask" }) {
                // A second type 10 row with ID id_favorite. Once the favorite header above is in
                // the list, this check no longer depends on whether any favorites exist.
                userProjects.appendItem(
                    UserProject(
                        "id_favorite",
                        10,
                        "", ""
                    )
                )
            }
            //project
            generateCategory(userProjects, "id_project", pl, info, fl)
            if (info.isProjectFold) {
                // Every non-favorite project, unread or not, with status normal and sorted by
                // UserProject id. An unread non-favorite therefore appears both here and in the
                // unread section when both folds are set.
                userProjects.appendAll(
                    getProjectList(pl, isUnreadCheck = false, isFavorite = false).convertUserProject(
                        isNormal = true
                    ).toMutableList()
                        .apply {
                            sortBy { it.id }
                        })
            }

            if (User.isCurrentGuest() && pl.isEmpty() && fl.isEmpty()) {
                // A guest with no projects and no folders gets one extra type 3 row with an empty
                // ID at the end.
                userProjects.add(
                    UserProject(
                        "",
                        3,
                        "", ""
                    )
                )
            }

            userProjects
        }

    /**
     * Maps each Project to a UserProject carrying the given isUnread. isNormal only overrides
     * status with normal; otherwise the status set by the constructor stays.
     */
    private fun List<Project>.convertUserProject(
        isUnread: Boolean = false,
        isNormal: Boolean = false
    ) =
        this.map {
            UserProject(it, isUnread = isUnread).apply {
                if (isNormal) {
                    status = "normal"
                }
            }
        }

    /**
     * Appends one header row whose pair holds the ID twice. Only the three foldable categories
     * pass pl, info and fl; id_myTask uses the defaults and gets type 7 and status detail. Any
     * other ID gets a plain row with no flags set.
     */
    private fun generateCategory(
        userProjects: ArrayList<UserProject>,
        id: String,
        pl: List<Project> = emptyList(),
        info: ProjectCategoryFoldInfo = ProjectCategoryFoldInfo(),
        fl: List<ProjectFolder> = emptyList()
    ) {
        val prj = UserProject(Pair(id, id))
        when (id) {
            "id_myTask" -> {
                prj.type = 7
                prj.status = "detail"
            }
            "id_unreads" -> {
                // Empty when no project has unread above zero; inside combineDataSet this call
                // runs only when some project does, so it is false there.
                prj.isCategoryEmpty = pl.none { (it.unread ?: 0) > 0 }
                prj.isOpen = info.isUnreadFold
                prj.isUnread = true
            }
            "id_favorite" -> {
                // True only when no project is a favorite and there are at most two folders. For
                // example, 0 favorites and 2 folders gives true; 0 favorites and 3 folders gives
                // false.
                prj.isCategoryEmpty =
                        pl.let { projects ->
                            val favCount = projects.all { !it.isFavorite }
                            val folderCount = fl.size <= 2
                            favCount && folderCount
                        }
                prj.isOpen = info.isFavoriteFold
                prj.status = "detail"
                // The header is marked unread when any favorite project has unread above zero.
                prj.isUnread = pl.any { it.isFavorite && (it.unread ?: 0) > 0 }
            }
            "id_project" -> {
                // Empty only when there are no projects at all, favorites included.
                prj.isCategoryEmpty = pl.isEmpty()
                prj.isOpen = info.isProjectFold
                // Only non-favorite projects count here, which matches the rows this category
                // lists.
                prj.isUnread = pl.any { !it.isFavorite && (it.unread ?: 0) > 0 }
            }
            else -> {}
        }
        userProjects.appendItem(prj)
    }

    /**
     * Builds a folder row with status open or close. Only a closed folder computes isUnread; an
     * open folder keeps the value from the constructor.
     */
    private fun generateFolder(
        folder: ProjectFolder,
        openClosed: Boolean,
        pl: List<Project>
    ) = UserProject(folder).apply {
        status =
            if (openClosed) {
                "open"
            } else {
                "close"
            }
        if (openClosed.not()) {
            // folder.projects holds project IDs. For example, a folder with ["p1","p2"] where p2
            // has unread 3 gives true.
            isUnread = pl.any {
                folder.projects.contains(it.prjID) && (it.unread ?: 0) > 0
            }
        }
    }

    /**
     * When both isInCase and isNormal are set, status ends as normal because that assignment comes
     * last. isUnread can only set the flag to true; false leaves the constructor's value.
     */
    private fun generateProject(
        it: Project,
        isInCase: Boolean = false,
        isUnread: Boolean = false,
        isNormal: Boolean = false
    ) = UserProject(it).apply {
        if (isInCase) {
            status = "isInFolder"
        }
        if (isNormal) {
            status = "normal"
        }
        if (isUnread) {
            this.isUnread = isUnread
        }
    }

    /**
     * Each project is filtered by the first rule that matches. A non-empty projectIdList selects
     * by ID alone and ignores both flags. Otherwise the flags combine: for example, isUnreadCheck
     * true with isFavorite false keeps non-favorites with unread above zero, and both false keeps
     * every non-favorite.
     */
    private fun getProjectList(
        pl: List<Project>,
        projectIdList: List<String> = emptyList(),
        isUnreadCheck: Boolean,
        isFavorite: Boolean
    ): List<Project> {
        val favProjects = pl.filter {
            val unread = it.unread ?: 0
            when {
                projectIdList.isNotEmpty() ->
                    projectIdList.contains(it.prjID)
                isFavorite && isUnreadCheck ->
                    unread > 0 && it.isFavorite
                !isFavorite && isUnreadCheck ->
                    unread > 0 && !it.isFavorite
                isFavorite ->
                    it.isFavorite
                else ->
                    !it.isFavorite
            }
        }
        return favProjects
    }

    /**
     * Sets the workspace badge's projectCnt to the given count and updates the project row through
     * a raw query built by PROJECT_QUERY. The two writes are not in one transaction.
     */
    suspend fun updateUnreadCount(wsID: String, prjID: String, unread: Int) {
        // With an empty wsID, or a workspace that is not stored, the badge is skipped.
        if (wsID.isNotEmpty()) {
            val workspaceDAO = switAppDataBase.workspaceDao()
            workspaceDAO.getWorkspaceFromWsID(wsID)?.let { ws ->
                ws.badgeCount.projectCnt = unread
                workspaceDAO.update(ws)
            }
        }
        // The project update runs whether or not the workspace step ran.
        switAppDataBase.projectDao().updateForProjectUnread(
            internalQuery = PROJECT_QUERY.queryUpdateChannelUnread(prjID, unread)
        )
    }

    /**
     * The member list is read, extended and written inside one transaction; an unknown prjID ends
     * the transaction without changes.
     */
    suspend fun insertMember(prjID: String, userIDs: List<String>) {
        switAppDataBase.withTransaction {
            val target = switAppDataBase.projectDao().getProject(prjID) ?: return@withTransaction
            // The members are copied into a new list, extended, and assigned back, so the entity
            // holds a new list instance when it is updated.
            val list = ArrayList(target.members)
            list.appendAll(userIDs)
            target.members = list
            switAppDataBase.projectDao().update(target)
        }
    }

    /**
     * The callback runs inside the same transaction as the insert, so an exception from it rolls
     * the insert back.
     */
    suspend fun insertProject(data: Project, callback: suspend () -> Unit) {
        switAppDataBase.withTransaction {
            switAppDataBase.projectDao().insert(data)
            callback()
        }
    }

    /**
     * A plain insert with no transaction and no callback.
     */
    suspend fun addProject(project: Project) {
        switAppDataBase.projectDao().insert(project)
    }

    /**
     * On success the callback receives only the HTTP status code. No error handler is passed to
     * requestAsync here.
     */
    fun inviteProjectMembers(
        wsDomain: String,
        prjID: String,
        userIDs: String,
        callback: (ResultState<Int>) -> Unit
    ) {
        // Building the Call in a local function lets requestAsync's block create it from
        // apiService when the block runs.
        fun call(service: ApiService) =
            service.inviteProjectMembers(wsDomain, prjID, userIDs)

        requestAsync(block = { call(apiService) }, success = { response ->
            callback(ResultState.onSuccess(response.code()))
        })
    }

    /**
     * type picks the view flow checked after deletion and defaults to 3. On success the returned
     * Project is removed from Room, the last view flow of that type is moved to "mytask" if it
     * showed this project, and the project's tasks are deleted. An exception in any of these steps
     * reports an error with the HTTP code instead of success.
     */
    fun deleteProject(
        wsDomain: String,
        prjID: String,
        type: Int = 3,
        callBack: (ResultState<Int>) -> Unit
    ) {
        fun call(service: ApiService) = service.deleteProject(wsDomain, prjID)

        requestAsync(
            block = { call(apiService) },
            onErrorCode = { code, message ->
                callBack(ResultState.onError(code, message))
            },
            success = { response ->
                runCatching {
                    // The body's data is force-cast to Project. A missing body or a wrong type
                    // throws inside runCatching, and then the callback is called with an error.
                    val project = response.body()!!.data as Project
                    // The row is deleted using the server's Project object, while the tasks are
                    // deleted by the prjID the caller passed.
                    switAppDataBase.projectDao().delete(arrayListOf(project))
                    // The view flow is moved only when the last view flow of this type points at
                    // the deleted project.
                    if (viewFlowViewModel.getLastViewFlow(type).prjID == project.prjID) {
                        viewFlowViewModel.updatetViewFlow(type, prjID = "mytask")
                    }
                    switAppDataBase.taskDao().deleteByPrjID(prjID)
                }.onSuccess {
                    callBack(ResultState.onSuccess(response.code()))
                }.onFailure {
                    callBack(ResultState.onError(response.code(), it.message))
                }
            }
        )
    }

    /**
     * Looks up a project by both workspace and project ID.
     */
    suspend fun getLocalProject(wsID: String, prjID: String): Project? {
        return switAppDataBase.projectDao().getProject(wsID, prjID)
    }

    /**
     * Returns null when there is no last view flow of the given type, even if the project is
     * stored; the view flow is used only for that check.
     */
    suspend fun getLocalProject(prjID: String, type: Int = 3): Project? {
        switAppDataBase.viewFlowDao().getNullableLastViewFlow(type) ?: return null

        return switAppDataBase.projectDao().getProject(prjID)
    }

    suspend fun getLocalProjects(wsID: String): List<Project> {
        return switAppDataBase.projectDao().getProjects(wsID)
    }

    suspend fun getLocalSearchProjects(wsID: String, query: String): List<Project> {
        return switAppDataBase.projectDao().searchProjects(wsID, query.toLikePattern())
    }

    /**
     * Returns a live Room query, so observers also see rows written later by the remote detail
     * calls.
     */
    fun getProjectDetail(wsID: String, prjID: String): LiveData<Project?> {
        return switAppDataBase.projectDao().getProjectDetail(wsID, prjID)
    }

    /**
     * The three DAO calls return LiveData, so the transaction covers only creating the queries;
     * values arrive later. Each source change recomputes combineDataSet from the current value of
     * all three sources, and a source that has not emitted yet is passed as null.
     */
    suspend fun getProjects(wsID: String): LiveData<List<UserProject>> {
        return switAppDataBase.withTransaction {
            val projects = switAppDataBase.projectDao().getNonArchivedProjectsByWsID(wsID)
            val folders = switAppDataBase.projectFolderDao().getAllFldByWsID(wsID)
            val sort = switAppDataBase.projectSortDao().getPrjSortByWsID(wsID)
            MediatorLiveData<List<UserProject>>().apply {
                // On each change, the current values of all three sources are read, not only the
                // value that changed.
                val update = { value = combineDataSet(projects.value, folders.value, sort.value) }
                addSource(projects) { update() }; addSource(folders) { update() }; addSource(sort) { update() }
            }
        }
    }

    /**
     * The workspace comes from the last view flow of type 3, and without one the result is empty.
     * A null or empty search returns every project of that workspace.
     */
    suspend fun getProjectsOfFilterFromLocal(search: String? = null): List<Project> {
        return (switAppDataBase.viewFlowDao().getLastViewFlow(3) ?: return emptyList()).let { result ->
            if (search == null || search.isEmpty()) {
                switAppDataBase.projectDao().getProjects(result.wsID)
            } else {
                switAppDataBase.projectDao().searchProjects(result.wsID, search.toLikePattern())
            }
        }
    }

    /**
     * The workspace domain is read from the stored workspace row, and an unknown wsID returns
     * without calling back. On success the returned project is inserted before the callback; null
     * data reports an error with the HTTP code and an empty message.
     */
    suspend fun joinProjectByWsID(
        wsID: String,
        prjID: String,
        callback: (ResultState<Any>) -> Unit
    ) {
        val targetWS: Workspace = switAppDataBase.workspaceDao().getWorkspaceFromWsID(wsID) ?: return

        fun call(service: ApiService) =
            service.joinProject(targetWS.wsDomain, prjID)

        requestAsync(
            block = { call(apiService) },
            onErrorCode = { code, message ->
                callback(ResultState.onError(code, message))
            },
            success = { response ->
                val project = response.body()?.data
                if (project != null) {
                    switAppDataBase.projectDao().insert(project)
                    callback(ResultState.onSuccess(project))
                } else {
                    callback(ResultState.onError(response.code(), ""))
                }
            }
        )
    }

    /**
     * Null IDs returned by the DAO are dropped.
     */
    suspend fun getSelectedStatusIDs(statusName: String, statusColor: String): List<String> {
        return switAppDataBase.taskStatusDao().getSelectedStatusIDs(statusName, statusColor).filterNotNull()
    }

    /**
     * The callback runs only on success; no error handler is passed.
     */
    fun moveStatus(
        prjID: String,
        statusID: String,
        previousStatusID: String,
        callback: () -> Unit
    ) {
        fun call(service: ApiService) =
            service.moveStatus(prjID, statusID, previousStatusID)

        requestAsync(
            block = { call(apiService) },
            success = { callback() }
        )
    }

    /**
     * Success does nothing, and no stored status rows are changed.
     */
    fun deleteStatus(prjID: String, statusID: String) {
        fun call(service: ApiService) =
            service.deleteStatus(prjID, statusID)

        requestAsync(
            block = { call(apiService) },
            success = { }
        )
    }

    /**
     * Success reports Unit. The stored project is not updated here.
     */
    fun setLinkChannel(
        wsDomain: String,
        prjID: String,
        chID: String,
        callback: (ResultState<Any>) -> Unit
    ) {
        fun call(service: ApiService) =
            service.setLinkChannel(wsDomain, prjID, chID)

        requestAsync(
            block = { call(apiService) },
            onErrorCode = { code, message ->
                callback(ResultState.onError(code, message))
            },
            success = {
                callback(ResultState.onSuccess(Unit))
            }
        )
    }

    /**
     * Deletes every stored task status, for all projects.
     */
    suspend fun clearAllTaskStatus() {
        switAppDataBase.taskStatusDao().deleteAll()
    }

    suspend fun getProjectByID(prjID: String): Project? {
        return switAppDataBase.projectDao().getProject(prjID)
    }

    /**
     * When errorData is given, errors are posted to it with postValue. On success non-null data is
     * inserted into Room before the callback runs; a null body or null data calls neither.
     */
    fun getRemoteProjectDetail(
        wsID: String,
        prjID: String,
        errorData: MutableLiveData<Pair<Int, String?>>? = null,
        callback: (Project) -> Unit = {}
    ) {
        fun call(service: ApiService) =
            service.getProjectDetail(wsID, prjID)

        requestAsync(
            block = { call(apiService) },
            onErrorCode = { code, message ->
                errorData?.postValue(Pair(code, message))
            },
            success = { response ->
                response.body()?.data?.let { project ->
                    switAppDataBase.projectDao().insert(project)
                    callback(project)
                }
            }
        )
    }

    /**
     * Works like joinProjectByWsID, but takes the domain directly and does not store the returned
     * project.
     */
    suspend fun joinProject(wsDomain: String, prjID: String, callback: (ResultState<Any>) -> Unit) {
        fun call(service: ApiService) =
            service.joinProject(wsDomain, prjID)

        requestAsync(
            block = { call(apiService) },
            onErrorCode = { code, message ->
                callback(ResultState.onError(code, message))
            },
            success = { response ->
                val project = response.body()?.data
                if (project != null) {
                    callback(ResultState.onSuccess(project))
                } else {
                    callback(ResultState.onError(response.code(), ""))
                }
            }
        )
    }

    /**
     * Parses the JSONObject's string form with Gson and updates the row by its key. Fields absent
     * from the JSON are not taken from the stored row, so the update writes whatever Gson produced
     * for them.
     */
    suspend fun updateProject(data: JSONObject) {
        switAppDataBase.withTransaction {
            val project = TypeTokens.gson.fromJson(data.toString(), Project::class.java)
            switAppDataBase.projectDao().update(project)
        }
    }

    /**
     * The transaction covers only creating the LiveData; the counts are delivered later.
     */
    suspend fun getJoinedProjectUnreadCount(wsID: String): LiveData<Int> {
        return switAppDataBase.withTransaction { switAppDataBase.projectDao().getProjectsUnread(wsID) }
    }

    /**
     * Writes the sort row for a workspace. An existing row keeps its stored categoryInfo, which
     * holds the fold flags, and gets its ID lists updated through a raw query. A new row is
     * inserted with whatever categoryInfo ProjectSort starts with.
     */
    private suspend fun projectSortInsert(
        wsID: String,
        prjSort: List<String>,
        folderSort: List<String>,
        favSort: List<String>,
        closedFolders: List<String>
    ) {
        val query = ProjectSort(
            wsID = wsID,
            prjSort = prjSort,
            folderSort = folderSort,
            favSort = favSort,
            closedFolders = closedFolders
        )

        val sortDAO = switAppDataBase.projectSortDao()
        if (sortDAO.isPrjSortExist(wsID)) {
            query.categoryInfo =
                sortDAO.getProjectSortInfoByWithId(wsID).categoryInfo
            sortDAO
                .updateForSort(query = PROJECT_SORT_QUERY.queryUpdateSortIDs(query))
        } else {
            sortDAO.insert(query)
        }
    }

    /**
     * All writes share one transaction, so projects, folders and the sort row change together. The
     * prjSort list holds the project IDs of the "na"/"none" folder, and closedFolders is passed
     * empty.
     */
    internal suspend fun syncProjectAndInsert(result: ProjectResult, wsID: String) {
        switAppDataBase.withTransaction {
            // This matches the raw "na" ID, so it has to run before syncAndInsert renames that
            // folder.
            val projects = result.folders.firstOrNull {
                // Only a folder with both ID "na" and type "none" counts here.
                it.fldID == "na" && it.type == "none"
            }?.projects ?: emptyList()

            syncAndInsertProject(result.projects ?: emptyList(), wsID)
            syncAndInsert(result.folders, wsID)
            // Favorites folders are inserted after the folder sync, so they are not among the IDs
            // that syncAndInsert passed to syncFromRemoteData. They are changed in place, so the
            // favSort map below already sees wsID plus "fav" in place of "na", which is the value
            // combineDataSet compares with.
            syncAndInsertWithFavorite(result.favoritesFolder, wsID)

            projectSortInsert(
                wsID,
                projects,
                result.folderSort,
                result.favoritesFolder.map { it.fldID },
                emptyList()
            )
        }
    }

    /**
     * Returns the same lambda that getProjects uses, so other code can build the row list the same
     * way.
     */
    fun getCombineDataSet() = combineDataSet

    /**
     * Deletes only the project row; the deleteProject overload with a callback also deletes the
     * project's tasks.
     */
    suspend fun deleteProject(prjID: String) {
        switAppDataBase.projectDao().deleteByPrjID(prjID)
    }

    /**
     * Sends the same request as getRemoteProjectDetail and also stores the project, but the
     * callback gets only the description, or an empty string when it is null.
     */
    fun getRemoteProjectInfo(
        wsID: String,
        prjID: String,
        errorData: MutableLiveData<Pair<Int, String?>>? = null,
        callback: (String) -> Unit = {}
    ) {
        fun call(service: ApiService) =
            service.getProjectDetail(wsID, prjID)

        requestAsync(
            block = { call(apiService) },
            onErrorCode = { code, message ->
                errorData?.postValue(Pair(code, message))
            },
            success = { response ->
                response.body()?.data?.let { project ->
                    switAppDataBase.projectDao().insert(project)
                    callback(project.prjDesc ?: "")
                }
            }
        )
    }

    /**
     * A null or empty wsID returns without a callback. The no-argument handler reports error 601
     * with an empty message, the code handler forwards the server's code and message, and the last
     * lambda handles the response.
     */
    suspend fun getRemoteData(
        wsID: String?,
        job: Job? = null,
        dispatcher: CoroutineDispatcher = Dispatchers.Default,
        callback: (ResultState<Boolean>) -> Unit
    ) {
        if (wsID.isNullOrEmpty()) {
            return
        }

        fun call(service: ApiService) =
            service.getNewProjectList(wsID, User.getCurrentUserID())

        requestSuspendAsync(
            { call(apiService) },
            dispatcher,
            { callback(ResultState.onError(601, "")) },
            { code, message -> callback(ResultState.onError(code, message)) },
            { response ->
                // a cancelled job discards the received data
                if (job?.isCancelled == true) {
                    // Returns before any Room write and without calling back, so a cancelled
                    // caller gets no result.
                    return@requestSuspendAsync
                }
                val data = response.body()?.data
                if (data == null) {
                    callback(ResultState.onError(response.code(), ""))
                } else {
                    // The sync finishes before success is reported.
                    syncProjectAndInsert(data, wsID)
                    callback(ResultState.onSuccess(true))
                }
            }
        )
    }

    /**
     * Returns the DAO's update result. The whole ProjectSort goes through the same query builder
     * that projectSortInsert uses.
     */
    suspend fun projectSortInfoUpdate(info: ProjectSort): Int {
        return switAppDataBase.projectSortDao().updateForSort(query = PROJECT_SORT_QUERY.queryUpdateSortIDs(info))
    }

    /**
     * This is not a suspend function, so the DAO read runs on the calling thread.
     */
    fun getProjectSortInfo(wsID: String): ProjectSort {
        return switAppDataBase.projectSortDao().getProjectSortInfoByWithId(wsID)
    }

    /**
     * One entry point for three status edits, chosen in this order: isDelete, then a non-empty
     * previousID as a move, else a rename or recolor with content and color. For example, isDelete
     * false with previousID "s2" sends a move without content or color, yet success still reports
     * content.
     */
    fun updateStatus(
        isDelete: Boolean,
        prjID: String,
        statusID: String,
        content: String,
        color: String,
        previousID: String = "",
        callback: (ResultState<String>) -> Unit
    ) {
        fun call(service: ApiService) =
            when {
                isDelete -> service.deleteStatus(prjID, statusID)
                previousID.isNotEmpty() -> service.moveStatus(prjID, statusID, previousID)
                else -> service.updateStatus(
                    prjID = prjID,
                    statusID = statusID,
                    name = content,
                    color = color
                )
            }

        requestAsync(
            block = { call(apiService) },
            onErrorCode = { code, message ->
                callback(ResultState.onError(code, message))
            },
            success = {
                callback(ResultState.onSuccess(content))
            }
        )
    }

    /**
     * Adds or removes a folder in the closed list of the current workspace, taken from the last
     * view flow of type 3; without a view flow nothing changes. The list is parsed from JSON,
     * changed, and written back whole.
     */
    suspend fun updateForFold(fldID: String, needOpen: Boolean) {
        switAppDataBase.withTransaction {
            val wsID = switAppDataBase.viewFlowDao().getLastViewFlow(3)?.wsID ?: return@withTransaction
            switAppDataBase.projectSortDao().let { sortDAO ->
                val dis = arrayListOf<String>()
                // closed folder IDs are stored as a JSON list
                dis.addAll(
                    TypeTokens.gson.fromJson<Collection<String>>(
                        sortDAO.closedFolderIDs(wsID),
                        TypeTokens.stringListType
                    )
                )

                if (needOpen) {
                    // remove drops only the first matching ID.
                    dis.remove(fldID)
                } else {
                    dis.appendItem(fldID)
                }
                sortDAO.updateForClosedFolder(PROJECT_SORT_QUERY.queryUpdateFoldState(wsID, dis))
            }
        }
    }

    /**
     * Writes only the local notification type; setNotification sends the setting to the server.
     */
    suspend fun updateProjectNotiType(prjID: String, notiType: String) {
        switAppDataBase.withTransaction {
            switAppDataBase.projectDao().updateProjectNotiType(prjID, notiType)
        }
    }

    /**
     * Changes the incoming folders in place: each gets wsID, and an ID of "na" or empty becomes
     * wsID plus "na", for example "w1na". syncProjectAndInsert reads the raw "na" ID before this
     * runs. The final IDs go to syncFromRemoteData before the insert.
     */
    private suspend fun syncAndInsert(folders: ArrayList<ProjectFolder>, wsID: String) {
        val newFolders = folders.map {
            it.wsID = wsID
            if (it.fldID == "na" || it.fldID.isEmpty()) {
                it.fldID = wsID + "na"
            }
            it
        }
        switAppDataBase.projectFolderDao().apply {
            syncFromRemoteData(wsID, newFolders.map { it.fldID })
            insert(*newFolders.toTypedArray())
        }
    }

    /**
     * On success the local row, built from the ID alone, and the project's tasks are deleted. The
     * callback runs only if both deletes finish without throwing.
     */
    fun leaveProject(wsDomain: String, prjID: String, errorCode: Int = 3, callback: () -> Unit) {
        fun call(service: ApiService) =
            service.leaveProject(wsDomain, prjID)

        requestAsync(
            block = { call(apiService) },
            success = {
                runCatching {
                    switAppDataBase.projectDao().delete(Project(prjID))
                    switAppDataBase.taskDao().deleteByPrjID(prjID)
                }.onSuccess {
                    callback()
                }
            }
        )
    }

    /**
     * Success reports Unit. The stored mgrUserId is left to changeLocalProjectManage.
     */
    fun transferManagership(
        wsDomain: String,
        prjID: String,
        userID: String,
        callback: (ResultState<Unit>) -> Unit
    ) {
        fun call(service: ApiService) =
            service.transferManagership(wsDomain, prjID, userID)

        requestAsync(
            block = { call(apiService) },
            success = { callback(ResultState.onSuccess(Unit)) }
        )
    }

    /**
     * The failure handler is empty, so only coded errors reach error, with a null message turned
     * into an empty string.
     */
    fun archiveProject(
        wsDomain: String,
        prjID: String,
        archiveYN: String,
        callback: () -> Unit,
        error: (code: Int, message: String) -> Unit
    ) {
        fun call(service: ApiService) =
            service.archiveProject(wsDomain, prjID, archiveYN)

        requestAsync(
            block = { call(apiService) },
            failure = { },
            onErrorCode = { code, message -> error(code, message ?: "") },
            success = { callback() }
        )
    }

    /**
     * Passes every received project ID to syncFromRemoteData, then inserts every project.
     */
    private suspend fun syncAndInsertProject(projects: List<Project>, wsID: String) {
        switAppDataBase.projectDao().apply {
            syncFromRemoteData(wsID, projects.map { it.prjID })
            insert(*projects.toTypedArray())
        }
    }

    /**
     * Only "na" is renamed here, to wsID plus "fav". An empty ID is kept, and combineDataSet also
     * treats an empty ID as the favorites folder.
     */
    private suspend fun syncAndInsertWithFavorite(folders: ArrayList<ProjectFolder>, wsID: String) {
        val newFolders = folders.map {
            it.wsID = wsID
            if (it.fldID == "na") {
                it.fldID = wsID + "fav"
            }
            it
        }
        switAppDataBase.projectFolderDao().insert(*newFolders.toTypedArray())
    }

    /**
     * Reads every tag and deletes them through deleteWithSubList; a null result does nothing.
     */
    suspend fun deleteAllTags() {
        switAppDataBase.projectTagDao().getAll()?.let {
            switAppDataBase.projectTagDao().deleteWithSubList(*it.toTypedArray())
        }
    }

    /**
     * keyword may be null and is passed to toLikePattern as it is.
     */
    fun getTags(keyword: String?): LiveData<List<TagOrProject>> =
        Transformations.map(switAppDataBase.projectTagDao().getAllByKeyword(keyword.toLikePattern())) { tags ->
            tags.map { TagOrProject(it) }
        }

    fun getTagsByKeyword(keyword: String): LiveData<List<TagOrProject>> {
        val tags = switAppDataBase.projectTagDao().getTagsByKeyword(keyword.toLikePattern())
        return Transformations.map(tags) { tagWithProjects ->
            val tagsOrPrj = mutableListOf<TagOrProject>()
            // The stored tags carry no project list (project_tags has tag_id and tag_data only),
            // so only the tags whose "_"-separated parts contain the keyword are listed.
            tagWithProjects.forEach { tag ->
                val hasKeyword = tag.tagName.lowercase().split("_").any { it.contains(keyword.lowercase()) }
                // Matching is case-insensitive and checks each "_" part separately. For example,
                // tag "Design_Review" with keyword "rev" splits into "design" and "review" and
                // matches. A keyword containing "_" never matches, because no part contains one.
                if (hasKeyword) tagsOrPrj.add(TagOrProject(tag))
            }
            return@map tagsOrPrj
        }
    }

    /**
     * A missing datas list ends the handler with no callback. Otherwise the insert and the
     * callback run in one transaction.
     */
    fun getProjectTagsFromRemote(
        wsDomain: String,
        prjID: String = "",
        errorCode: Int = 3,
        callback: () -> Unit = {}
    ) {
        fun call(service: ApiService) =
            service.getProjectTags(wsDomain, prjID)

        requestAsync(
            block = { call(apiService) },
            success = { response ->
                val tags = response.body()?.datas ?: return@requestAsync
                switAppDataBase.withTransaction {
                    switAppDataBase.projectTagDao().insert(*tags.toTypedArray())
                    callback()
                }
            }
        )
    }

    /**
     * Both requests are started before either is awaited, so they run at the same time. A failed
     * response reports its code, and missing data reports 601. When no status has the NOT_STARTED
     * attribute, the callback is never called.
     */
    suspend fun requestBacklogAndColumns(
        wsID: String,
        prjID: String,
        searchKeyword: String = "",
        callback: (ResultState<List<TaskBuckets>>) -> Unit
    ) {
        fun call2(service: ApiService) = service.requestBuckets(wsID, prjID)

        val statuses =
            request(BacklogStatusesRequest(prjID))
        val columns =
            request { call2(apiService) }

        // The statuses response is checked first, so when both requests fail the callback receives
        // the status request's code.
        val response = statuses.await()
        val response2 = columns.await()

        if (response.isSuccessful.not()) {
            callback(ResultState.onError(response.code(), ""))
            return
        }
        if (response2.isSuccessful.not()) {
            callback(ResultState.onError(response2.code(), ""))
            return
        }

        if (response.isSuccessful && response2.isSuccessful) {
            val tasks = response.body()?.data
            // Buckets are kept when colName contains the keyword, ignoring case; an empty keyword
            // keeps them all.
            val backlog = response2.body()?.datas?.filter { item ->
                item.colName.contains(searchKeyword, ignoreCase = true)
            }

            if (tasks == null || backlog == null) {
                callback(ResultState.onError(601, ""))
                return
            }

            tasks.statuses.find {
                it.statusAttribute == "NOT_STARTED"
            }?.apply {
                val temp = arrayListOf<TaskBuckets>()
                // For example, keyword "to" with status "To Do" puts TaskBuckets("B", "To Do")
                // first, followed by the matching buckets.
                if (this.statusName.contains(searchKeyword, ignoreCase = true)) {
                    temp.add(TaskBuckets("B", this.statusName))
                }
                temp.addAll(backlog)
                callback(ResultState.onSuccess(temp))
            }
        }
    }

    fun requestProjects(wsID: String) {
        if (wsID.isEmpty()) {
            return
        }

        fun call(service: ApiService) =
            service.getNewProjectList(wsID, User.getCurrentUserID())

        requestAsync(
            block = { call(apiService) },
            success = { response ->
                val data = response.body()?.data ?: return@requestAsync
                // keep locally known details that the list response does not carry
                for (project in data.projects) {
                    // Each project in the list is looked up one at a time before the sync, and
                    // five fields are copied from its stored row.
                    switAppDataBase.projectDao().getProject(project.prjID)?.let { localProject ->
                        project.mgrUserId = localProject.mgrUserId
                        project.role = localProject.role
                        project.prjDesc = localProject.prjDesc
                        project.members = localProject.members
                        project.guestCount = localProject.guestCount
                    }
                }
                syncProjectAndInsert(data, wsID)
            }
        )
    }

    /**
     * The callback reports only success or a coded error; no local data changes.
     */
    fun copyProject(
        projectCopyBody: ProjectCopyBody,
        callback: (resultState: ResultState<Unit>) -> Unit
    ) {
        fun call(service: ApiService) =
            service.copyProject(projectCopyBody = projectCopyBody)

        requestAsync(
            block = { call(apiService) },
            onErrorCode = { code, message ->
                callback(ResultState.onError(code, message))
            },
            success = {
                callback(ResultState.onSuccess(Unit))
            }
        )
    }

    /**
     * Only the server setting is sent, and callBack runs on success; the stored value is written
     * by updateProjectNotiType.
     */
    fun setNotification(wsID: String, prjID: String, type: String, callBack: () -> Unit = {}) {
        fun call(service: ApiService) =
            service.setNotification(PrjNotiSettingBody(wsID, prjID, type))

        requestAsync(
            block = { call(apiService) },
            success = { callBack() }
        )
    }

    /**
     * Same pattern as copyProject, sending the bucket copy body unchanged.
     */
    fun copyBucket(
        bucketCopyBody: ProjectBucketCopyBody,
        callback: (resultState: ResultState<Unit>) -> Unit
    ) {
        fun call(service: ApiService) =
            service.copyBucket(projectBucketCopyBody = bucketCopyBody)

        requestAsync(
            block = { call(apiService) },
            onErrorCode = { code, message ->
                callback(ResultState.onError(code, message))
            },
            success = {
                callback(ResultState.onSuccess(Unit))
            }
        )
    }

    /**
     * Same handler pattern as archiveProject: the failure handler is empty, and a null error
     * message becomes an empty string.
     */
    fun convertToPrivateProject(
        wsDomain: String,
        prjID: String,
        callback: () -> Unit,
        error: (code: Int, message: String) -> Unit
    ) {
        fun call(service: ApiService) =
            service.convertToPrivateProject(wsDomain, prjID)

        requestAsync(
            block = { call(apiService) },
            failure = { },
            onErrorCode = { code, message -> error(code, message ?: "") },
            success = { callback() }
        )
    }

    /**
     * canceledYn is sent as is_archive. A request failure reports 601, and success passes datas or
     * an empty list; nothing is written to Room.
     */
    fun browseProjects(
        wsId: String,
        joinType: String,
        canceledYn: Boolean,
        callback: (ResultState<List<Project>>) -> Unit
    ) {
        fun call(service: ApiService) =
            service.getDefaultProject(wsId, joinType, canceledYn)

        requestAsync(
            block = { call(apiService) },
            failure = {
                callback(ResultState.onError(601, ""))
            },
            onErrorCode = { code, message ->
                callback(ResultState.onError(code, message))
            },
            success = { response ->
                callback(ResultState.onSuccess(response.body()?.datas ?: arrayListOf()))
            }
        )
    }

    /**
     * A request failure reports 601 and a coded error forwards the server's values. The stored
     * member list is left to deleteMember.
     */
    fun removeMember(
        wsDomain: String,
        prjID: String,
        userID: String,
        callback: (ResultState<Unit>) -> Unit
    ) {
        fun call(service: ApiService) =
            service.removeMember(wsDomain, prjID, userID)

        requestAsync(
            block = { call(apiService) },
            failure = {
                callback(ResultState.onError(601, ""))
            },
            onErrorCode = { code, message ->
                callback(ResultState.onError(code, message))
            },
            success = {
                callback(ResultState.onSuccess(Unit))
            }
        )
    }

    /**
     * Removes every occurrence of userID from the stored members inside one transaction; an
     * unknown prjID changes nothing.
     */
    suspend fun deleteMember(prjID: String, userID: String) {
        switAppDataBase.withTransaction {
            val projectDAO = switAppDataBase.projectDao()
            val target: Project = projectDAO.getProject(prjID) ?: return@withTransaction
            target.members = target.members.filter { it != userID }
            projectDAO.update(target)
        }
    }

    /**
     * Takes a request object instead of a call function. Success inserts the returned statuses and
     * does not call back, so the callback hears only about coded errors.
     */
    fun requestStatuesOfProject(
        wsIDs: List<String>,
        prjIDs: List<String>,
        callback: (ResultState<Unit>) -> Unit
    ) {
        requestAsync(
            block = StatusesOfProjectRequest(wsIDs, prjIDs),
            onErrorCode = { code, message ->
                callback(ResultState.onError(code, message))
            },
            success = { response ->
                val data = response.body()?.data ?: return@requestAsync
                switAppDataBase.withTransaction {
                    switAppDataBase.taskStatusDao().insert(*data.statuses.toTypedArray())
                }
            }
        )
    }

    /**
     * A null datas list becomes an empty list. No error handler is passed.
     */
    fun getLinkedOKRList(
        wsID: String,
        prjID: String,
        callback: (okrList: List<Attachments>) -> Unit
    ) {
        fun call(service: ApiService) =
            service.getLinkedOKRs(wsID, prjID)

        requestAsync(
            block = { call(apiService) },
            success = { response ->
                callback(response.body()?.datas ?: listOf())
            }
        )
    }

    /**
     * No handlers are passed and nothing is written locally. isUnMark true sends the DELETE
     * request, and false sends the POST.
     */
    fun setBookmark(wsDomain: String, prjID: String, isUnMark: Boolean) {
        fun call(service: ApiService) =
            if (isUnMark) {
                service.removeBookmark(wsDomain, prjID)
            } else {
                service.setBookmark(wsDomain, prjID)
            }

        requestAsync(
            block = { call(apiService) }
        )
    }

    /**
     * Reads and writes in one transaction; an unknown prjId changes nothing.
     */
    suspend fun changeLocalProjectManage(prjId: String, mgrUserId: String) {
        switAppDataBase.withTransaction {
            val prjDAO = switAppDataBase.projectDao()
            val project = prjDAO.getProject(prjId) ?: return@withTransaction
            project.mgrUserId = mgrUserId
            prjDAO.update(project)
        }
    }

    /**
     * wdID is the workspace ID given to the local update, while wsDomain is used only in the URL.
     * The local row is updated before success is reported.
     */
    fun editProjectInfo(
        wsDomain: String,
        wdID: String,
        prjID: String,
        prjName: String,
        prjDesc: String,
        callback: (ResultState<Unit>) -> Unit
    ) {
        fun call(service: ApiService) =
            service.editProjectInfo(wsDomain, prjID, prjName, prjDesc)

        requestAsync(
            block = { call(apiService) },
            onErrorCode = { code, message ->
                callback(ResultState.onError(code, message))
            },
            success = {
                switAppDataBase.projectDao().updateProjectInfo(wdID, prjID, prjName, prjDesc)
                callback(ResultState.onSuccess(Unit))
            }
        )
    }

    /**
     * Reports 602 before any request when the workspace is not stored locally. Otherwise the
     * fetched project is returned without being stored.
     */
    suspend fun getIsJoinProject(
        wsID: String,
        prjID: String,
        callBack: (resultState: ResultState<Any>) -> Unit
    ) {
        if (switAppDataBase.workspaceDao().getWorkspaceFromWsID(wsID) == null) {
            callBack(ResultState.onError(602, ""))
            return
        }

        fun call(service: ApiService) =
            service.getProjectDetail(wsID, prjID)

        requestAsync(
            block = { call(apiService) },
            onErrorCode = { code, message ->
                callBack(ResultState.onError(code, message))
            },
            success = { response ->
                val project = response.body()?.data
                if (project != null) {
                    callBack(ResultState.onSuccess(project))
                } else {
                    callBack(ResultState.onError(response.code(), ""))
                }
            }
        )
    }

    /**
     * A null or empty search uses getExceptProjects; any other search goes through toLikePattern
     * into searchExceptProjects. Both get wsId and prjID.
     */
    suspend fun getLocalExceptProjects(wsId: String, prjID: String, search: String? = null): List<Project> {
        return if (search == null || search.isEmpty()) {
            switAppDataBase.projectDao().getExceptProjects(wsId, prjID)
        } else {
            switAppDataBase.projectDao().searchExceptProjects(wsId, prjID, search.toLikePattern())
        }
    }

}
