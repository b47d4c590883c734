/*
 * Lets the user choose which channels or projects of a workspace are auto-joined, with the mode
 * set by the select type in the navigation arguments. refresh() asks the matching view model for
 * every channel or project and, on success, passes the result to an updater through runOnUi. Row
 * clicks bound in onViewHolderBind flip isCheck and re-evaluate the Apply menu item against
 * selectedIds, the selection passed in. Apply posts the checked and default ids as a fragment
 * result and navigates back.
 */
package io.swit.functions.workspace
import org.koin.androidx.viewmodel.ext.android.getViewModel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.RecyclerListBinding4
import app.ui.actions.AlertDialogBuilder
import app.ui.callbacks.ChoiceProvider
import app.ui.callbacks.StringSupplier
import app.ui.callbacks.Toggleable
import app.ui.callbacks.ViewHolderFactory
import app.ui.workspace.WorkspaceAutoJoinSelectFragmentArgs
import app.utils.onClick
import extensions.runOnUi
import app.workspace.adapter.WorkspaceAutoJoinAdapter
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.customviews.component.SwitCheckBox
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.WorkspaceAutoJoinInfo
import io.swit.viewmodels.JoinedChannelViewModel
import io.swit.viewmodels.JoinedProjectViewModel
import io.swit.viewmodels.WorkspaceViewModel

class WorkspaceAutoJoinSelectFragment : BaseFragment(), Toggleable,
    ViewHolderFactory, StringSupplier, ViewHolderBindListener, ChoiceProvider {

    internal val workspaceViewModel : WorkspaceViewModel by lazy { getViewModel<WorkspaceViewModel>() }
    private val joinedChannelViewModel : JoinedChannelViewModel by lazy { getViewModel<JoinedChannelViewModel>() }
    private val joinedProjectViewModel : JoinedProjectViewModel by lazy { getViewModel<JoinedProjectViewModel>() }
    /**
     * Navigation arguments, read for selectType, wsID and the preselected ids in selectedData.
     */
    private val selectViewModel by navArgs<WorkspaceAutoJoinSelectFragmentArgs>()

    internal val adapter : WorkspaceAutoJoinAdapter by lazy { WorkspaceAutoJoinAdapter(this) }
    /**
     * Baseline copy of the passed-in ids, taken once on first use; a null list becomes empty, so
     * any checked or default row then counts as a change.
     */
    internal val selectedIds by lazy { ArrayList<String>(selectViewModel.selectedData ?: listOf()) }

    override var layoutResource: Int? = R.layout.recycler_list

    override fun OnGhostMenuClick(item: Int) {
        super.OnGhostMenuClick(item)
        when(item) {
            R.id.apply -> {
                // Default rows are included although they cannot be toggled, so the result always
                // carries them alongside the user's picks.
                val selectedData = adapter.currentList.filter { it.isCheck || it.isDefault }
                // Only the exact string "PROJECT_SELECT_VIEW_TYPE" selects the project key; any
                // other select type posts under the channel key, and both use the bundle key
                // "selectedChannels".
                if(selectViewModel.selectType == "PROJECT_SELECT_VIEW_TYPE") {
                    setFragmentResult("PROJECT_SELECT_VIEW_TYPE",
                        bundleOf("selectedChannels" to selectedData.map { it.id }))
                } else {
                    setFragmentResult("CHANNEL_SELECT_VIEW_TYPE",
                        bundleOf("selectedChannels" to selectedData.map { it.id }))
                }
                // The result is set before navigating up, so the previous screen can read it when
                // it resumes.
                navigateUp()
            }
        }
    }

    override fun initView() {
        super.initView()
        (baseBinding as? RecyclerListBinding4)?.also {
            it.list.apply {
                // With no item animator, the notifyItemChanged call after each toggle redraws the
                // row without a change animation.
                itemAnimator = null
                adapter = this@WorkspaceAutoJoinSelectFragment.adapter
            }
            // The channel description is shown only for "CHANNEL_SELECT_VIEW_TYPE"; every other
            // type gets the project text.
            it.root.findViewById<android.widget.TextView>(R.id.tvHeader).setText(if(selectViewModel.selectType == "CHANNEL_SELECT_VIEW_TYPE") R.string.channel_option_auto_join_desc else R.string.project_option_auto_join_desc)
        }

        // Loading starts after the adapter is attached, so the updater has a list to fill.
        refresh()
    }

    override fun menuInitAfter() {
        super.menuInitAfter()
        // Apply starts disabled and is enabled only by a row toggle that changes the selection.
        getGhostMenu(R.id.apply)?.setEnabled(false)
    }

    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        (holder as? WorkspaceAutoJoinAdapter.WorkspaceAutoJoinViewHolder)?.let { autoJoinViewHolder ->
            (_item as? WorkspaceAutoJoinInfo)?.let {
                // Default rows get a disabled checkbox and a non-clickable root, so they stay
                // selected and cannot be unchecked.
                if(it.isDefault) {
                    autoJoinViewHolder.itemView.findViewById<SwitCheckBox>(R.id.checkbox).isEnabled = false
                    autoJoinViewHolder.itemView.findViewById<ConstraintLayout>(R.id.root).isClickable = false
                } else {
                    autoJoinViewHolder.itemView.findViewById<SwitCheckBox>(R.id.checkbox).isEnabled = true
                    autoJoinViewHolder.itemView.findViewById<ConstraintLayout>(R.id.root).isClickable = true
                    // Here "it" is the bound WorkspaceAutoJoinInfo, captured by the click handler
                    // and mutated in place.
                    autoJoinViewHolder.itemView.findViewById<ConstraintLayout>(R.id.root).onClick {
                        // once ten items are checked, only unchecking is allowed
                        val maxChecked = adapter.currentList.filter { it.isCheck }.size > 9
                        // With ten rows checked, clicking a checked row still unchecks it (leaving
                        // nine), while clicking an unchecked row falls through to the over-limit
                        // dialog.
                        if(!maxChecked || it.isCheck) {
                            it.isCheck = !it.isCheck
                            getGhostMenu(R.id.apply)?.let {
                                // Apply is enabled only when the checked or default ids differ
                                // from the ids passed in, compared as sets, so the same set in a
                                // different order does not count as a change.
                                it.isEnabled = selectedIds.toSet() != adapter.currentList.filter { it.isCheck || it.isDefault }.map { it.id }.toSet()
                            }
                            // Rebinding only this position refreshes the checkbox and runs
                            // onViewHolderBind again, which reattaches the handler for the row's
                            // current item.
                            adapter.notifyItemChanged(autoJoinViewHolder.bindingAdapterPosition)
                        } else {
                            if(selectViewModel.selectType == WorkspaceAutoJoinFragment.CHANNEL_SELECT_VIEW_TYPE) {
                                AlertDialogBuilder(requireContext()).also { dlg ->
                                    dlg.setTitle(R.string.channel_option_auto_join_over_title)
                                    // The channel message names the title of the first default
                                    // item in the current list.
                                    dlg.setMessage(getString(R.string.channel_option_auto_join_over_message, adapter.currentList.first { it.isDefault }.title))
                                    dlg.setPositiveButton(R.string.ok)
                                    dlg.show()
                                }
                            } else {
                                AlertDialogBuilder(requireContext()).also { dlg ->
                                    dlg.setTitle(R.string.project_option_auto_join_over_tile)
                                    dlg.setMessageRes(R.string.project_option_auto_join_over_message)
                                    dlg.setPositiveButton(R.string.ok)
                                    dlg.show()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Second description text, chosen by the same select type check used for loading.
     */
    override val text2: String get() {
        return if(selectViewModel.selectType == WorkspaceAutoJoinFragment.CHANNEL_SELECT_VIEW_TYPE) {
            getString(R.string.channel_option_auto_join_desc2)
        } else {
            getString(R.string.project_option_auto_join_desc2)
        }
    }

    /**
     * Both branches request the full list with "all" and false; results other than OnSuccess are
     * ignored, so the list stays as it was.
     */
    override fun refresh() {
        if(selectViewModel.selectType == WorkspaceAutoJoinFragment.CHANNEL_SELECT_VIEW_TYPE) {
            joinedChannelViewModel.browseChannels(selectViewModel.wsID, "all", false) { result ->
                when(result) {
                    is ResultState.OnSuccess -> {
                        // The channel result goes to WorkspaceAutoJoinSelectUpdater, while the
                        // project branch below uses AutoJoinListUpdater.
                        this@WorkspaceAutoJoinSelectFragment.runOnUi(
                            WorkspaceAutoJoinSelectUpdater(this@WorkspaceAutoJoinSelectFragment, result)
                        )
                    }
                }

            }
        } else {
            joinedProjectViewModel.browseProjects(selectViewModel.wsID, "all", false) { result ->
                when(result) {
                    is ResultState.OnSuccess -> {
                        this@WorkspaceAutoJoinSelectFragment.runOnUi(
                            AutoJoinListUpdater(this@WorkspaceAutoJoinSelectFragment, result)
                        )
                    }
                }
            }
        }
    }

    override fun createViewHolder(inflater: LayoutInflater, viewGroup: ViewGroup?): ViewBinding {
        // Inflates RecyclerListBinding4, the binding type that initView casts baseBinding to
        // before wiring the list.
        return RecyclerListBinding4.inflate(inflater, viewGroup)
    }

    override val choices: Array<Int> get() {
        // Supplies the menu that contains the apply item handled in OnGhostMenuClick.
        return arrayOf(R.menu.workspace_auto_join_select)
    }

    override val isToggled: Boolean get() {
        // Always reports true, whatever the selection state.
        return true
    }

}
