/*
 * Shows two collapsible lists of apps for the target in the navigation args: apps already invited
 * and apps that can be invited. initView wires both lists and the observer and then requests data
 * through appViewModel. The observer sorts each list, sets each app's isInvited flag and fills the
 * adapters, headers and empty state. Both adapters bind rows through onViewHolderBind, which opens
 * an invite or remove dialog per row. When args.isArch is set, the refresh button and row actions
 * are hidden and the invitable list is forced empty.
 */
package io.swit.functions.setting
import app.di.getViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

import app.ui.actions.AlertDialogBuilder
import app.adapter2.RefInvitedAppAdapter
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.ui.callbacks.StringSupplier
import app.ui.callbacks.Toggleable
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.abstracts.IndexedObserver
import io.swit.base.customviews.component.SwitButton
import io.swit.base.database.model.AppsListWithRefResult
import io.swit.base.database.model.Company
import io.swit.base.database.model.RefInvitedApp
import io.swit.viewmodels.AppViewModel
import app.filebox.navigation.ViewAppsFragmentArgs
import app.utils.postOnFragment
import kotlin.jvm.internal.Ref
import app.utils.onClick

class ViewAppsFragment : BaseFragment(), Toggleable, StringSupplier,
    ViewHolderBindListener {

    /**
     * Both adapters use this fragment as their bind listener, so onViewHolderBind handles rows
     * from either list and tells them apart only by each item's isInvited flag.
     */
    private val invitedAdapter = RefInvitedAppAdapter(this)
    private val invitableAdapter = RefInvitedAppAdapter(this)
    /**
     * Resolved on first access and shared by initView, refresh, the observer and onDestroy.
     */
    internal val appViewModel: AppViewModel by lazy { this.getViewModel(AppViewModel::class, null, null) }
    internal val args by navArgs<ViewAppsFragmentArgs>()

    companion object {
        const val defaultIndex = 0
    }

    override fun initView() {
        super.initView()
        setBaseView(view)
        // The observer is registered before getAppInBoxList is called below, so it is in place for
        // the first result.
        observeConnectedApps()

        invitedAppRecycler.apply {
            layoutManager = LinearLayoutManager(requireContext())
            itemAnimator = null
            adapter = invitedAdapter
        }
        invitableAppRecycler.apply {
            layoutManager = LinearLayoutManager(requireContext())
            itemAnimator = null
            adapter = invitableAdapter
        }

        // The current visibility is passed in, so a click hides a shown list and shows a hidden
        // one.
        invitedAppCategory.onClick {
            val isVisible = invitedAppRecycler.visibility == View.VISIBLE
            toggleInvitedSection(isVisible)
        }
        invitableAppCategory.onClick {
            val isVisible = invitableAppRecycler.visibility == View.VISIBLE
            toggleInvitableSection(isVisible)
        }
        appViewModel.getAppInBoxList(args.isFromCh, args.id)
        refreshBtn.onClick {
            refresh()

        }
        // In archived mode the refresh button is hidden, so refresh can't be started from this
        // screen.
        refreshBtn.visibility = if (args.isArch) View.GONE else View.VISIBLE

        // Premium companies get a different empty-state description from free ones.
        emptyTitleView.setText(
            if (Company.isPremium()) {
                R.string.invitable_apps_desc
            } else {
                R.string.invitable_apps_free_desc
            }
        )
    }

    /**
     * isVisible is the state before the click: true hides the list and shows the down arrow, and
     * false shows it with the up arrow.
     */
    internal fun toggleInvitableSection(isVisible: Boolean) {
        invitableAppRecycler.visibility = if(isVisible) View.GONE else View.VISIBLE
        invitableAppCategoryIcon.setImageResource(if (isVisible) R.drawable.ic_navigation_down_active else R.drawable.ic_navigation_up_active)
    }

    internal fun toggleInvitedSection(isVisible: Boolean) {
        invitedAppRecycler.visibility = if(isVisible)View.GONE else View.VISIBLE
        invitedAppCategoryIcon.setImageResource(if (isVisible) R.drawable.ic_navigation_down_active else R.drawable.ic_navigation_up_active)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the view model's remote state when the fragment is destroyed, not merely when its
        // view is.
        appViewModel.remoteClear()
    }

    /**
     * The description differs by args.isFromCh, and both variants are formatted with args.name.
     */
    override val text2: String get() {
        return if (args.isFromCh) {
            getString(R.string.desc_facility_apps_ch, args.name)
        } else {
            getString(R.string.desc_facility_apps_prj, args.name)
        }
    }

    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, item: Any) {
        // Every bound item is cast to RefInvitedApp, so both adapters must hold only that type.
        val invitedApp = item as RefInvitedApp
        // Invited rows get fill type and color variant 1 with normal weight; invitable rows get 0
        // with bold text.
        holder.itemView.findViewById<SwitButton>(R.id.connectedAppAction).fillType =
            if (invitedApp.isInvited) 1 else 0
        holder.itemView.findViewById<SwitButton>(R.id.connectedAppAction).colorVariant =
            if (invitedApp.isInvited) 1 else 0
        holder.itemView.findViewById<SwitButton>(R.id.connectedAppAction).visibility =
            if (args.isArch) View.GONE else View.VISIBLE
        holder.itemView.findViewById<SwitButton>(R.id.connectedAppAction).setTypeface(
            null,
            if (invitedApp.isInvited) Typeface.NORMAL else Typeface.BOLD
        )

        val isVisible = holder.itemView.findViewById<TextView>(R.id.connectedAppSub1).isVisible
        // This equals isVisible, so in archived mode the subtitle is hidden only if it is
        // currently shown; a hidden subtitle is left unchanged.
        val visibility = if (isVisible != false) View.VISIBLE else View.GONE

        if (visibility == View.VISIBLE && args.isArch) {
            holder.itemView.findViewById<TextView>(R.id.connectedAppSub1).visibility = View.GONE
        }
        holder.itemView.findViewById<SwitButton>(R.id.connectedAppAction).onClick {
            val callback: () -> Unit
            val inviteDialogTitle: String
            // Read by the invite callback when it runs, after the branch below has set it
            val contentRes = Ref.IntRef()
            val actionRes: Int
            if (invitedApp.isInvited) {
                // Ref wrappers pass the app to the callback classes; for an invited row,
                // confirming runs RemoveAppAction.
                callback = RemoveAppAction(this, Ref.ObjectRef<RefInvitedApp>().also { it.element = invitedApp })
                inviteDialogTitle = getString(R.string.mob_remove_appname, invitedApp.name)
                contentRes.element = if (args.isFromCh) R.string.ui_remove_app_from_channel_dialog_message else R.string.ui_remove_app_from_sign_in_options_dialog_message
                actionRes = R.string.ui_remove_from_sign_in_options_positive
            } else {
                // The lambda is only built here; inviteApp runs when the button setup given below
                // calls it, which happens after contentRes has been set.
                callback = {
                    appViewModel.inviteApp(
                        invitedApp,
                        args.id,
                        args.isFromCh,
                        ViewAppsInvitedLambda(this, Ref.ObjectRef<RefInvitedApp>().also { it.element = invitedApp }),
                        ViewAppsCountLambda(this, contentRes, Ref.ObjectRef<RefInvitedApp>().also { it.element = invitedApp })
                    )
                }
                inviteDialogTitle = getString(R.string.mob_invite_app_name, invitedApp.name)
                contentRes.element = if (args.isFromCh) R.string.ui_invite_to_channel_dialog_message else R.string.ui_invite_to_sign_in_options_dialog_message
                actionRes = R.string.ui_invite_to_sign_in_options_positive
            }
            // Both branches' message strings are formatted with the app name first and args.name
            // second.
            val inviteDialogMessage = getString(contentRes.element, invitedApp.name, args.name)

            AlertDialogBuilder(requireContext()).apply {
                setTitle(inviteDialogTitle)
                setMessage(inviteDialogMessage)
                // The chosen action label and callback are wrapped in Ref holders for the button
                // setup; the dialog is built again on every click.
                multiButton(ManageSignInOptionButtonSetup(Ref.IntRef().also { it.element = actionRes }, Ref.ObjectRef<() -> Unit>().also { it.element = callback }))
            }.show()
        }
    }

    override fun refresh() {
        // The skeleton is posted to the fragment and the empty view hidden before the refetch; the
        // observer shows the empty view again only if both lists come back empty.
        postOnFragment(this, ViewAppsShowSkeletonAction(this))
        emptyView.visibility = View.GONE
        appViewModel.getAppInBoxList(args.isFromCh, args.id)
    }

    override fun restoreView() {
        super.restoreView()
        // Registers the observer again when the view is restored, binding it to the current
        // viewLifecycleOwner.
        observeConnectedApps()
    }

    private fun observeConnectedApps() {
        appViewModel.boxConnectedAppLiveData.observe(viewLifecycleOwner, IndexedObserver({
            // The result is cast without a check, so the LiveData must only carry
            // AppsListWithRefResult.
            val appsList = it as AppsListWithRefResult
            postOnFragment(this, ViewAppsShowContent(this))
            val invitedAppList =
                appsList.invitedApps.sortedWith(compareBy(InvitedAppNameSelector)).map { app ->
                    app.isInvited = true
                    app
                }
            invitedAdapter.submitList(invitedAppList)
            // With no invited apps the header is hidden; otherwise its text shows the count, e.g.
            // 3 apps yields the string formatted with 3.
            val invitedTitleIsVisible = invitedAppList.size > 0
            invitedAppCategory.visibility =
                if (invitedTitleIsVisible) View.VISIBLE else View.GONE
            invitedAppCategory.text =
                getString(
                    if (args.isFromCh) R.string.ui_info_title_invited_apps_channel else R.string.ui_info_title_invited_app_sign_in_options,
                    invitedAppList.size
                )
            if (args.isArch) {
                // In archived mode the result's own invitable list is replaced with an empty one,
                // so only invited apps show.
                appsList.invitableApps = ArrayList()
            }
            val invitableApps = appsList.invitableApps
            val invitableAppList = invitableApps.sortedWith(compareBy(InvitedAppNameMapper))
                .map { app ->
                    app.isInvited = false
                    app
                }
            invitableAdapter.submitList(invitableAppList)
            invitableAppCategory.text =
                getString(R.string.ui_info_title_invitable_app, invitableApps.size)
            val invitableTitleIsVisible = invitableApps.size > 0
            invitableAppCategory.visibility =
                if (invitableTitleIsVisible) View.VISIBLE else View.GONE
            invitableAppCategoryIcon.visibility =
                if (invitableTitleIsVisible) View.VISIBLE else View.GONE
            // Forces every row of both adapters to rebind, so onViewHolderBind runs again with the
            // current isInvited flags.
            invitableAdapter.notifyDataSetChanged()
            invitedAdapter.notifyDataSetChanged()
            // The empty view is only ever shown here; hiding it again is left to refresh.
            if (invitedAppList.size == 0 && invitableApps.size == 0) {
                emptyView.visibility = View.VISIBLE
            }
        }, 20))
    }

    override val isToggled: Boolean get() {
        // Always reports toggled, whatever the state of the lists.
        return true

    }

    override var layoutResource: Int? = R.layout.fragment_view_apps
}

// View lookups that the kotlin-android-extensions plugin generated for fragment_view_apps
private val androidx.fragment.app.Fragment.emptyTitleView get() = requireView().findViewById<TextView>(R.id.emptyTitleView)
/**
 * Each getter calls findViewById on requireView at every access, so nothing is cached and access
 * throws when the fragment has no view.
 */
private val androidx.fragment.app.Fragment.emptyView get() = requireView().findViewById<android.widget.LinearLayout>(R.id.emptyView)
private val androidx.fragment.app.Fragment.invitableAppCategory get() = requireView().findViewById<TextView>(R.id.invitableAppCategory)
private val androidx.fragment.app.Fragment.invitableAppCategoryIcon get() = requireView().findViewById<android.widget.ImageView>(R.id.invitableAppCategoryIcon)
private val androidx.fragment.app.Fragment.invitableAppRecycler get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.invitableAppRecycler)
private val androidx.fragment.app.Fragment.invitedAppCategory get() = requireView().findViewById<TextView>(R.id.invitedAppCategory)
private val androidx.fragment.app.Fragment.invitedAppCategoryIcon get() = requireView().findViewById<android.widget.ImageView>(R.id.invitedAppCategoryIcon)
private val androidx.fragment.app.Fragment.invitedAppRecycler get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.invitedAppRecycler)
private val androidx.fragment.app.Fragment.refreshBtn get() = requireView().findViewById<View>(R.id.refreshBtn)
