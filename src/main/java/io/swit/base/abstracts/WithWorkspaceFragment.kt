/*
 * Keeps a fragment's workspace header and its socket join messages in step with the current
 * workspace and view flow. A subclass feeds its view flow through observeViewFlow, which stores
 * the entity and calls joinSocket. The six payload builders then read that stored entity when
 * getMessages is asked for the workspace, project and channel messages. Workspace emissions from
 * getWorkspaceLiveData fill the title, arrow, click handler and badge icon, but only when the
 * fragment also implements LifecycleCallbacks. Until a non-null view flow has been applied, every
 * payload is null.
 */
package io.swit.base.abstracts

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.ui.callbacks.LifecycleCallbacks
import io.swit.R
import io.swit.base.database.model.ViewFlowEntity
import io.swit.base.database.model.Workspace
import io.swit.base.database.model.WorkspaceBadgeCount
import io.swit.viewmodels.JoinedChannelViewModel
import io.swit.viewmodels.JoinedProjectViewModel
import io.swit.viewmodels.ViewFlowViewModel
import io.swit.viewmodels.WorkspaceViewModel
import app.database.converter.TypeTokens
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.socket.SocketManager.PendingMessages
import utils.isSameByProperty
import app.utils.suspendLaunchWhenCreated
import app.utils.onClick

abstract class WithWorkspaceFragment : WithCompanyToolbarFragment(), ViewHolderBindListener, PendingMessages {

    private val workspaceViewModel: WorkspaceViewModel by viewModel()
    internal val viewFlowViewModel: ViewFlowViewModel by sharedViewModel()
    internal val joinedChannelViewModel: JoinedChannelViewModel by sharedViewModel()
    internal val joinedProjectViewModel: JoinedProjectViewModel by sharedViewModel()

    /**
     * Set on each non-null workspace emission from isSameByProperty on wsID, comparing the
     * previous workspace with the new one.
     */
    protected var isJoining = false
    /**
     * Non-null only when the concrete fragment implements LifecycleCallbacks; while null, header
     * and badge updates return early.
     */
    private var workspaceAwareView: LifecycleCallbacks? = null
    /**
     * The last non-null view flow; the payload builders read it, so it must be set before the
     * socket asks for messages.
     */
    private var viewFlowEntity: ViewFlowEntity? = null
    private var currentWorkspace: Workspace? = null

    /**
     * A null emission is ignored, so the previous entity and its payloads stay in place.
     */
    private fun applyViewFlow(viewFlow: ViewFlowEntity?) {
        viewFlow?.let {
            viewFlowEntity = viewFlow
            joinSocket()
        }
    }

    protected fun LiveData<ViewFlowEntity>.observeViewFlow(lifecycleOwner: LifecycleOwner, fn: (ViewFlowEntity) -> Unit) {
        // distinctUntilChanged drops consecutive equal view flows, so joinSocket is not called
        // again for the same value. applyViewFlow runs before fn, so fn already sees the new
        // payloads.
        distinctUntilChanged().observe(lifecycleOwner) {
            applyViewFlow(it)
            fn(it)
        }
    }

    final override fun initImpl() {
        super.initImpl()

        // A safe cast; fragments without LifecycleCallbacks get null here and skip all header
        // work.
        workspaceAwareView = this as? LifecycleCallbacks
    }

    final override fun setObserver() {
        super.setObserver()

        // A subclass returning null gets no workspace observer at all.
        getWorkspaceLiveData()?.observe(this) { workspace ->
            workspace?.let {
                // setWorkspace runs only when the emission is not equal to the stored one. If it
                // returns early because the view is missing, an equal later emission will not call
                // it again.
                if (it != currentWorkspace)
                    setWorkspace(it)

                isJoining = !isSameByProperty(currentWorkspace, it) { ws -> ws.wsID }
            }

            // currentWorkspace is updated only after isJoining is computed, so isSameByProperty
            // compares the previous workspace with the new one. A null emission also clears it, so
            // the next non-null workspace is treated as a change.
            currentWorkspace = workspace
        }

        // The icon is looked up again on every badge change, so it tracks the current view; with
        // no view, ivWorkspace is null and nothing is shown.
        workspaceViewModel.changedWorkspaceBadgeCount().observe(this) {
            val fn = workspaceAwareView ?: return@observe

            it?.let {
                val ivWorkspace: ImageView? = view?.let { rootView ->
                    fn.run { rootView.findViewById<ImageView>(R.id.workspace_icon) }
                }

                updateBadgeVisibility(it, ivWorkspace)
            }
        }
    }

    /**
     * The list order is workspace, project, channel; each message uses its init payload and its
     * leave payload as options. Example: view flow type 3 with a non-empty wsDomain gives the
     * workspace and project messages payloads, and the channel message gets null.
     */
    final override fun getMessages(): ArrayList<PendingMessages.PendingMessage> = arrayListOf(
            object : PendingMessages.PendingMessage {
                override fun getPayload(): JSONObject? {
                    return initWorkspacePayload()
                }

                override fun getTopic(): String {
                    return "ws:service"
                }

                override fun getOptions(): JSONObject? {
                    return leaveWorkspacePayload()
                }
            },
            object : PendingMessages.PendingMessage {
                override fun getPayload(): JSONObject? {
                    return initProjectPayload()
                }

                override fun getTopic(): String {
                    return "prj:service"
                }

                override fun getOptions(): JSONObject? {
                    return leaveProjectPayload()
                }
            },
            object : PendingMessages.PendingMessage {
                override fun getPayload(): JSONObject? {
                    return initChannelPayload()
                }

                override fun getTopic(): String {
                    return "ch:service"
                }

                override fun getOptions(): JSONObject? {
                    return leaveChannelPayload()
                }
            })

    abstract fun getViewFlowType(): Int

    protected fun getViewFlowLiveData(): LiveData<ViewFlowEntity> {
        return viewFlowViewModel.getViewFlowByType(getViewFlowType())
    }

    abstract fun getWorkspaceLiveData(): LiveData<Workspace>?

    final override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        // Final, so subclasses override bindItem instead; the default does nothing.
        bindItem(holder, _item)
    }

    open fun bindItem(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {

    }

    /**
     * The map is serialized with Gson and parsed back into a JSONObject, so every value is a
     * string. The result is null without a stored entity, with an empty wsDomain, or when
     * viewFlowType is not 2.
     */
    protected fun initChannelPayload(): JSONObject? {
        return viewFlowEntity?.let {
            if (it.wsDomain.isNotEmpty() && it.viewFlowType == 2)
                JSONObject(TypeTokens.gson.toJson(mapOf(
                        "ws_domain" to it.wsDomain,
                        "type" to "channel",
                        "sub_type" to "init",
                        "version" to "0.1")))
            else
                null
        }
    }

    protected fun leaveChannelPayload(): JSONObject? {
        return viewFlowEntity?.let {
            if (it.wsDomain.isNotEmpty() && it.viewFlowType == 2)
                JSONObject(TypeTokens.gson.toJson(mapOf(
                        "ws_domain" to it.wsDomain,
                        "type" to "channel",
                        "sub_type" to "leave",
                        "version" to "0.1")))
            else
                null
        }
    }

    /**
     * Same shape as the channel builders, but gated on viewFlowType 3.
     */
    protected fun initProjectPayload(): JSONObject? {
        return viewFlowEntity?.let {
            if (it.wsDomain.isNotEmpty() && it.viewFlowType == 3)
                JSONObject(TypeTokens.gson.toJson(mapOf(
                        "ws_domain" to it.wsDomain,
                        "type" to "project",
                        "sub_type" to "init",
                        "version" to "0.1")))
            else
                null
        }
    }

    protected fun leaveProjectPayload(): JSONObject? {
        return viewFlowEntity?.let {
            if (it.wsDomain.isNotEmpty() && it.viewFlowType == 3)
                JSONObject(TypeTokens.gson.toJson(mapOf(
                        "ws_domain" to it.wsDomain,
                        "type" to "project",
                        "sub_type" to "leave",
                        "version" to "0.1")))
            else
                null
        }
    }

    /**
     * The workspace payloads check only wsDomain, so they exist for every view flow type.
     */
    protected fun initWorkspacePayload(): JSONObject? {
        return viewFlowEntity?.let {
            if (it.wsDomain.isNotEmpty())
                JSONObject(TypeTokens.gson.toJson(mapOf(
                        "ws_domain" to it.wsDomain,
                        "type" to "workspace",
                        "sub_type" to "init",
                        "version" to "0.1")))
            else
                null
        }
    }

    protected fun leaveWorkspacePayload(): JSONObject? {
        return viewFlowEntity?.let {
            if (it.wsDomain.isNotEmpty())
                JSONObject(TypeTokens.gson.toJson(mapOf(
                        "ws_domain" to it.wsDomain,
                        "type" to "workspace",
                        "sub_type" to "leave",
                        "version" to "0.1")))
            else
                null
        }
    }

    /**
     * Returns early when there is no view or no LifecycleCallbacks; in that case nothing is found
     * and nothing is changed.
     */
    private fun setWorkspace(workspace: Workspace) {
        val fn = workspaceAwareView ?: return
        val rootView = view ?: return
        val cslWorkspace: ConstraintLayout? = fn.run { rootView.findViewById<ConstraintLayout>(R.id.workspace_select_layout) }

        val tvWorkspaceTitle: TextView? = fn.run { rootView.findViewById<TextView>(R.id.tv_workspace_title) }
        val ivWorkspace: ImageView? = fn.run { rootView.findViewById<ImageView>(R.id.workspace_icon) }

        // An empty wsID clears the title and its drawable and skips the click handler and the
        // badge fetch.
        val haveWorkspace = workspace.wsID.isNotEmpty()

        if (!haveWorkspace) {
            tvWorkspaceTitle?.text = ""
            tvWorkspaceTitle?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        } else {
            tvWorkspaceTitle?.text = workspace.wsName
            tvWorkspaceTitle?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_gray, 0)

            // The click passes the view flow type and the workspace ID to the main fragment. wsID
            // is checked again at click time, inside the lambda.
            cslWorkspace?.onClick {
                if (workspace.wsID.isNotEmpty())
                    navigate(R.id.navigation_mainFragment, bundleOf(
                            "type" to getViewFlowType(),
                            "selectedWsID" to workspace.wsID),
                            parentID = R.id.topSyncProgressLayout)
            }

            // Fetches badge counts for all workspaces in a coroutine tied to the created state; a
            // null result leaves the icon unchanged.
            suspendLaunchWhenCreated({ workspaceViewModel.getBadgeByAllWorkspace() }) { it?.let { list -> updateBadgeVisibility(list, ivWorkspace) } }
        }
    }

    private fun updateBadgeVisibility(list: List<WorkspaceBadgeCount>, ivWorkspace: ImageView?) {
        // 2 is the channel view flow, 3 the project view flow
        val isVisible = list.any {
            when (getViewFlowType()) {
                2 -> it.messageCnt > 0 || it.ideationCnt > 0
                3 -> it.projectCnt > 0
                else -> false
            }
        }

        // The androidx isVisible setter uses GONE for false, so a hidden icon takes no layout
        // space.
        ivWorkspace?.isVisible = isVisible
    }

    companion object {
        /** Static form of updateBadgeVisibility for the badge callback kept as its own class (WorkspaceImageBinder). */
        @Suppress("UNCHECKED_CAST")
        fun updateBadgeVisibility(fragment: WithWorkspaceFragment, list: List<*>, view: ImageView?) =
            fragment.updateBadgeVisibility(list as List<WorkspaceBadgeCount>, view)
    }
}
