/*
 * Manages workspace invitations by forwarding invite-link, email-invite, history and auto-join
 * requests to InviteWorkspaceRepo and exposing the results as LiveData of ResultState. Most
 * requests run inside job under a string key, and the repo callback posts each result into a
 * private MutableLiveData that observers read through a read-only getter. Invite history is paged:
 * loadLocal turns the repo's history source into a paged LiveData with a boundary callback from
 * createBoundary. Errors come from the repo's shared flow rather than from these LiveData fields.
 */
package io.swit.viewmodels
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.paging.PagedList
import androidx.paging.toLiveData
import app.di.PagedListViewModel
import io.swit.base.database.model.InviteWorkspaceRepo
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.WorkspaceDefaultInviteListResult
import io.swit.base.database.model.WorkspaceInviteEmailResult
import io.swit.base.database.model.WorkspaceInviteHistory
import io.swit.base.database.model.WorkspaceInviteLink
import io.swit.base.database.model.WorkspaceInvitePram

class InviteWorkspaceViewModel(private val workspaceInviteRepo: InviteWorkspaceRepo) :
        PagedListViewModel<WorkspaceInviteHistory, WorkspaceInvitePram>() {
    private val _inviteEmailWorkspaceLiveData =
            MutableLiveData<ResultState<WorkspaceInviteEmailResult>>()

    /**
     * Receives results only for type 2 requests from executeInviteLink; _changeLinkTypeLiveData
     * receives all other types.
     */
    private val _defaultLinkTypeLiveData = MutableLiveData<ResultState<WorkspaceInviteLink>>()
    private val _changeLinkTypeLiveData = MutableLiveData<ResultState<WorkspaceInviteLink>>()
    /**
     * Public and mutable, unlike the other result fields, and filled by
     * requestAutoJoinedInfoInWorkspace.
     */
    val autoJoinedInfoObserver = MutableLiveData<ResultState<WorkspaceDefaultInviteListResult>>()

    override var errorHandlerLiveData: SharedFlow<ResultState<Any>> =
            workspaceInviteRepo.errorHandlerLiveData.asSharedFlow()

    /**
     * Called with only wsId, this requests type 2 with an empty inviteLinkId, so the result goes
     * to defaultLinkTypeLiveData.
     */
    fun executeInviteLink(
            wsId: String,
            inviteLinkId: String = "",
            type: Int = 2,
            expire: Int = 0,
            status: Int = 1
    ) {
        job("checkInviteLink", {
            // The repo takes type before inviteLinkId, so the arguments are passed in a different
            // order from this method's parameters.
            workspaceInviteRepo.executeInviteLink(
                    wsId,
                    type,
                    inviteLinkId,
                    expire,
                    status
            ) {
                // Type 2 is the default link type; every other type is a link type change
                if (type == 2) _defaultLinkTypeLiveData.postValue(it)
                else _changeLinkTypeLiveData.postValue(it)
            }
        }, {
        })
    }

    /**
     * Each PagedList the paged LiveData emits is wrapped in ResultState.onSuccess, so this path
     * never emits an error state.
     */
    override suspend fun loadLocal(obj: WorkspaceInvitePram): LiveData<ResultState<PagedList<WorkspaceInviteHistory>>> {
        return workspaceInviteRepo.workspaceInviteList(obj.wsID, obj.flag)
                .toLiveData(
                        config = createPagedConfig(), boundaryCallback = createBoundary(obj)
                ).map {
                    ResultState.onSuccess(it)
                }
    }

    /**
     * None of this class's LiveData fields receives the result of this call.
     */
    fun getInviteList(wsID: String, wsDomain: String, flag: String) {
        job("inviteList", {
            workspaceInviteRepo.inviteWorkspaceHistoryList(wsID, wsDomain, flag)
        }, {
        })
    }

    fun inviteEmailWorkspace(wsId: String, domain: String, email: String) {
        job("inviteEmailWorkspace", {
            workspaceInviteRepo.inviteEmailWorkspace(wsId, domain, email) {
                _inviteEmailWorkspaceLiveData.postValue(it)
            }
        }, {
        })
    }


    val inviteEmailWorkspaceLiveData: LiveData<ResultState<WorkspaceInviteEmailResult>> get() = _inviteEmailWorkspaceLiveData

    val defaultLinkTypeLiveData: LiveData<ResultState<WorkspaceInviteLink>> get() = _defaultLinkTypeLiveData

    val changeLinkTypeLiveData: LiveData<ResultState<WorkspaceInviteLink>> get() = _changeLinkTypeLiveData

    fun removeInviteWorkspaceHistory(wsDomain: String, inviteLinkId: String) {
        job("removeInviteWorkspaceHistory", {
            workspaceInviteRepo.removeInviteHistory(wsDomain, inviteLinkId)
        }, {
        })
    }

    override fun loadRemote(obj: WorkspaceInvitePram, history: WorkspaceInviteHistory?) {
    }

    /**
     * Runs the repo call directly instead of inside job, unlike the other requests.
     */
    fun requestAutoJoinedInfoInWorkspace(wsID: String) {
        workspaceInviteRepo.getAutoJoinIDList(wsID) {
            autoJoinedInfoObserver.postValue(it)
        }

    }
}
