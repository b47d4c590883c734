/*
 * Collects a name and a public or private setting for a new workspace, and asks the workspace view
 * model to create it when the create menu action is tapped. initView wires the parts together. It
 * observes the creation result and, on success, selects the new workspace for the flow type read
 * from the arguments. The name field's listener keeps workspaceName current and enables the create
 * action only while the name passes isNameValid. menuInitAfter starts that action disabled, and
 * the switch updates visibility, which is read when creation runs.
 */
package io.swit.functions.workspace

import io.swit.R
import android.text.InputFilter
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import app.ui.callbacks.ChoiceProvider
import app.ui.callbacks.Toggleable
import app.ui.workspace.WorkspaceBuildFragmentArgs
import app.utils.InputRules
import app.utils.suspendLaunchWhenCreatedOnNullable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.google.android.material.textfield.TextInputLayout
import io.swit.base.abstracts.BaseFragment
import io.swit.base.consts.Const
import io.swit.base.customviews.component.SwitSwitch
import io.swit.base.database.model.ResultState
import io.swit.viewmodels.CompanyViewModel
import io.swit.viewmodels.JoinedChannelViewModel
import io.swit.viewmodels.JoinedProjectViewModel
import io.swit.viewmodels.ViewFlowViewModel
import io.swit.viewmodels.WorkspaceViewModel
import org.jetbrains.anko.sdk27.coroutines.onCheckedChange
import org.jetbrains.anko.sdk27.coroutines.textChangedListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class WorkspaceBuildFragment : BaseFragment(), Toggleable, ChoiceProvider {
    override var layoutResource: Int? = R.layout.workspace_build_fragment
    private val workspaceViewModel: WorkspaceViewModel by viewModel()

    private val viewFlowViewModel: ViewFlowViewModel by viewModel()
    internal val sharedViewModel: WorkspaceBuildFragmentArgs by navArgs()
    internal val joinedChannelViewModel: JoinedChannelViewModel by viewModel()

    internal val joinedProjectViewModel: JoinedProjectViewModel by viewModel()
    internal val companyViewModel: CompanyViewModel by viewModel()
    internal var workspaceName = ""
    // 20 = public workspace, 10 = private workspace
    private var visibility: Int = Const.WORKSPACE.PUBLIC
    /**
     * The default applies only when arguments is null; a bundle without a "type" key makes getInt
     * return 0.
     */
    internal val type: Int by lazy { arguments?.getInt("type") ?: Const.VIEW_FLOW_TYPE.CHANNEL }
    override fun OnGhostMenuClick(menuId: Int) {
        super.OnGhostMenuClick(menuId)
        if (menuId == R.id.menu_ghost_create_action) {
            // Sends the current workspaceName and visibility fields as the text and switch
            // listeners last set them; the name is not checked again here.
            workspaceViewModel.createWorkspace(workspaceName, visibility, 20, false)
        }
    }

    override fun initView() {
        super.initView()
        val workspaceLiveData = workspaceViewModel.workspaceLiveData
        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed; any ResultState
        // other than these two branches is ignored.
        workspaceLiveData.observe(viewLifecycleOwner, Observer { workspaceResultState ->
            when (workspaceResultState) {
                is ResultState.OnSuccess -> {
                    viewFlowViewModel.selectWorkspaceByType(
                        type,
                        workspaceResultState.response.wsID,
                        workspaceResultState.response.wsDomain
                    ) {
                        // After the new workspace is selected, the list screens are told to refresh
                        // and the back stack is popped on the main thread.
                        withContext(Dispatchers.Main) { workspaceSaveResult(workspaceResultState) }
                    }
                }
                is ResultState.OnRemoteError -> {
                    // On a remote error, the company is fetched again so the dialog can show its
                    // workspace limit.
                    suspendLaunchWhenCreatedOnNullable({ fetchCompany() }, RemoteErrorDialogHandler(workspaceResultState, this))
                }
            }
        })

        val nameEdt = requireView().findViewById<AppCompatEditText>(R.id.nameEdt).apply {
            // LengthFilter caps the name at 25 characters, so text typed or pasted beyond that is
            // cut off.
            filters =
                arrayOf(InputRules.spaceFilter, InputRules.extraFilter, InputFilter.LengthFilter(25))
        }
        nameEdt.textChangedListener {
            afterTextChanged {
                // A null Editable becomes an empty string, which makes isNameValid return false
                // and disables the create action.
                workspaceName = it?.toString().orEmpty()
                getGhostMenu(R.id.menu_ghost_create_action)?.isEnabled = isNameValid()
            }
        }

        val textInputLayout = requireView().findViewById<TextInputLayout>(R.id.add_extra_btn)
        // Clearing the text runs afterTextChanged, so the name field is emptied and the create
        // action is disabled too.
        textInputLayout?.setEndIconOnClickListener { nameEdt.text?.clear() }
        nameEdt.requestFocus()
        showKeyboard(nameEdt)
        val visibilityBtn = requireView().findViewById<SwitSwitch>(R.id.sw_workspace_public).apply {
            // Starts the switch from the current field value, so the switch and visibility agree
            // before the first toggle.
            isChecked = visibility == Const.WORKSPACE.PUBLIC
        }
        visibilityBtn.onCheckedChange { _, isChecked ->
            visibility = if (isChecked) Const.WORKSPACE.PUBLIC else Const.WORKSPACE.PRIVATE
        }
    }

    override fun menuInitAfter() {
        super.menuInitAfter()
        // Stays disabled until a text change produces a valid name.
        getGhostMenu(R.id.menu_ghost_create_action)?.isEnabled = false
    }

    internal fun isNameValid(): Boolean {
        // The emptiness check comes first, so an empty name returns false before
        // InputRules.isValidName is called.
        return workspaceName.isNotEmpty() && InputRules.isValidName(workspaceName)
    }

    override val choices: Array<Int> get() {
        // This menu resource is the one expected to provide menu_ghost_create_action.
        return arrayOf(R.menu.fragment_workspace_name_add)
    }

    override fun refresh() {
    }

    override val isToggled: Boolean get() {
        // Reports true on every read.
        return true
    }

    companion object {
        const val NONE = 0
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
