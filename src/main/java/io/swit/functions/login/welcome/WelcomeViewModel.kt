package io.swit.functions.login.welcome

import androidx.lifecycle.LiveData
import io.swit.base.consts.Const
import io.swit.base.database.model.ViewFlowEntity
import io.swit.base.database.model.WorkspaceRepo
import io.swit.functions.login.LoginStep
import io.swit.viewmodels.ViewFlowViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The welcome screen's requests: joins the invited workspace by its key, loads a workspace, and
 * selects one as the channel flow's, which the screen observes to go home.
 */
class WelcomeViewModel : KoinComponent {

    private val viewFlowViewModel: ViewFlowViewModel by inject()
    private var view: LoginStep? = null

    fun bindView(view: LoginStep) {
        this.view = view
    }

    fun release() {
        view = null
    }

    fun currentViewFlow(): LiveData<ViewFlowEntity> = viewFlowViewModel.channelViewFlow

    fun selectWorkspace(wsId: String, wsDomain: String) {
        viewFlowViewModel.selectWorkspaceByType(Const.VIEW_FLOW_TYPE.CHANNEL, wsId, wsDomain)
    }

    fun loadWorkspace(wsId: String) {
        WorkspaceRepo().requestAsync(
            { it.apiService.getNotJoinedWorkspace(wsId) },
            failure = { view?.onError(it) },
            onErrorCode = { code, message -> view?.onEvent(code, message, null) },
            success = { view?.onWorkspaceChanged(it.body()?.data?.workspace) }
        )
    }

    /** Joins by the invite's [key]; a server code (512 joined already, 546 denied) goes to the screen. */
    fun joinWithKey(key: String, type: String?) {
        WorkspaceRepo().requestAsync(
            { it.apiService.joinWorkspaceFromInvite(key, type) },
            failure = { view?.onError(it) },
            onErrorCode = { code, message -> view?.onEvent(code, message, null) },
            success = { view?.onWorkspaceChanged(it.body()?.data) }
        )
    }
}
