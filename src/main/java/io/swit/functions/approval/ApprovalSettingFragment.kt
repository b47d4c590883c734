/*
 * Shows and edits the substitute approver setting. Each update of the view model's substitute info
 * resets which views show, the switch state and the enabled flag, and loads the substitute's
 * account user. User actions (switch, add, edit, clear and the search result) send view model
 * requests whose callback objects are passed this fragment, so they can reach its helpers.
 */
package io.swit.functions.approval
import app.di.getViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.Group
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import app.ui.callbacks.Indexed
import app.ui.callbacks.Toggleable
import app.dialog.UiHelper
import app.approval.ui.ApprovalSettingClickListener
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.viewmodels.AccountUserViewModel
import io.swit.viewmodels.ApprovalViewModel
import ui.listeners.bindCheckedChange
import app.utils.onClick

class ApprovalSettingFragment : BaseFragment(), Toggleable, Indexed {
    override var layoutResource: Int? = R.layout.fragment_approval_setting
    val approvalViewModel: ApprovalViewModel by lazy { this.getViewModel(ApprovalViewModel::class, null, null) }
    private val accountUserViewModel: AccountUserViewModel by lazy { this.getViewModel(AccountUserViewModel::class, null, null) }

    /**
     * Mirrors status == 1 from the last info update; read through hasSubstitute.
     */
    private var substituteEnabled: Boolean = true

    override fun initView() {
        super.initView()

        setBaseView(view)

        // With an empty or null user id, only the add group shows. With an id and status 0, both
        // the approver group and the enable layout show. With status 1, the enable layout hides
        // and the switch is checked.
        approvalViewModel.substituteInfoLiveData.observe(this) { substituteInfo ->

            requireView().findViewById<View>(R.id.proxyApproverEnableLay).visibility =
                if (substituteInfo.substituteUserId.isNullOrEmpty()) View.GONE else {
                    if (substituteInfo.status == 0) View.VISIBLE else View.GONE
                }


            substituteEnabled = substituteInfo.status == 1

            requireView().findViewById<SwitchCompat>(R.id.proxyApproverSwitch).isChecked = substituteInfo.status == 1

            requireView().findViewById<Group>(R.id.proxyApproverAddGroup).visibility = if(!substituteInfo.substituteUserId.isNullOrEmpty()) View.GONE else View.VISIBLE

            requireView().findViewById<Group>(R.id.proxyApproverGroup).visibility = if(substituteInfo.substituteUserId.isNullOrEmpty()) View.GONE else View.VISIBLE

            // Clearing makes this button unclickable, and each info update makes it clickable
            // again.
            requireView().findViewById<ImageView>(R.id.proxyApproverClear)?.isClickable = true

            if (!substituteInfo.substituteUserId.isNullOrEmpty()) {
                accountUserViewModel.getAccountUsersByIDs(
                    listOf(substituteInfo.substituteUserId!!),
                    SubstitutesLoadedHandler(this@ApprovalSettingFragment)
                )
            }
        }
        approvalViewModel.requestSubstituteInfo()

        requireView().findViewById<SwitchCompat>(R.id.proxyApproverSwitch).bindCheckedChange { _, checked ->
            // Status 1 is on, 0 is off; any other status counts as unknown.
            if (checked != approvalViewModel.substituteInfoLiveData.value?.status?.let { if (it == 1) true else if (it == 0) false else null }) {
                approvalViewModel.requestSubstituteOnOff(
                    checked
                ) {
                    // Fetches the info again and passes the requested state on to
                    // ProxyStatusHandler.
                    approvalViewModel.requestSubstituteInfo(
                        ProxyStatusHandler(checked, this@ApprovalSettingFragment)
                    )
                }
            }
        }


        // A Group has no clicks of its own, so the listener goes on every referenced view.
        val addGroup = requireView().findViewById<Group>(R.id.proxyApproverAddGroup)
        val addClickListener = ApprovalSettingClickListener(this)
        for (referencedId in addGroup.referencedIds) {
            // Each referenced id is looked up from the root view and gets the same listener
            // instance.
            addGroup.rootView.findViewById<View>(referencedId).setOnClickListener(addClickListener)
        }

        requireView().findViewById<ImageView>(R.id.proxyApproverEdit).onClick {
            // The current id is sent under the same key that the result listener below reads.
            navigate(
                R.id.action_approval_setting_frag_to_substitute_searching_frag,
                bundleOf("approvalSubstituteUserId" to approvalViewModel.substituteInfoLiveData.value?.substituteUserId)
            )
        }

        requireView().findViewById<ImageView>(R.id.proxyApproverClear).onClick {
            val substituteUserId = approvalViewModel.substituteInfoLiveData.value?.substituteUserId
            if (substituteUserId != null) {
                approvalViewModel.requestSubstituteDelete(
                    substituteUserId,
                    SettingStateCallback(this)
                )
            }
            // Stays clickable only when there was no id to delete; the next info update makes it
            // clickable again.
            requireView().findViewById<ImageView>(R.id.proxyApproverClear).isClickable = substituteUserId == null
        }

        // A null or empty selection is ignored. A non-empty id switches the substitute on, and
        // SubstituteAddAction carries that id.
        setFragmentResultListener("approvalSubstituteUserId") { _, bundle ->
            bundle.getString("approvalSubstituteUserId")?.let { selectedId ->
                if (selectedId.isNotEmpty()) approvalViewModel.requestSubstituteOnOff(
                    true,
                    SubstituteAddAction(
                        this,
                        selectedId
                    )
                )
            }
        }
    }

    fun showMessage(message: String) {
        // Moves the snackbar to the top by changing the gravity on its layout params.
        UiHelper.showSnackbarSimple(requireContext(), message) {
            it.layoutParams = (it.layoutParams as FrameLayout.LayoutParams).apply { gravity = Gravity.TOP }
        }
    }

    override val index: Int
        get() = 2131231342

    /**
     * Always reports true.
     */
    override val isToggled: Boolean get() = true

    override fun refresh() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_STATUS = 0

        /** Whether the substitute was already switched on (status 1) at the last info update. */
        internal fun hasSubstitute(fragment: ApprovalSettingFragment): Boolean = fragment.substituteEnabled

        /** The proxy switch takes no clicks while its change is being sent. */
        internal fun setLoading(fragment: ApprovalSettingFragment, loading: Boolean) {
            // When the view is already gone, the safe calls make this do nothing.
            fragment.view?.findViewById<SwitchCompat>(R.id.proxyApproverSwitch)?.isClickable = !loading
        }
    }
}
