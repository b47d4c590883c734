/*
 * Shows a workspace's settings screen. initView registers an observer on
 * workspaceViewModel.workspaceObserver and then calls refresh, which posts the workspace id and
 * domain from the navigation arguments to workspaceViewModel.workspace. Each successful result
 * fills the header views (member count, name, image or a text placeholder) and re-attaches the
 * click handlers for the four setting rows. A remote error opens an error dialog instead.
 */
package io.swit.functions.workspace
import org.koin.androidx.viewmodel.ext.android.getViewModel

import io.swit.R
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import app.ui.callbacks.Toggleable
import app.ui.callbacks.ViewHolderFactory
import app.databinding.NestedScrollBinding
import app.dialog.ErrorDialogs
import io.swit.base.abstracts.BaseFragment
import io.swit.base.consts.Const
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.Workspace
import io.swit.viewmodels.CompanyViewModel
import io.swit.viewmodels.ViewFlowViewModel
import io.swit.viewmodels.WorkspaceViewModel
import app.utils.TextFormatter
import app.utils.onClick
import app.ui.workspace.MemberSelectObserver
import app.ui.workspace.WorkspaceBindingAdapters
import app.ui.workspace.WorkspaceSettingFragmentArgs

class WorkspaceSettingFragment : BaseFragment(), Toggleable, ViewHolderFactory {

    /**
     * Inflated through NestedScrollBinding in createViewHolder, which matches this layout.
     */
    override var layoutResource: Int? = R.layout.nested_scroll

    private val viewFlowViewModel: ViewFlowViewModel by lazy {
        getViewModel<ViewFlowViewModel>()
    }
    internal val companyViewModel: CompanyViewModel by lazy {
        getViewModel<CompanyViewModel>()
    }
    private val workspaceViewModel: WorkspaceViewModel by lazy {
        getViewModel<WorkspaceViewModel>()
    }
    /**
     * Despite its name this holds the navigation arguments, and refresh reads wsID and wsDomain
     * from it.
     */
    internal val settingViewModel: WorkspaceSettingFragmentArgs by navArgs()

    internal val viewFlowType by lazy {
        // Falls back to CHANNEL both when the arguments bundle is null and when it lacks the key.
        arguments?.getInt("viewFlowType", Const.VIEW_FLOW_TYPE.CHANNEL) ?: Const.VIEW_FLOW_TYPE.CHANNEL
    }

    override fun initView() {
        super.initView()

        // Only OnSuccess and OnRemoteError states are acted on, and any other ResultState falls to
        // the empty else branch.
        workspaceViewModel.workspaceObserver.observe(this,
            MemberSelectObserver(listener = { state -> when(state) {
                is ResultState.OnSuccess<*> -> {
                    // The success payload is assumed to be a Workspace, and a different type would
                    // throw ClassCastException here.
                    val item = state.response as Workspace
                    requireView().findViewById<TextView>(R.id.host_size).apply {
                        text = "${item.wsUserCount}"
                    }

                    // With no photo, the image view is cleared and txt_image shows the capitalized
                    // workspace name on a coloured background.
                    if (item.photo.isEmpty()) {
                        requireView().findViewById<ImageView>(R.id.wsThumbImage).apply {
                            setImageResource(0)
                        }

                        requireView().findViewById<TextView>(R.id.txt_image).apply {
                            // A nonempty bgColor must be a format Color.parseColor accepts, such
                            // as "#3366FF", or it throws. An empty one uses R.color.textColor.
                            setBackgroundColor(
                                if (item.bgColor.isNotEmpty()) Color.parseColor(item.bgColor)
                                else ContextCompat.getColor(requireContext(), R.color.textColor)
                            )

                            text = TextFormatter.capitalizeFirstWord(item.wsName)
                        }
                    }
                    else {
                        requireView().findViewById<ImageView>(R.id.wsThumbImage).apply {
                            WorkspaceBindingAdapters.bindWorkspaceImage(this, item.photo)
                        }
                    }

                    requireView().findViewById<TextView>(R.id.host_name).apply {
                        text = item.wsName
                    }

                    requireView().findViewById<TextView>(R.id.editInformation).apply {
                        // Handlers are replaced on every success, so each click uses the most
                        // recently delivered workspace item.
                        onClick(WorkspaceSettingNavigator(this@WorkspaceSettingFragment, item))
                    }

                    requireView().findViewById<TextView>(R.id.autojoinSettings).apply {
                        // Unlike the other three rows, this handler gets only the fragment and not
                        // the workspace item.
                        onClick(LoadCompanyThenNavigate(this@WorkspaceSettingFragment))
                    }

                    requireView().findViewById<TextView>(R.id.memberWorkspace).apply {
                        onClick(NavigateToWorkspaceDetail(this@WorkspaceSettingFragment, item))
                    }

                    requireView().findViewById<TextView>(R.id.deleteWorkspace).apply {
                        onClick(NavigateToWorkspaceEdit(this@WorkspaceSettingFragment, item))
                    }
                } is ResultState.OnRemoteError<*> -> {
                    // The dismissal callback is empty, so the screen stays as it was after the
                    // dialog closes.
                    ErrorDialogs.showError(requireContext(), state.code) { }
                } else -> {}
            }}, kind = 3)
        )

        refresh()
    }

    override fun refresh() = workspaceViewModel.workspace.setValue(Pair(settingViewModel.wsID, settingViewModel.wsDomain))

    /**
     * Always true, whatever the screen's state.
     */
    override val isToggled: Boolean get() = true

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding = NestedScrollBinding.inflate(inflater, parent)
}
