/*
 * Shows a confirmation screen for deleting or leaving a workspace, with `args.type` choosing the
 * texts and the action. `initView` wires the confirm button, text input and toggle row, then calls
 * `refresh`, which collects the workspace by ID and fills the header views. The confirm button's
 * enabled state is recomputed from the current view state after every input change or toggle tap.
 * Deleting first requests user info and hands it to `DeleteWorkspaceSuspendFunction`, while
 * leaving calls `leaveWorkspace` with a `LeaveResultObserver`.
 */
package io.swit.functions.workspace
import org.koin.androidx.viewmodel.ext.android.getViewModel

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import app.ui.callbacks.StringSupplier
import app.ui.callbacks.Toggleable
import app.ui.callbacks.ViewHolderFactory
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import app.databinding.WorkspaceDeleteBinding
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.viewmodels.BillingViewModel
import io.swit.viewmodels.UserViewModel
import io.swit.viewmodels.WorkspaceViewModel
import app.ui.workspace.WorkspaceDeleteAndLeaveFragmentArgs
import utils.collectWithLifecycle
import app.utils.onViewClick

// args.type: 101 deletes the workspace, 102 leaves it
class WorkspaceDeleteAndLeaveFragment : BaseFragment(), Toggleable, StringSupplier,
    ViewHolderFactory {
    internal val billingViewModel: BillingViewModel by lazy { getViewModel<BillingViewModel>() }
    internal val workspaceViewModel: WorkspaceViewModel by lazy { getViewModel<WorkspaceViewModel>() }
    private val userViewModel: UserViewModel by lazy { getViewModel<UserViewModel>() }
    /**
     * Null when `baseBinding` is absent or of another type, so every access below goes through
     * `?.` and does nothing in that case.
     */
    internal val binding get() = baseBinding as? WorkspaceDeleteBinding
    internal val args: WorkspaceDeleteAndLeaveFragmentArgs by navArgs()

    override var layoutResource: Int? = R.layout.workspace_delete

    override fun initView() {
        super.initView()
        binding?.titleView?.text =
            getString(if (args.type == 101) R.string.dtt_delete_this_workspace else R.string.dtt_leave_this_workspace)
        binding?.confirmButton?.let {
            it.text =
                getString(if (args.type == 101) R.string.str_delete_workspace else R.string.str_leave_workspace)
            // Set once here and then recomputed by the text watcher and the toggle handler,
            // because `isActionEnabled` reads live view state rather than stored fields.
            it.isEnabled = isActionEnabled()
            it.onViewClick {
                // A type other than 101 or 102 does nothing on click, while the texts above fall
                // back to the leave variants.
                when (args.type) {
                    101 -> requestUserInfo()
                    102 -> callLeaveWorkspace()
                }
            }
        }
        binding?.confirmInput?.let {
            // Visible only for deletion, and `isActionEnabled` ignores this input for leaving.
            it.isVisible = args.type == 101
            it.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun afterTextChanged(p0: Editable?) {
                    binding?.confirmButton?.isEnabled = isActionEnabled()
                }
            })
        }

        binding?.toggleLayout?.let {
            it.onViewClick {
                // Flips the checkbox when the surrounding layout is tapped, and a missing value
                // counts as unchecked, so it becomes checked.
                binding?.checkBox?.let {
                    it.isChecked = !(binding?.checkBox?.isChecked ?: false )
                }
                binding?.confirmButton?.isEnabled = isActionEnabled()
            }
        }
        refresh()
    }

    override val text2: String
        get() = getString(if ((args.type == 101)) R.string.str_delete_workspace else R.string.str_leave_workspace)


    override val isToggled: Boolean
        get() = true


    private fun isActionEnabled() : Boolean {
        // For delete, a checked box plus input "ab" gives true, and a checked box with empty input
        // gives false. Only the length is tested, not the text's content, and a missing input
        // counts as length 0.
        return if (args.type == 101)
            (binding?.checkBox?.isChecked == true) && (binding?.confirmInput?.length() ?: 0) > 0
        else
            binding?.checkBox?.isChecked == true
    }

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ViewBinding {
        // Passing false inflates without attaching the root to parent.
        return WorkspaceDeleteBinding.inflate(inflater, parent, false)
    }


    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun refresh() {
        // Collection is tied to this fragment's lifecycle, and a null workspace leaves the header
        // views unchanged.
        collectWithLifecycle(this, {
            workspaceViewModel.getWorkspaceByID(args.wsID)
        }) {
            it?.let { ws ->
                binding?.workspaceView?.setIntiWorkspace(ws)
                binding?.nameView?.text = ws.wsName
                binding?.messageView?.text =
                    if (args.type == 101) getString(R.string.str_delete_workspace_message) else getString(
                        R.string.leave_workspace_message
                    )
            }
        }
    }

    private fun requestUserInfo()  {
        // The callback builds `DeleteWorkspaceSuspendFunction` from the fetched user info and this
        // fragment.
        userViewModel.getUserInfo { DeleteWorkspaceSuspendFunction(it, this) }
    }

    private fun callLeaveWorkspace()  {
        // Identifies the workspace by `wsDomain`, whereas `refresh` looks it up by `wsID`.
        workspaceViewModel.leaveWorkspace(args.wsDomain, LeaveResultObserver(this))
    }
}
