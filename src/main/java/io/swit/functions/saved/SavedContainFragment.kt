/*
 * Shows saved items in tabs, each pairing a type string with a SavedContentFragment in tabs.
 * During setup it loads company data through companyLoadCoroutine and hands the result to
 * CompanySetupCallback. It also wires the refresh button to reload the selected tab, sets the
 * neutral filter-menu color and asks the shared WorkspaceViewModel for the local workspace list.
 * The check_list menu item opens a bottom sheet built by WorkspaceSheetSetup. Its rows are bound
 * in onViewHolderBind, where a tap on a row toggles that workspace's id in workspaceSelection.
 */
package io.swit.functions.saved
import app.di.getViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.CheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelStoreOwner
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.tabs.TabLayout
import app.workspace.adapter.WorkspaceCheckAdapter
import app.binding.BindingViewHolder
import app.binding.BottomSheetMenu
import app.binding.ViewHolderBindListener
import app.ui.callbacks.ChoiceProvider
import app.ui.callbacks.Toggleable
import app.databinding.SingleTextItemBinding
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.customviews.component.SwitButton
import io.swit.base.database.model.Workspace
import io.swit.viewmodels.CompanyViewModel
import io.swit.viewmodels.WorkspaceViewModel
import app.utils.suspendLaunchWhenCreatedOnNullable
import io.swit.util.ViewUtils.onClick as setOnClick
import app.util.CompatUtils.getSharedViewModel

class SavedContainFragment : BaseFragment(), Toggleable, ChoiceProvider, ViewHolderBindListener {

    override var layoutResource: Int? = R.layout.fragment_contain_saved
    /**
     * Only the check menu is offered, which is why onOptionsItemSelected handles only check_list.
     */
    override val choices: Array<Int>
        get() = arrayOf(R.menu.menu_check)

    // shared with the hosting activity
    private val workspaceViewModel: WorkspaceViewModel by lazy {
        // The owner lambda casts activity, so the fragment must be attached whenever that lambda
        // runs.
        getSharedViewModel(this, WorkspaceViewModel::class, null, { activity as ViewModelStoreOwner }, null)
    }
    val companyViewModel: CompanyViewModel by lazy { this.getViewModel(CompanyViewModel::class, null, null) }
    internal val workspaceAdapter: WorkspaceCheckAdapter by lazy { WorkspaceCheckAdapter(this) }

    /**
     * -1 marks that no tab is selected yet. The refresh click indexes tabs with it and does nothing
     * until it holds a valid index.
     */
    var selectedIndex: Int = -1

    /**
     * configureTab compares these strings against the first element of each tabs entry.
     */
    val channelType = "channel"
    val projectType = "project"
    val chatType = "chat"
    val approvalType = "approval"
    /**
     * The list index must match the TabLayout position, since configureTab and the refresh click
     * both index into it directly.
     */
    val tabs = ArrayList<Pair<String, SavedContentFragment>>()

    val selectedWorkspaceIds = arrayListOf<String>()

    /**
     * Ids checked in the open workspace sheet, committed to selectedWorkspaceIds on confirm.
     */
    val workspaceSelection = arrayListOf<String>()

    private val pageKeys = arrayListOf<String>()

    override fun initView() {
        super.initView()

        //contain init
        suspendLaunchWhenCreatedOnNullable({
            // The coroutine result from companyLoadCoroutine is passed to CompanySetupCallback,
            // which receives it only if the fragment reaches the created state.
            companyLoadCoroutine(this)
        }, CompanySetupCallback(this))

        //refresh button
        val refreshButton = requireView().findViewById<SwitButton>(R.id.btnRefresh)

        setOnClick(refreshButton, {
            // getOrNull also covers -1 and stale indices, so with selectedIndex at -1 no loading
            // overlay appears and nothing reloads.
            tabs.getOrNull(selectedIndex)?.let {
                showLoading()
                it.second.reloadItems()
            }
        })

        // The initial call selects the gray222222 branch, since the filter is off but workspaces
        // are filterable.
        updateMenuColor(isFilterOn = false, isFilterWorkspaces = true)

        // This shows the loading overlay and requests the local workspace list; the result is not
        // returned here.
        refresh()
    }

    override val isToggled: Boolean
        get() = true

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.check_list -> {
                // The sheet receives the workspace list as it stands when the item is tapped.
                val workspaces = workspaceViewModel.localWorkspaceList
                val wsView = view?.findViewById<ConstraintLayout>(R.id.saved_workspace)
                // The !! throws if the fragment has no view or if the view lacks saved_workspace.
                BottomSheetMenu(context = requireContext(), contentLayout = io.swit.R.layout.vwg_filter_menu, parent = wsView!!, onBind = WorkspaceSheetSetup(this@SavedContainFragment, workspaces))
            }
        }
        // Returning false for every item leaves further menu handling to the rest of the menu
        // chain.
        return false
    }

    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        when (holder) {
            is WorkspaceCheckAdapter.WorkspaceCheckViewHolder -> {
                when (_item) {
                    is Workspace -> {
                        val workView = holder.itemView

                        val checkBox = workView.findViewById<CheckBox>(R.id.checkBoxItemBox)
                        // The checkbox state is re-derived from workspaceSelection on each bind,
                        // so recycled rows do not carry over another workspace's check.
                        checkBox.isChecked = workspaceSelection.contains(_item.wsID)

                        val contain = workView.findViewById<ConstraintLayout>(R.id.rootView)
                        setOnClick(contain, {
                            // The box is flipped before the id is added or removed, so the list
                            // follows the visible state and an id is added only when its box turns
                            // on.
                            checkBox.isChecked = !checkBox.isChecked
                            if(checkBox.isChecked) {
                                workspaceSelection.add(_item.wsID)
                            } else {
                                workspaceSelection.remove(_item.wsID)
                            }
                        })
                    }
                }
            }
        }
    }

    override fun refresh() {
        showLoading()
        workspaceViewModel.getLocalWorkspaceList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Both lookups are null-safe, so the call does nothing once the view is gone.
     */
    fun showLoading() {
        view?.findViewById<ShimmerFrameLayout>(R.id.saved_tab_loading)?.startShimmer()
        view?.findViewById<ConstraintLayout>(R.id.loading_overlay)?.visibility = View.VISIBLE
    }

    /**
     * Color choice, for example: workspaces not filterable gives gray767E8C, a filter that is on
     * gives primary5B72EB, and otherwise gray222222.
     */
    fun updateMenuColor(isFilterOn: Boolean, isFilterWorkspaces: Boolean = true) {
        if (!isFilterWorkspaces) {
            changeMenuColor(R.id.check_list, R.color.colorGray767E8C)
        } else {
            if (isFilterOn) {
                changeMenuColor(R.id.check_list, R.color.colorPrimary5B72EB)
            } else {
                changeMenuColor(R.id.check_list, R.color.colorGray222222)
            }
        }
    }


    fun configureTab(tab: TabLayout.Tab, position: Int) {
        // context is null when the fragment is detached, and LayoutInflater.from needs a real
        // context, so this must run while the fragment is attached.
        val tabContext = context

        // A position outside tabs throws here, so tabs must be filled before the TabLayout asks
        // for labels.
        when(tabs[position].first) {
            channelType -> {
                val tabItme = SingleTextItemBinding.inflate(LayoutInflater.from(tabContext))
                tabItme.text.setText(R.string.w178)
                tab.setCustomView(tabItme.layout)
            }
            projectType -> {
                val tabItme = SingleTextItemBinding.inflate(LayoutInflater.from(tabContext))
                tabItme.text.setText(R.string.w607)
                tab.setCustomView(tabItme.layout)
            }
            chatType -> {
                val tabItme = SingleTextItemBinding.inflate(LayoutInflater.from(tabContext))
                tabItme.text.setText(R.string.text_chats)
                tab.setCustomView(tabItme.layout)
            }
            else -> {
                val tabItme = SingleTextItemBinding.inflate(LayoutInflater.from(tabContext))
                tabItme.text.setText(R.string.common_approval)
                tab.setCustomView(tabItme.layout)
            }
        }

    }

}
