/*
 * Hosts a two-page notification history (an activity page and a mentions page) in a ViewPager2
 * with tabs. It acts as the listener for both child pages. Taps on items pass through a
 * company-constraint check before they open. A workspace filter picked in a bottom sheet is saved
 * in Pref and pushed into both children. Refresh, filter and mention-filter changes need the pager
 * to be laid out. When it is not, each one waits on a one-shot layout listener, so callers may
 * invoke them at any point after initView. currentTab, updated by the pager callback, tells each
 * child whether its page is currently off-screen.
 */
package io.swit.functions.main.noti
import app.di.getViewModel
import androidx.lifecycle.whenStarted
import org.koin.androidx.viewmodel.ext.android.getViewModel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.binding.ViewHolderBindListener
import app.binding.BindingViewHolder
import app.binding.BottomSheetMenu
import app.ui.callbacks.MentionHandler
import app.ui.callbacks.SelectionHandler
import app.ui.callbacks.Toggleable
import app.ui.callbacks.ToolbarSwitcher
import app.ui.callbacks.ViewHolderFactory
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.tramsun.libs.prefcompat.Pref
import app.constants.StringPlaceholderUtil.constraintKey as constraintOf
import databinding.FragmentNotificationHistoryTabsBinding
import app.databinding.RecyclerListBinding2
import app.ui.actions.AlertDialogBuilder
import util.launchDelayed
import app.dialog.ViewFlow
import io.swit.base.database.model.ResultState
import app.utils.suspendLaunchWhenCreatedOnNullable
import app.utils.onViewClick
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.abstracts.BaseToolbarFragment
import io.swit.base.customviews.SwitToolbar
import io.swit.base.customviews.component.SwitRadioButton
import io.swit.base.database.model.Company
import io.swit.base.database.model.MentionData
import io.swit.base.database.model.NotiData
import io.swit.base.database.model.User
import io.swit.base.database.model.Workspace
import io.swit.viewmodels.AccountUserViewModel
import io.swit.viewmodels.CompanyPropertyViewModel
import io.swit.viewmodels.CompanyViewModel
import io.swit.viewmodels.MentionViewModel
import io.swit.viewmodels.NotiViewModel
import io.swit.viewmodels.WorkspaceViewModel
import kotlinx.coroutines.isActive
import app.notification.TextListAdapter
import app.notification.WorkspaceAdapter
import app.notification.NotificationTarget
import androidx.viewbinding.ViewBinding

class NotificationHistoryFragment : BaseToolbarFragment(), ToolbarSwitcher, Toggleable,
    MentionHandler, SelectionHandler, ViewHolderBindListener, ViewHolderFactory {
    /**
     * Views keyed by id, filled lazily by `_$_findCachedViewById` and emptied in onDestroyView, so
     * a recreated view never gets references into the old hierarchy.
     */
    val cachedViews = LinkedHashMap<Int, View>()

    /** To un-check-checked radio button**/
    private var selectedRadioButton : AppCompatRadioButton? = null
    /**
     * Each view model is fetched on first use, not when the fragment is constructed.
     */
    private val notiViewModel: NotiViewModel by lazy { this.getViewModel(NotiViewModel::class, null, null) }
    private val workspaceViewModel: WorkspaceViewModel by lazy { this.getViewModel(WorkspaceViewModel::class, null, null) }
    private val mentionViewModel: MentionViewModel by lazy { this.getViewModel(MentionViewModel::class, null, null) }
    private val companyPropertyViewModel: CompanyPropertyViewModel by lazy { this.getViewModel(CompanyPropertyViewModel::class, null, null) }
    private val companyViewModel: CompanyViewModel by lazy { this.getViewModel(CompanyViewModel::class, null, null) }
    private val accountUserViewModel: AccountUserViewModel by lazy { this.getViewModel(AccountUserViewModel::class, null, null) }
    /**
     * Set when the filter sheet's content is bound in clear(); a click on a filter row dismisses
     * it through this field.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Index of the selected page, written by onPageSelected; 0 is the activity page and 1 the
     * mentions page, matching fragmentFactories and tabTitles.
     */
    private var currentTab = 0

    override var layoutResource: Int? = R.layout.fragment_notification_history_tabs

    /**
     * Page factories keyed by pager position; the map's size also sets offscreenPageLimit in
     * initView. Each child gets this fragment as its listener and a flag telling it to hide its
     * own toolbar.
     */
    val fragmentFactories: Map<Int, () -> Fragment> = mapOf(
        0 to {
            NotificationHistoryActivityFragment().apply {
                listener = this@NotificationHistoryFragment
                arguments = Bundle().apply {
                }
                arguments = bundleOf("isHideToolbar" to true)
            }
        },
        1 to {
            NotificationHistoryMentionFragment().apply {
                listener = this@NotificationHistoryFragment
                arguments = Bundle().apply {
                }
                arguments = bundleOf("isHideToolbar" to true)
            }
        }
    )

    /**
     * Titles in page order; the TabLayoutMediator uses getOrNull, so a position without a title
     * gets empty text instead of throwing.
     */
    private val tabTitles by lazy { arrayListOf(getString(R.string.activity), getString(R.string.mentions)) }

    /**
     * Loads the user, company and company property, then acts only once the fragment is started.
     * Nothing happens if the coroutine is no longer active, or if the user, company or property is
     * null. Without the constraint only a notice dialog appears; with it, the settings flow opens
     * with a bundle chosen below.
     */
    fun moveMfa() {
        launchDelayed(0L) {
            val user = accountUserViewModel.getUser(User.currentUserID)
            val company = companyViewModel.getCompanyByKeyID(Company.getCompanyKeyID())
            val companyProperty = companyPropertyViewModel.getCurrentCompanyProperty(Company.getCompanyID())

            this@NotificationHistoryFragment.whenStarted {
                if (isActive && user != null) {
                    if (company != null && companyProperty != null) {
                        // Without the company constraint only a notice is shown
                        if (!company.isConstraint(constraintOf(17))) {
                            val context = requireContext()
                            val dialog = AlertDialogBuilder(context)
                            dialog.setTitle(R.string.account_secure_mobile_moving)
                            dialog.setMessage(R.string.account_secure_mobile_moving_description)
                            dialog.setPositiveButton(R.string.im_ok)
                            dialog.show()
                        } else {
                            // && binds tighter than ||, so this reads as loginType 2 with scope 1,
                            // or loginType 2 with scope 3 for a non-guest. For example, loginType
                            // 2 with scope 3 and a guest user gives false.
                            val isSsoLogin = company.saml.loginType == 2 &&
                                (company.saml.ssoScope == 1 || company.saml.ssoScope == 3 && !User.isCurrentGuest())
                            // Only a user without active MFA who is not on SSO gets the first
                            // start destination. Everyone else gets the second, which also carries
                            // isMfaActive.
                            val bundle = if (!user.isMfaActive && !isSsoLogin) {
                                bundleOf(
                                    "start_destination" to 2131364233,
                                    "mfaStatus" to companyProperty.mfaStatus,
                                    "callFrom" to "Activity"
                                )
                            } else {
                                bundleOf(
                                    "start_destination" to 2131364290,
                                    "isMfaActive" to user.isMfaActive,
                                    "mfaStatus" to companyProperty.mfaStatus,
                                    "callFrom" to "Activity"
                                )
                            }
                            ViewFlow.startSettings(bundle)
                        }
                    }
                }
            }
        }
    }

    /**
     * Passes checked to every mentions child's applyFilter; the second argument is true when the
     * mentions tab is not the current one. Returns silently if the pager view is absent.
     */
    override fun setRefreshing(checked: Boolean) {
        val viewPager = `_$_findCachedViewById`(2131363427) as ViewPager2?
        if (viewPager == null) return
        if (viewPager.isLaidOut && !viewPager.isLayoutRequested) {
            childFragmentManager.fragments.forEach {
                if (it is NotificationHistoryMentionFragment) {
                    it.applyFilter(checked, currentTab != 1)
                }
            }
        } else {
            // The pager is not laid out yet, so the same work runs on its next layout change.
            viewPager.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
                ) {
                    // The listener removes itself first so the filter is applied once, not again
                    // on every later layout pass.
                    view.removeOnLayoutChangeListener(this)
                    childFragmentManager.fragments.forEach {
                        if (it is NotificationHistoryMentionFragment) {
                            it.applyFilter(checked, currentTab != 1)
                        }
                    }
                }
            })
        }
    }

    override fun switToolbar() = R.id.toolbar

    /**
     * Called by NotificationRouter once a tapped item is dealt with. The "switch" choice of a
     * restricted-access route (b) leads to the two-step verification setup; otherwise the current
     * tab is reloaded so the item shows its new state.
     */
    override fun applySelection(target: NotificationTarget, b: Boolean, d: Boolean) {
        if (b) moveMfa() else refreshChildFragment(currentTab)
    }

    /** Routes that open nothing (company, two-step) only reload the current tab. */
    override fun clearSelection() {
        refreshChildFragment(currentTab)
    }

    override fun onNotification(data: NotiData) {
        // The company is looked up before routing; if none is found the tap is dropped without any
        // feedback. onMention follows the same path with a mention payload.
        suspendLaunchWhenCreatedOnNullable({ companyViewModel.getCompanyByKeyID(Company.getCompanyKeyID()) }) { company ->
            if (company != null) {
                openWhenPermitted(
                    company,
                    data.path.generalType,
                    NotiClickAction(this@NotificationHistoryFragment, data)
                )
            }
        }
    }

    override fun onMention(data: MentionData) {
        suspendLaunchWhenCreatedOnNullable({ companyViewModel.getCompanyByKeyID(Company.getCompanyKeyID()) }) { company ->
            if (company != null) {
                openWhenPermitted(
                    company,
                    data.getPath().generalType,
                    MentionClickAction(this@NotificationHistoryFragment, data)
                )
            }
        }
    }

    /**
     * Binds the rows of the workspace filter sheet. Each row's radio state comes from the stored
     * filter, and the checked one is remembered so a later click can uncheck it. This keeps a
     * single selection across rows that belong to two different adapters.
     */
    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        when (holder) {
            is TextListAdapter.TextHolder -> {
                val radioButton = holder.itemView.findViewById<SwitRadioButton>(2131364797)
                // An empty or missing stored filter means "all workspaces", so this row is checked
                // in both cases.
                radioButton.isChecked = Pref.getString("SHARED_PREFERENCE_KEY_WORKSPACE_FILTER", "").isNullOrEmpty()
                if(radioButton.isChecked)
                    selectedRadioButton = radioButton

                val container = holder.itemView.findViewById<View>(R.id.radioAllWorkspaceLay)
                container.onViewClick {
                    // The previous selection is unchecked by hand, because the rows live in
                    // separate adapters and nothing else keeps them exclusive.
                    selectedRadioButton?.isChecked = false
                    radioButton.isChecked = true
                    selectedRadioButton = radioButton
                    bottomSheetDialog?.dismiss()
                    // Empty strings mark the "all" choice, matching the isNullOrEmpty test above.
                    // A null workspace then clears the filter in the children.
                    Pref.putString("SHARED_PREFERENCE_KEY_WORKSPACE_FILTER", "")
                    Pref.putString("SHARED_PREFERENCE_KEY_WORKSPACE_NAME", "")
                    applyWorkspaceFilter(null)
                }
            }
            is WorkspaceAdapter.WorkspaceHolder -> {
                val workspace = _item as Workspace
                val radioButton = holder.itemView.findViewById<SwitRadioButton>(2131364810)
                // A workspace row is checked only when the stored filter equals this workspace's
                // wsID exactly.
                radioButton.isChecked = Pref.getString("SHARED_PREFERENCE_KEY_WORKSPACE_FILTER", "") == workspace.wsID
                if(radioButton.isChecked)
                    selectedRadioButton = radioButton

                val container = holder.itemView.findViewById<View>(R.id.workspaceContainer)
                container.onViewClick {
                    selectedRadioButton?.isChecked = false
                    radioButton.isChecked = true
                    selectedRadioButton = radioButton
                    bottomSheetDialog?.dismiss()
                    // The id is what later binds compare against; the name is stored next to it.
                    Pref.putString("SHARED_PREFERENCE_KEY_WORKSPACE_FILTER", workspace.wsID)
                    Pref.putString("SHARED_PREFERENCE_KEY_WORKSPACE_NAME", workspace.wsName)
                    applyWorkspaceFilter(workspace)
                }
            }
        }
    }

    // Shows the workspace filter bottom sheet
    override fun clear() {
        // Builds the filter sheet: a ConcatAdapter with the single "all workspaces" row first,
        // followed by the workspace list.
        BottomSheetMenu(requireContext())
            .bindContent(
                RecyclerListBinding2.inflate(LayoutInflater.from(context))
            ) { binding, dialog ->
                bottomSheetDialog = dialog

                val mainAdapter = TextListAdapter(this@NotificationHistoryFragment)
                val viewTypeAdapter = WorkspaceAdapter(this@NotificationHistoryFragment)
                binding.list.layoutManager = LinearLayoutManager(context)
                binding.list.adapter = ConcatAdapter(mainAdapter, viewTypeAdapter)
                // One placeholder item, so exactly one "all" row is shown.
                mainAdapter.submitList(listOf(""))

                // clear() can run many times. Removing earlier observers first stops each earlier
                // sheet's adapter from still receiving workspace lists.
                workspaceViewModel.filterWorkspacesObserver.removeObservers(this@NotificationHistoryFragment)
                // Only success results reach the list; any other state leaves the current rows as
                // they are.
                val onWorkspaces = { it: ResultState<List<Workspace>> -> if (it is ResultState.OnSuccess) viewTypeAdapter.submitList(it.response) }
                workspaceViewModel.filterWorkspacesObserver.observe(
                    this@NotificationHistoryFragment,
                    Observer { onWorkspaces(it) }
                )
                // Posting to filterWorkspaces is what feeds the observer set up just above.
                workspaceViewModel.filterWorkspaces.postValue(Pair(false, ""))

                bottomSheetDialog?.show()
            }
    }


    /**
     * Ignored while the fragment is hidden. The first call that gets past that check is also
     * swallowed, and every later one reloads the current tab.
     */
    override fun refresh() {
        if(isHidden) return

        if (skipNextRefresh) {
            skipNextRefresh = false
            return
        }
        refreshChildFragment(currentTab)
    }

    /**
     * Starts true, so only one refresh call is skipped over the fragment's life.
     */
    private var skipNextRefresh = true

    override fun createViewHolder(
        inflater: LayoutInflater,
        group: ViewGroup?,
    ): ViewBinding = FragmentNotificationHistoryTabsBinding.inflate(inflater, group, false)

    /**
     * The pager adapter must be set before TabLayoutMediator.attach, which requires one. The page
     * callback is registered last so currentTab follows every page change.
     */
    override fun initView() {
        super.initView()
        setToolbarTitle(getString(R.string.mob_earlier_noti))

        (`_$_findCachedViewById`(R.id.toolbar) as SwitToolbar).setCenteredTitle()

        (`_$_findCachedViewById`(2131363427) as ViewPager2?)?.isSaveEnabled = false

        (`_$_findCachedViewById`(2131363427) as ViewPager2?)?.adapter = HistoryPagerAdapter(this)
        (`_$_findCachedViewById`(2131363427) as ViewPager2?)?.offscreenPageLimit = fragmentFactories.size

        (`_$_findCachedViewById`(2131363427) as ViewPager2?)?.getChildAt(0)?.let { if(it is RecyclerView) it.overScrollMode = View.OVER_SCROLL_NEVER }

        TabLayoutMediator(
            `_$_findCachedViewById`(2131363425) as TabLayout,
            `_$_findCachedViewById`(2131363427) as ViewPager2
        ) { tab, position ->
            tab.text = tabTitles.getOrNull(position) ?: ""
        }.attach()

        (`_$_findCachedViewById`(2131363427) as ViewPager2).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Records the new tab and reloads that page's fragment.
            override fun onPageSelected(position: Int) {
                currentTab = position
                refreshChildFragment(position)
            }
        })
    }

    override val isToggled: Boolean get() = true

    /**
     * Looks up the child by the tag "f" followed by the position. Nothing happens if no fragment
     * has that tag or it is not a BaseFragment. If the pager is not laid out yet, the lookup waits
     * for its next layout.
     */
    private fun refreshChildFragment(position: Int) {
        (`_$_findCachedViewById`(2131363427) as ViewPager2?)?.let { vp ->
            if (vp.isLaidOut && !vp.isLayoutRequested) {
                (childFragmentManager.findFragmentByTag("f$position") as? BaseFragment)?.childRefresh()
            }
            else {
                vp.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int, top: Int, right: Int, bottom: Int,
                        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
                    ) {
                        view.removeOnLayoutChangeListener(this)
                        (childFragmentManager.findFragmentByTag("f$position") as? BaseFragment)?.childRefresh()
                    }
                })
            }
        }
    }

    /**
     * Pushes the chosen workspace, or null for all, into both children. Each gets true when its
     * page is not current; with currentTab 1, the activity child gets true and the mentions child
     * gets false.
     */
    private fun applyWorkspaceFilter(workspace: Workspace?) {
        val viewPager = `_$_findCachedViewById`(2131363427) as ViewPager2?
        if (viewPager == null) return
        if (viewPager.isLaidOut && !viewPager.isLayoutRequested) {
            childFragmentManager.fragments.forEach {
                when (it) {
                    is NotificationHistoryActivityFragment -> {
                        it.updateWorkspaceFilter(workspace, currentTab != 0)
                    }
                    is NotificationHistoryMentionFragment -> {
                        it.setWorkspace(workspace, currentTab != 1)
                    }
                }
            }
        } else {
            // Same deferral as in setRefreshing: a one-shot listener runs the update once the
            // pager has been laid out.
            viewPager.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
                ) {
                    view.removeOnLayoutChangeListener(this)
                    childFragmentManager.fragments.forEach {
                        when (it) {
                            is NotificationHistoryActivityFragment -> {
                                it.updateWorkspaceFilter(workspace, currentTab != 0)
                            }
                            is NotificationHistoryMentionFragment -> {
                                it.setWorkspace(workspace, currentTab != 1)
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * Runs [open] when the company allows the route's general type, otherwise reports the restriction.
     */
    private fun openWhenPermitted(company: Company, generalType: String, open: () -> Unit) {
        // The dialog factory is created up front but invoked only when the constraint fails, and
        // then open is skipped.
        val showRestricted = ErrorDialogFactory(this)
        // "a" needs constraint 5, "b" and "p" need 4, "c" and "d" need 3, and "o" needs 6. Any
        // other type, such as "x", skips the check and opens directly.
        when (generalType) {
            "a" -> if (!company.isConstraint(constraintOf(5))) {
                showRestricted()
                return
            }
            "b", "p" -> if (!company.isConstraint(constraintOf(4))) {
                showRestricted()
                return
            }
            "c", "d" -> if (!company.isConstraint(constraintOf(3))) {
                showRestricted()
                return
            }
            "o" -> if (!company.isConstraint(constraintOf(6))) {
                showRestricted()
                return
            }
        }
        open()
    }

    /**
     * Uses getOrPut with a non-local return. When the fragment has no view or the id is not found,
     * null is returned and nothing is stored, so a later call retries the lookup.
     */
    fun `_$_findCachedViewById`(id: Int): View? {
        return cachedViews.getOrPut(id) {
            view?.findViewById(id) ?: return null
        }
    }

    fun `_$_clearFindViewByIdCache`() {
        cachedViews.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The cache is cleared after the view is torn down, so the next view starts with no cached
        // entries.
        `_$_clearFindViewByIdCache`()
    }}
