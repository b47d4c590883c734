/*
 * Hosts a four-page ViewPager2 of notification lists: unread activities at 0, read activities at
 * 1, unread mentions at 2 and read mentions at 3. Two rows of tabs (activity/mention and
 * unread/read) are driven from the selected page index kept in tabPosition. Each page fragment is
 * built with this fragment as its listener and reports item clicks, menu requests and its all-read
 * state back here. Clicks are validated through NotiViewModel or MentionViewModel before the
 * referenced item opens and is marked read. A workspace filter id stored in Pref, chosen in a
 * bottom sheet of radio rows, is pushed to every page, and unread counts from UnreadViewModel
 * drive badges on the tabs.
 */
package io.swit.functions.main.noti
import androidx.recyclerview.widget.ConcatAdapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tramsun.libs.prefcompat.Pref
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.abstracts.BaseRepo
import app.binding.ViewHolderBindListener
import app.binding.BindingViewHolder
import app.binding.BottomSheetMenu
import io.swit.base.database.model.Company
import io.swit.base.database.model.MentionData
import io.swit.base.database.model.MentionResult
import io.swit.base.database.model.NotiResult
import io.swit.base.database.model.Project
import app.notification.TextListAdapter
import app.ui.channel.WorkspaceAdapter
import io.swit.base.database.model.NotiData
import io.swit.base.database.model.NotiMentionUnreadData
import io.swit.base.database.model.RefData
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.RoutePath
import io.swit.base.database.model.SwitBaseResult
import io.swit.base.database.model.Workspace
import app.dialog.ViewFlow
import io.swit.common.helpers.DialogHelper
import app.dialog.ErrorDialogs
import io.swit.common.interfaces.ScreenView
import io.swit.common.listeners.ViewHolderBinder
import app.utils.onClick
import io.swit.viewmodels.JoinedChannelViewModel
import io.swit.viewmodels.JoinedProjectViewModel
import io.swit.viewmodels.MentionViewModel
import io.swit.viewmodels.NotiViewModel
import io.swit.viewmodels.UnreadViewModel
import io.swit.viewmodels.WorkspaceViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Implements the listener interfaces the page fragments and sheet adapters call back into, so one
 * instance coordinates all four pages.
 */
class NotiFragment : BaseFragment(), ViewHolderBindListener, ScreenView, ViewHolderBinder {

    /**
     * Selected pager page, 0 to 3; tab states, badge rules and page-targeted calls all read it,
     * and only onPageSelected writes it.
     */
    private var tabPosition = 0
    /**
     * The workspace filter sheet last built by showWorkspaceFilter; row clicks dismiss it through
     * this reference.
     */
    private var filterSheet: BottomSheetDialog? = null
    /**
     * Radio button last checked in the filter sheet, so a new choice can uncheck it; rows set it
     * when they bind already checked.
     */
    private var selectedRadio: AppCompatRadioButton? = null
    private val layoutRes: Int? = R.layout.fragment_noti
    private val workspaceViewModel by lazy { getViewModel<WorkspaceViewModel>() }
    private val joinedProjectViewModel by lazy { getViewModel<JoinedProjectViewModel>() }
    private val joinedChannelViewModel by lazy { getViewModel<JoinedChannelViewModel>() }
    private val unreadViewModel by lazy { getViewModel<UnreadViewModel>() }
    private val notiViewModel by lazy { getViewModel<NotiViewModel>() }
    private val mentionViewModel by lazy { getViewModel<MentionViewModel>() }
    /**
     * Factories rather than instances, so the FragmentStateAdapter gets a new page whenever it
     * asks; keys 0 to 3 are pager positions and the map size is the item count.
     */
    private val pageFragments = mapOf<Int, () -> Fragment>(
            0 to { ActivityFragment(this) },
            1 to { ReadActivityFragment(this) },
            2 to { MentionFragment(this) },
            3 to { ReadMentionFragment(this) }
    )

    // The first refresh is skipped because the pages load themselves
    private var skipNextRefresh = true

    /**
     * Hands the fragment_noti layout to BaseFragment.
     */
    override var layoutResource: Int? = layoutRes

    /**
     * Every lookup goes through the nullable view, so each step is skipped when no view exists.
     */
    override fun initView() {
        super.initView()
        view?.findViewById<ViewPager2>(R.id.notificationPager)?.apply {
            // Disable ViewPager2 state restoration
            isSaveEnabled = false

            // createFragment uses getValue, which throws for a position without a key;
            // getItemCount returns the map size, so requested positions stay within the keys.
            adapter = object : FragmentStateAdapter(this@NotiFragment) {
                override fun getItemCount() = pageFragments.size

                override fun createFragment(position: Int) = pageFragments.getValue(position).invoke()
            }

            // Keep all fragments persistent
            offscreenPageLimit = pageFragments.size

            // Remove the overscroll effect of the inner RecyclerView
            (getChildAt(0) as? RecyclerView)?.overScrollMode = View.OVER_SCROLL_NEVER

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Maps the index onto both tab rows: activity for 0 and 1, mention for 2 and 3,
                // unread for even, read for odd; the all-read button shows only on unread pages.
                // For example, position 3 selects the mention and read tabs and hides the all-read
                // button.
                override fun onPageSelected(position: Int) {
                    tabPosition = position
                    view?.findViewById<ImageView>(R.id.allReadView)?.isVisible =
                            position == 0 || position == 2

                    view?.findViewById<TextView>(R.id.activityTab)?.isSelected =
                            position == 0 || position == 1
                    view?.findViewById<TextView>(R.id.mentionTab)?.isSelected =
                            position == 2 || position == 3
                    view?.findViewById<TextView>(R.id.unreadTab)?.isSelected =
                            position == 0 || position == 2
                    view?.findViewById<TextView>(R.id.readTab)?.isSelected =
                            position == 1 || position == 3

                    // Unread activity page opened while its badge is shown: clear the workspace filter
                    view?.findViewById<ImageView>(R.id.activityBadge)?.apply {
                        // isVisible is read before the visibility reset below, so a badge that was
                        // only INVISIBLE does not clear the filter.
                        if (isVisible && position == 0) {
                            Pref.putString("SHARED_PREFERENCE_KEY_WORKSPACE_FILTER", "")
                            applyWorkspaceFilter()
                        }
                        // The observer below sets INVISIBLE only while the badge's own page is
                        // selected; any page change turns such a badge back to VISIBLE.
                        if (this.visibility == View.INVISIBLE) this.visibility = View.VISIBLE
                    }

                    // Unread mention page opened while its badge is shown: clear the workspace filter
                    view?.findViewById<ImageView>(R.id.mentionBadge)?.apply {
                        if (isVisible && position == 2) {
                            Pref.putString("SHARED_PREFERENCE_KEY_WORKSPACE_FILTER", "")
                            applyWorkspaceFilter()
                        }
                        if (this.visibility == View.INVISIBLE) this.visibility = View.VISIBLE
                    }

                    // Runs after tabPosition and any filter reset, so the page reloads with the
                    // current state.
                    refreshPageAt(position)
                }
            })
        }

        view?.findViewById<TextView>(R.id.activityTab)?.apply {
            setText(if (Company.isPremium()) R.string.all_cw_activity else R.string.mob_activity)
            // Only from the mention side (2 or 3) does this tab switch sides.
            onClick {
                if (tabPosition > 1) moveToAdjacentPage()
            }
        }

        view?.findViewById<TextView>(R.id.mentionTab)?.apply {
            setText(if (Company.isPremium()) R.string.all_cw_mention else R.string.all_mentions)
            onClick {
                if (tabPosition < 2) moveToAdjacentPage()
            }
        }

        // Read pages are odd; stepping back one reaches the unread page of the same tab, e.g. 3 to
        // 2, without smooth scrolling.
        view?.findViewById<TextView>(R.id.unreadTab)?.onClick {
            if (tabPosition == 1 || tabPosition == 3) {
                view?.findViewById<ViewPager2>(R.id.notificationPager)
                        ?.setCurrentItem(tabPosition - 1, false)
            }
        }

        // From an unread page (even), step forward to the read page of the same tab, e.g. 0 to 1.
        view?.findViewById<TextView>(R.id.readTab)?.onClick {
            if (tabPosition == 0 || tabPosition == 2) {
                view?.findViewById<ViewPager2>(R.id.notificationPager)
                        ?.setCurrentItem(tabPosition + 1, false)
            }
        }

        view?.findViewById<ImageView>(R.id.allReadView)?.onClick {
            // With no id, updateReadStates marks everything read on the current tab's page.
            updateReadStates()
        }

        // Each badge is VISIBLE when its count is above zero and its unread page is not selected,
        // INVISIBLE when above zero while on that page, and GONE when the count is zero or data is
        // null. E.g. notiUnread 3 at position 2 shows the activity badge; at position 0 it keeps
        // its space but is hidden.
        unreadViewModel.notificationObserver.observe(this) { data: NotiMentionUnreadData? ->
            view?.findViewById<ImageView>(R.id.activityBadge)?.apply {
                visibility = when {
                    tabPosition != 0 && (data?.notiUnread ?: 0) > 0 -> View.VISIBLE
                    tabPosition == 0 && (data?.notiUnread ?: 0) > 0 -> View.INVISIBLE
                    else -> View.GONE
                }
            }

            view?.findViewById<ImageView>(R.id.mentionBadge)?.apply {
                visibility = when {
                    tabPosition != 2 && (data?.mentionUnread ?: 0) > 0 -> View.VISIBLE
                    tabPosition == 2 && (data?.mentionUnread ?: 0) > 0 -> View.INVISIBLE
                    else -> View.GONE
                }
            }
        }
    }

    /**
     * A new sheet is built on each call; its list is one all-workspaces row from TextListAdapter
     * followed by the workspace rows, both bound in onViewHolderBind.
     */
    override fun showWorkspaceFilter() {
        filterSheet = BottomSheetDialog(requireContext(), R.style.WorkspaceFilterHandleSheetDialog).apply {
            setContentView(R.layout.content_sheet_noti_filter)

            val allWorkspaceAdapter = TextListAdapter(this@NotiFragment)
            val workspaceAdapter = WorkspaceAdapter(this@NotiFragment)

            findViewById<RecyclerView>(R.id.workspacesRecycler)!!.layoutManager = LinearLayoutManager(context)
            findViewById<RecyclerView>(R.id.workspacesRecycler)!!.adapter = ConcatAdapter(allWorkspaceAdapter, workspaceAdapter)

            // A single item gives exactly one all-workspaces row ahead of the workspace list.
            allWorkspaceAdapter.submitList(listOf(""))

            // Removing earlier observers first keeps repeated openings from stacking callbacks
            // that submit to old adapters.
            workspaceViewModel.filterWorkspacesObserver.removeObservers(this@NotiFragment)
            workspaceViewModel.filterWorkspacesObserver.observe(this@NotiFragment, {
                // Only OnSuccess results reach the adapter; any other state leaves the workspace
                // rows as they were.
                when (it) {
                    is ResultState.OnSuccess -> workspaceAdapter.submitList(it.response as List<Workspace>)
                }
            })

            workspaceViewModel.filterWorkspaces.value = Pair(false, "")
        }

        filterSheet?.show()
    }

    /**
     * Binds both row kinds of the filter sheet; an empty stored filter id means all workspaces,
     * otherwise it holds the chosen wsID.
     */
    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        when (holder) {
            is TextListAdapter.TextHolder -> {
                holder.itemView.findViewById<AppCompatRadioButton>(R.id.radioAllWorkspace)
                        .also { radioAllWorkspace ->
                            radioAllWorkspace.isChecked =
                                    Pref.getString("SHARED_PREFERENCE_KEY_WORKSPACE_FILTER", "").isNullOrEmpty()

                            // Remembered so the next click can uncheck it; rows bind as they
                            // appear, so the last checked row bound is the one held.
                            if (radioAllWorkspace.isChecked) selectedRadio = radioAllWorkspace

                            // Clicking clears the stored id, and applyWorkspaceFilter then passes
                            // null, meaning no workspace, to every page.
                            radioAllWorkspace.onClick {
                                selectedRadio?.isChecked = false
                                radioAllWorkspace.isChecked = true

                                selectedRadio = radioAllWorkspace
                                filterSheet?.dismiss()

                                Pref.putString("SHARED_PREFERENCE_KEY_WORKSPACE_FILTER", "")

                                applyWorkspaceFilter()
                            }
                        }
            }

            is WorkspaceAdapter.WorkspaceViewHolder -> {
                holder.itemView.findViewById<AppCompatRadioButton>(R.id.radioWorkspace)
                        .also { radioWorkspace ->
                            radioWorkspace.isChecked =
                                    (Pref.getString("SHARED_PREFERENCE_KEY_WORKSPACE_FILTER", "") == (_item as Workspace).wsID)

                            if (radioWorkspace.isChecked) selectedRadio = radioWorkspace

                            // The whole row reacts to clicks; it stores this workspace's wsID and
                            // passes the Workspace object to every page.
                            holder.itemView.findViewById<View>(R.id.workspaceContainer).onClick {
                                selectedRadio?.isChecked = false
                                radioWorkspace.isChecked = true

                                selectedRadio = radioWorkspace
                                filterSheet?.dismiss()

                                Pref.putString("SHARED_PREFERENCE_KEY_WORKSPACE_FILTER", (_item as Workspace).wsID)

                                applyWorkspaceFilter(_item as Workspace)
                            }
                        }
            }
        }
    }

    /**
     * Any item of the sheet_mark_read menu marks this one activity read; with null data the click
     * does nothing.
     */
    override fun showActivityMenu(data: NotiData?) {
        BottomSheetMenu(requireContext(), R.menu.sheet_mark_read).apply {
            setOnItemClick { _, _ ->
                if (data != null) updateReadStates(data.notiID, data.wsID)
            }
            build().show()
        }
    }

    /**
     * Success opens the referenced item and marks it read, an error code goes to
     * handleValidationError, and a thrown failure shows a toast.
     */
    override fun onActivityClick(data: NotiData?) {
        if (data == null) return

        notiViewModel.validateActivity(
                data.notiID,
                data.wsID,
                object : BaseRepo.RequestCallback<SwitBaseResult<NotiResult>> {
                    override fun onSuccess(result: SwitBaseResult<NotiResult>) {
                        openReferencedItem(data.refData, data.path)
                        updateReadStates(data.notiID, data.wsID)
                    }

                    override fun onErrorCode(code: Int) {
                        handleValidationError(code, data.wsID, data.refData, data.notiID, data.path)
                    }

                    override fun onFailure(t: Throwable) {
                        showValidationFailure(t)
                    }
                }
        )
    }

    /**
     * Same menu as for activities, but marks the mention read through the mention page.
     */
    override fun showMentionMenu(data: MentionData?) {
        BottomSheetMenu(requireContext(), R.menu.sheet_mark_read).apply {
            setOnItemClick { _, _ ->
                if (data != null) updateReadStates(data.mentionID, data.wsID)
            }
            build().show()
        }
    }

    /**
     * Mirrors onActivityClick using MentionViewModel, the mention id and the path from getPath().
     */
    override fun onMentionClick(data: MentionData?) {
        if (data == null) return

        mentionViewModel.validateMention(
                data.mentionID,
                data.wsID,
                object : BaseRepo.RequestCallback<SwitBaseResult<MentionResult>> {
                    override fun onSuccess(result: SwitBaseResult<MentionResult>) {
                        openReferencedItem(data.refData, data.getPath())
                        updateReadStates(data.mentionID, data.wsID)
                    }

                    override fun onErrorCode(code: Int) {
                        handleValidationError(code, data.wsID, data.refData, data.mentionID, data.getPath())
                    }

                    override fun onFailure(t: Throwable) {
                        showValidationFailure(t)
                    }
                }
        )
    }

    /**
     * Reports from pages other than the selected one are ignored, so the shared button reflects
     * only the visible page; disabled also swaps in the greyed icon.
     */
    override fun onAllReadStateChanged(position: Int, isEnabled: Boolean) {
        if (position != tabPosition) return

        view?.findViewById<ImageView>(R.id.allReadView)!!.isEnabled = isEnabled
        view?.findViewById<ImageView>(R.id.allReadView)!!.setImageResource(
                if (isEnabled) R.drawable.ic_check_large else R.drawable.ic_check_large_disabled
        )
    }

    /**
     * Skips exactly one call, the first, then refreshes the selected page on every later call.
     */
    override fun refresh() {
        if (skipNextRefresh) {
            skipNextRefresh = false
            return
        }
        refreshPageAt(tabPosition)
    }

    // Switches between the activity and mention tabs, preferring the unread page when its badge is shown
    override fun moveToAdjacentPage() {
        // From 0 or 1 the target is +2 (0 to 2, 1 to 3), except 1 with a visible mention badge
        // goes to 2. From 2 or 3 it is -2 (2 to 0, 3 to 1), except 3 with a visible activity badge
        // goes to 0.
        when (tabPosition) {
            0, 1 -> view?.findViewById<ViewPager2>(R.id.notificationPager)?.setCurrentItem(
                    if (tabPosition == 1 && view?.findViewById<ImageView>(R.id.mentionBadge)?.isVisible == true)
                        tabPosition + 1
                    else tabPosition + 2,
                    false
            )

            2, 3 -> view?.findViewById<ViewPager2>(R.id.notificationPager)?.setCurrentItem(
                    if (tabPosition == 3 && view?.findViewById<ImageView>(R.id.activityBadge)?.isVisible == true)
                        tabPosition - 3
                    else tabPosition - 2,
                    false
            )
        }
    }

    /**
     * Closes the screen itself and returns false.
     */
    override fun onBackPressed(): Boolean {
        closeScreen()

        return false
    }

    /**
     * Both mention pages get the option; the second argument is true when that page is not the
     * selected one.
     */
    override fun onMentionOptionChanged(enabled: Boolean) {
        view?.findViewById<ViewPager2>(R.id.notificationPager)?.doOnLayout {
            for (fragment in childFragmentManager.fragments) {
                when (fragment) {
                    is MentionFragment -> fragment.setMentionOption(enabled, tabPosition != 2)
                    is ReadMentionFragment -> fragment.setReadMentionOption(enabled, tabPosition != 3)
                }
            }
        }
    }

    // Marks the given item, or everything when no id is given, as read on the visible tab's pages
    private fun updateReadStates(id: String? = null, wsId: String = "", silently: Boolean = false) {
        // Only ActivityFragment and MentionFragment receive the call, and only when the selected
        // page belongs to their tab, so a read page marks items through its unread counterpart.
        view?.findViewById<ViewPager2>(R.id.notificationPager)?.doOnLayout {
            for (fragment in childFragmentManager.fragments) {
                when {
                    fragment is ActivityFragment && (tabPosition == 0 || tabPosition == 1) ->
                        if (id == null) fragment.markAllActivitiesRead()
                        else fragment.markActivityRead(id, wsId = wsId, silently = silently)

                    fragment is MentionFragment && (tabPosition == 2 || tabPosition == 3) ->
                        if (id == null) fragment.markAllMentionsRead()
                        else fragment.markMentionRead(id, wsId, silently)
                }
            }
        }
    }

    private fun refreshPageAt(position: Int) {
        // Pages are found by tag "f" plus position; a missing page or one that is not a
        // BaseFragment is skipped.
        view?.findViewById<ViewPager2>(R.id.notificationPager)?.doOnLayout {
            (childFragmentManager.findFragmentByTag("f$position") as? BaseFragment)?.refresh()
        }
    }

    /**
     * A null workspace means no filter; each page's flag is true when it is not the selected page.
     */
    private fun applyWorkspaceFilter(workspace: Workspace? = null) {
        view?.findViewById<ViewPager2>(R.id.notificationPager)?.doOnLayout {
            for (fragment in childFragmentManager.fragments) {
                when (fragment) {
                    is ActivityFragment -> fragment.filterActivities(workspace, tabPosition != 0)
                    is ReadActivityFragment -> fragment.filterReadActivities(workspace, tabPosition != 1)
                    is MentionFragment -> fragment.filterMentions(workspace, tabPosition != 2)
                    is ReadMentionFragment -> fragment.filterReadMentions(workspace, tabPosition != 3)
                }
            }
        }
    }

    private fun handleValidationError(
            code: Int,
            wsId: String,
            data: RefData,
            id: String?,
            path: RoutePath?
    ) {
        // Codes 546 and 548 mark the item read and refresh the current page; 544 marks it read and
        // reloads it; any other code shows an error dialog, and the item is marked read from the
        // dialog's callback.
        when (code) {
            546, 548 -> {
                updateReadStates(id, wsId)
                refreshCurrentPage()
            }

            544 -> {
                updateReadStates(id, wsId)
                reloadCurrentPage()
            }

            else -> {
                ErrorDialogs.showError(requireActivity(), code) {
                    updateReadStates(id, wsId, false)
                }
            }
        }
    }

    private fun refreshCurrentPage() {
        // Called from a request callback and touches views, so the refresh is posted to the UI
        // thread.
        requireActivity().runOnUiThread {
            refreshPageAt(tabPosition)
        }
    }

    private fun reloadCurrentPage() {
        requireActivity().runOnUiThread {
            refreshPageAt(tabPosition)
        }
    }

    /**
     * activity and context are null-checked, so a failure arriving after detachment shows nothing;
     * the message falls back to toString when localizedMessage is null.
     */
    private fun showValidationFailure(t: Throwable) {
        activity?.runOnUiThread {
            context?.let { Toast.makeText(it, t.localizedMessage ?: t.toString(), Toast.LENGTH_SHORT).show() }
        }
    }

    /**
     * Channel-bound types open only when the channel lookup succeeds with true, otherwise nothing
     * happens; workspace links open only for premium companies; approvals open only when path.path
     * is non-null and use the approval ids; project-bound types open when the project is joined
     * and otherwise show the deleted-project alert; any other type opens directly.
     */
    private fun openReferencedItem(data: RefData, path: RoutePath?) {
        when (data.type) {
            "chat",
            "chat_comment",
            "idea",
            "idea_comment",
            "channel",
            "comment" -> joinedChannelViewModel.getIsJoinChannel(data.path.wsID, data.path.chID) { isJoined ->
                if ((isJoined as? ResultState.OnSuccess)?.response == true) ViewFlow.handleRefDataLink(data.type, data, requireActivity(), isNotification = true)
            }

            "workspace" -> if (Company.isPremium())
                ViewFlow.handleRefDataLink(data.type, data, requireActivity(), isNotification = true)

            "approval",
            "approval_comment" -> path?.path?.let {
                ViewFlow.handleNotificationLink(
                        data.type,
                        listOf(data.path.cmpID, data.path.approvalID, data.path.approvalCmtID),
                        requireActivity(),
                        isNotification = true
                )
            }

            "project",
            "task",
            "task_comment" -> joinedProjectViewModel.getIsJoinProject(data.path.wsID, data.path.prjID) { isJoined ->
                if (((isJoined as? ResultState.OnSuccess)?.response as? Project)?.isJoin == true) ViewFlow.handleRefDataLink(data.type, data, requireActivity(), isNotification = true)
                else showDeletedProjectDialog()
            }

            else -> ViewFlow.handleRefDataLink(data.type, data, requireActivity(), isNotification = true)
        }
    }

    /**
     * Alert with a single close button whose action does nothing beyond dismissing.
     */
    private fun showDeletedProjectDialog() {
        context?.apply {
            DialogHelper.showAlert(
                    this,
                    R.string.all_sorry,
                    R.string.mob_this_project_has_been_deleted,
                    R.string.all_close to {},
                    null
            )
        }
    }
}
