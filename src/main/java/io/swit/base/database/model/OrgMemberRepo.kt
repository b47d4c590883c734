/*
 * Fetches an organization's member list from the remote API and mirrors it into the local
 * database. getOrgMember sends the request through requestAsync. When the response carries data,
 * it starts an IO coroutine that lets an optional callback veto saving, removes the local rows the
 * diff selects, then inserts the fetched members. getLocalOrgMember reads the stored rows back.
 */
package io.swit.base.database.model

import util.ListDiffUtil
import io.swit.base.abstracts.ActionHandler
import io.swit.base.abstracts.BaseRepo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

class OrgMemberRepo : BaseRepo<OrgMemberRepo.APIService>() {

    suspend fun getLocalOrgMember() = switAppDataBase.orgMemberDao().getAll()
    override fun ApiClass() = APIService::class.java

    /**
     * With no callback the safe call yields null, and null differs from false, so the data is
     * saved. A callback returning true also saves, and only false skips the save.
     */
    fun getOrgMember(param: OrgMemberParam, localSaveCallback: ((OrgMemberResult) -> Boolean)? = null) {
        requestAsync({
            apiService.getRemoteOrgMemberList(page = param.page, cnt = param.count,
                    teamID = param.teamId, sortField = param.sortField, orderBy = param.sortOrder, type = param.memberShipStatus,
                    keyword = param.searchQuery)
        }) {
            // A missing body or data field ends the handling without touching the database.
            it.body()?.data?.let { data ->
                CoroutineScope(Dispatchers.IO).launch {
                    // The callback may veto saving the result locally
                    if (localSaveCallback?.invoke(data) != false) {
                        val orgMemberDao = switAppDataBase.orgMemberDao()
                        // The diff against the current sync list picks the local rows to delete.
                        val diffList = ListDiffUtil.difference(orgMemberDao.getSyncList().orEmpty(), data.memberList)
                        if (diffList.isNotEmpty()) {
                            orgMemberDao.deleteWithSubList(*diffList.toTypedArray())
                        }
                        // Insertion follows the deletion, so fetched members are written even when
                        // the diff removed nothing.
                        orgMemberDao.insertWithSubList(*data.memberList.toTypedArray())
                    }
                }
            }
        }
    }

    interface APIService: ActionHandler {
        @GET("/v3/organization.user.list")
        fun getRemoteOrgMemberList(@Query("page") page: Int = 1,
                                   @Query("cnt") cnt: Int = 10000,
                                   @Query("team_id") teamID: String,
                                   @Query("sort_field") sortField: String = "user_name",
                                   @Query("sort_order") orderBy: String = "asc",
                                   @Query("membership_status") type: String = "all",
                                   @Query("keyword") keyword: String? = null): Call<SwitBaseResult<OrgMemberResult>>
    }
}
