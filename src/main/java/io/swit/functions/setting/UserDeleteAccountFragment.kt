/*
 * The first account-deletion screen. It requests the master workspace list into a WorkspaceAdapter
 * and ties the next button to a confirmation checkbox. DeleteAccountCheckToggle handles taps on
 * the checkbox row and DeleteAccountCheckAction handles the next button. Both receive this
 * fragment, so they can reach its internal adapter and view model.
 */
package io.swit.functions.setting
import app.di.getViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

import app.adapter2.WorkspaceAdapter
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.ui.callbacks.Toggleable
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.viewmodels.WorkspaceViewModel
import app.filebox.navigation.UserDeleteAccountFragmentArgs
import app.utils.onClick

class UserDeleteAccountFragment: BaseFragment(), Toggleable {

    override var layoutResource: Int? = R.layout.fragment_user_delete_account
    override val isToggled: Boolean get() = true
    override fun refresh() {}

    private val args: UserDeleteAccountFragmentArgs by navArgs()
    /**
     * Because this is lazy, the adapter is created on first access in initView and then stays with
     * this fragment instance.
     */
    internal val adapter = lazy { WorkspaceAdapter() }
    /**
     * The view model is resolved on first use, with no qualifier or parameters.
     */
    internal val workspaceViewModel = lazy { this.getViewModel(WorkspaceViewModel::class, null, null) }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initView() {
        super.initView()

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.delete_account_workspace_list)
        recyclerView.adapter = adapter.value
        val btn = requireView().findViewById<AppCompatCheckBox>(R.id.delete_account_checkbox)
        val isChecked: Boolean = btn.isChecked
        // The button only mirrors the checkbox state at setup time. For example, if the box is
        // unchecked on first show, the next button starts disabled.
        requireView().findViewById<Button>(R.id.nextBtn).isEnabled = isChecked

        val checkView = requireView().findViewById<LinearLayout>(R.id.chkLay)
        checkView.onClick(DeleteAccountCheckToggle(this))

        val deleteBtn = requireView().findViewById<Button>(R.id.nextBtn)
        deleteBtn.onClick(DeleteAccountCheckAction(this))

        // The list result is delivered to DeleteAccountListHandler, which holds this fragment.
        workspaceViewModel.value.getMasterWorkspaceList(requireContext(), DeleteAccountListHandler(this))
    }

}
