/*
 * Keeps the local Room copy of a workspace's groups in step with the remote API and serves it back
 * as queries. Remote calls run through requestAsync, and their success blocks rewrite the
 * workspace's stored groups in one transaction. getRemoteData asks for everything in one request,
 * while sync walks pages of contentsCount and collects them in one shared list before the write.
 * insertGroup and leaveGroup change a group and its matching user row together.
 */
package io.swit.base.database.model

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import androidx.paging.toLiveData
import androidx.room.withTransaction
import app.utils.toLikePattern
import io.swit.base.abstracts.ActionHandler
import io.swit.base.abstracts.BaseRepo
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

class GroupRepo : BaseRepo<GroupRepo.ApiService>() {

    fun getRemoteData(wsID: String) {
        // An empty workspace ID returns at once, so no request is sent.
        if (wsID.isEmpty()) return

        requestAsync(
            block = {
                apiService.getGroups(wsId = wsID, page = 1, cnt = 9999)
            },
            success = {
                val result = it.body()
                val groups = result?.data?.groups ?: emptyList()
                switAppDataBase.withTransaction {
                    val oldGroups = switAppDataBase.groupDao().getAllByWsID(wsID)
                    // List subtraction matches by equals: stored [A, B] against fetched [B, C]
                    // deletes A, then writes B and C.
                    val removeGroups = oldGroups - groups
                    if (removeGroups.isNotEmpty()) {
                        switAppDataBase.groupDao().deleteWithSubList(*removeGroups.toTypedArray())
                    }
                    switAppDataBase.groupDao().insertWithSubList(*groups.toTypedArray())
                }
            },
        )
    }

    /**
     * The items list is passed down each recursive call, so every page ends up in the same list.
     */
    fun sync(wsID: String, page: Int, items: ArrayList<Group> = arrayListOf()) {
        if (wsID.isEmpty()) return
        requestAsync(block = {
            apiService.getGroups(wsId = wsID, page = page)
        }, success = { response ->
            val result = response.body()
            val tmpData = result?.data?.groups ?: emptyList()

            // A full page means more may follow, so collect it and fetch the next page first.
            if (tmpData.isNotEmpty() && tmpData.count() >= contentsCount) {
                items.addAll(tmpData)
                // Pages of 100, 100 and 37 make three requests and one write of 237 groups. If the
                // last page holds exactly 100, one more request returns empty and takes the else
                // branch.
                sync(wsID = wsID, page = page + 1, items = items)
            } else {
                items.addAll(tmpData)
                // The stale-group delete uses the full collected list, so groups from earlier
                // pages are kept.
                switAppDataBase.withTransaction {
                    val oldGroups = switAppDataBase.groupDao().getAllByWsID(wsID)
                    val removeGroups = oldGroups - items
                    if (removeGroups.isNotEmpty()) {
                        switAppDataBase.groupDao().deleteWithSubList(*removeGroups.toTypedArray())
                    }
                    switAppDataBase.groupDao().insertWithSubList(*items.toTypedArray())
                }
            }
        })
    }

    override fun ApiClass(): Class<ApiService> = ApiService::class.java

    fun getAll(wsID: String, searchKeyword: String = ""): LiveData<PagedList<Group>> =
        switAppDataBase.groupDao().getAll(wsID = wsID, searchKeyword = searchKeyword.toLikePattern()).toLiveData(99999)

    fun getAllByWsID(wsID: String, searchQuery: String) =
        switAppDataBase.groupDao().getAllByWsID(wsID = wsID, searchQuery = searchQuery.toLikePattern())

    fun getUsersInGroup(
        wsID: String,
        gID: String,
        page: Int,
        callBack: (data: ResultState<List<User>>) -> Unit
    ) {
        requestAsync(
            block = {
                apiService.getUsersInGroup(
                    wsId = wsID,
                    groupId = gID,
                    page = page
                )
            },
            success = {
                val data = it.body()?.data
                if (data != null) {
                    val resultUsers = data.users ?: emptyList()
                    callBack(ResultState.onSuccess(resultUsers))
                }
            }
        )
    }

    suspend fun insertGroup(group: Group) {
        switAppDataBase.withTransaction {
            // The group row and its user row are written in one transaction, so neither is stored
            // without the other.
            switAppDataBase.groupDao().insert(group)
            switAppDataBase.userDao().insert(
                User(
                    userID = group.gUserID,
                    wsID = group.wsID,
                    wsUserStatus = group.status,
                    userType = 2,
                    userName = group.grpName
                ).apply {
                    // The key joins workspace and group user ID, such as "w1/g7".
                    keyID = "${group.wsID}/${group.gUserID}"
                }
            )
        }
    }

    suspend fun leaveGroup(groupID: String) {
        switAppDataBase.withTransaction {
            val group = switAppDataBase.groupDao().findByGroupID(groupID = groupID)
            group?.let {
                group.status = "leave"
                switAppDataBase.groupDao().insert(group)
            }

            // The user row is looked up by the group ID, and its status is set to the same "leave"
            // value.
            val user = switAppDataBase.userDao().findUserWithId(userId = groupID)
            user?.let {
                user.wsUserStatus = "leave"
                switAppDataBase.userDao().update(user)
            }
        }
    }

    interface ApiService : ActionHandler {
        @GET("/v3/mapi/workspace/group/list")
        fun getGroups(
            @Query("ws_id") wsId: String,
            @Query("keyword") keyword: String? = null,
            @Query("guser_id") gId: String? = null,
            @Query("page") page: Int,
            @Query("cnt") cnt: Int = contentsCount,
        ): Call<SwitBaseResult<GroupResult>>

        @GET("/v3/workspace/group/user/list")
        fun getUsersInGroup(
            @Query("ws_id") wsId: String,
            @Query("guser_id") groupId: String = "",
            @Query("page") page: Int,
            @Query("cnt") cnt: Int = 99999,
        ): Call<SwitBaseResult<GroupUserListResult>>
    }

    companion object {
        /**
         * Used as the default cnt per request and as the full-page threshold in sync.
         */
        const val contentsCount = 100
    }
}
