/*
 * Lets the user invite people to a workspace by email, or switch to an invite-link screen.
 * initView subscribes InviteResultHandler to the view model's invite result and starts an
 * InviteEmailValidationCoroutine on each edit of the email field. Pressing confirm sends the
 * field's text with all whitespace removed. Arguments are read lazily from the keys "wsId",
 * "wsDomain" and "isHideToolbar".
 */
package io.swit.functions.workspace

import android.os.Bundle

import android.widget.Button
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.navigation.fragment.findNavController
import app.ui.callbacks.Toggleable
import com.google.android.material.textfield.TextInputEditText
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.viewmodels.InviteWorkspaceViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.jetbrains.anko.sdk27.coroutines.textChangedListener
import app.utils.onClick

class WorkspaceInviteFragment: BaseFragment(), Toggleable {

    private var layoutRes: Int? = R.layout.fragment_create_workspace_invite_email
    private val viewModel: InviteWorkspaceViewModel by viewModel()

    /**
     * This key is "wsId", spelled differently from the "wsID" key read by the group fragment.
     */
    private val workspaceId by lazy{ arguments?.getString("wsId") ?: ""}

    /**
     * Defaults to true both when the key is absent and when there are no arguments at all.
     */
    private val hideToolbar by lazy{ arguments?.getBoolean("isHideToolbar", true) ?:true }

    private val workspaceDomain by lazy{ arguments?.getString("wsDomain") ?: "" }

    override fun initView() {
        super.initView()
        // The observer is owned by the fragment's view, so it is removed when the view is destroyed.
        viewModel.inviteEmailWorkspaceLiveData.observe(viewLifecycleOwner, InviteResultHandler(this))
        requireView().findViewById<TextView>(R.id.inviteViaLink).onClick {
            // The link screen receives only the workspace id and the toolbar flag, not the domain.
            val action = WorkspaceInviteManagementToInviteLinkAction(workspaceId, hideToolbar)
            findNavController().navigate(action)
        }
        requireView().findViewById<TextInputEditText>(R.id.emailEdt).textChangedListener {
            // A new validator is created for every text change and given the current text along
            // with this fragment.
            onTextChanged { text, _, _, _ -> InviteEmailValidationCoroutine(text, this@WorkspaceInviteFragment).validate() }
        }
        // The confirm button starts disabled; no line in this file enables it again.
        requireView().findViewById<Button>(R.id.confirmBtn).isEnabled = false
        requireView().findViewById<Button>(R.id.confirmBtn).onClick {
            val emails = requireView().findViewById<TextInputEditText>(R.id.emailEdt).text.toString()
            viewModel.inviteEmailWorkspace(
                workspaceId,
                workspaceDomain,
                emails.replace("\\s".toRegex(), "")
            )
        }
    }

    override val isToggled: Boolean get() = true

    override fun refresh() {

    }

    @get:LayoutRes
    override var layoutResource: Int?
        get() {
            return layoutRes
        }
        set(layoutRes) {
            this.layoutRes = layoutRes
        }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /** The invite tab for the workspace in [args] ("wsId", "wsDomain", "isHideToolbar"). */
        fun newInstance(args: Bundle?) = WorkspaceInviteFragment().apply { arguments = args }
    }
}
