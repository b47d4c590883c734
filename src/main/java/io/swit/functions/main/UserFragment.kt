/*
 * Shows the user's profile and settings screen. Its rows open the edit-profile, pause, push and
 * preference screens, the away row changes the user's status, and sign-out first asks for
 * confirmation. Profile fields come from observing the account user data in the activity-scoped
 * view model, and refresh feeds that data from the decoded stored token. The class also provides a
 * row layout: it inflates SwitchRowBinding and holds a layout resource that can be set.
 */
package io.swit.functions.main
import app.di.getViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

import io.swit.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewbinding.ViewBinding
import io.swit.databinding.SwitchRowBinding
import app.dialog.ViewFlow
import app.binding.DialogFactory
import io.swit.base.abstracts.BaseFragment
import io.swit.base.customviews.RoundProfileView
import io.swit.base.customviews.component.SwitButton
import io.swit.base.customviews.component.SwitSwitch
import io.swit.base.database.model.AccessToken
import io.swit.base.database.model.Company
import io.swit.viewmodels.AccountUserObjData
import io.swit.viewmodels.AccountUserViewModel
import io.swit.viewmodels.ViewFlowViewModel
import app.ui.callbacks.BooleanCheck
import app.ui.callbacks.Toggleable
import app.ui.callbacks.ViewHolderFactory
import app.utils.onViewClick

class UserFragment : BaseFragment(), Toggleable, ViewHolderFactory, BooleanCheck {

    /**
     * Starts as the switch row layout; layoutResource reads and writes this field, and it may be
     * set to null.
     */
    private var layoutResourceId: Int? = R.layout.switch_row

    /**
     * Created on first access and scoped to this fragment, not the activity.
     */
    internal val viewFlowViewModel: ViewFlowViewModel by lazy {
        this.getViewModel(ViewFlowViewModel::class, null, null)
    }

    // Shared with the hosting activity
    private val accountUserViewModelLazy: AccountUserViewModel by lazy {
        (activity as ViewModelStoreOwner).getViewModel(AccountUserViewModel::class, null, null)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Fixed at true, whatever the fragment's state.
     */
    override val isToggled: Boolean
        get() = true

    /**
     * Fixed at true, whatever the fragment's state.
     */
    override val isEnabled: Boolean
        get() = true

    override var layoutResource: Int?
        get() {
            return layoutResourceId
        }
        set(layoutResource) {
            layoutResourceId = layoutResource
        }

    /**
     * Always inflates SwitchRowBinding, whatever layoutResource holds.
     */
    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        return SwitchRowBinding.inflate(inflater, parent)
    }

    /**
     * Every lookup here uses requireView, so this must run only after the view exists, or it
     * throws.
     */
    override fun initView() {
        super.initView()

        // The edit icon and the name text both open the profile editor.
        val ivEdit = requireView().findViewById<ImageView>(R.id.editView)
        ivEdit.onViewClick {
            navigate(R.id.editProfileFragment)
        }

        val tvName = requireView().findViewById<TextView>(R.id.nameTxt)

        tvName.onViewClick {
            navigate(R.id.editProfileFragment)
        }

        val llAway = requireView().findViewById<LinearLayout>(R.id.awayLay)
        llAway.onViewClick {
            // Reads the switch at click time: checked sends "on", unchecked sends "abs". The
            // observer checks the switch when mode is "abs", so a tap while away asks for "on" and
            // a tap while active asks for "abs".
            accountUserViewModelLazy.putUserStatus(if (requireView().findViewById<SwitSwitch>(R.id.switchSwitch1).isChecked) {
                "on"
            } else {
                "abs"
            })
        }

        val tvPauseNotiWorkspace = requireView().findViewById<TextView>(R.id.pauseNotiText)
        tvPauseNotiWorkspace.onViewClick {
            navigate(R.id.pauseWorkspaceFragment)
        }

        val iPushSetting = requireView().findViewById<TextView>(R.id.pustSettingText)
        iPushSetting.onViewClick {
            navigate(R.id.pushSettingFragment)
        }

        val iSetting = requireView().findViewById<TextView>(R.id.setting)
        iSetting.onViewClick {
            navigate(R.id.preferenceFragment)
        }

        val btnSignout = requireView().findViewById<SwitButton>(R.id.signOutText)
        btnSignout.onViewClick {
            // No dialog is shown if the fragment has no context.
            context?.let{
                val alertDialog = DialogFactory.createDialog(
                    it,
                    R.string.are_you_sure,
                    R.string.will_be_signed_out
                )
                // Sign-out for the current company key starts only on confirm, and its callback
                // runs clearWorkspaceCoroutine.
                alertDialog.setOnConfirmListener { _, _ ->
                    ViewFlow.signOutAtCurrentCompany(Company.getCompanyKeyID()) { clearWorkspaceCoroutine(this, it) }
                }
                alertDialog.show()
            }
        }

        // Uses the fragment as the lifecycle owner. A null user, or the userID "unknown", leaves
        // every view as it is.
        accountUserViewModelLazy.accountUserObserver.observe(this){ user ->
            if (user != null && user.userID != "unknown") {
                // The switch is on exactly when mode is "abs", and the same test picks the away
                // label.
                requireView().findViewById<SwitSwitch>(R.id.switchSwitch1).isChecked = user.mode == "abs"
                requireView().findViewById<TextView>(R.id.tvSwitchLabel).text = getText(if (user.mode == "abs") R.string.away else R.string.set_status_active)
                requireView().findViewById<RoundProfileView>(R.id.profileView).setUserData(user)
                // Mode is checked first: "abs" with status on or off gives on vacation, and "sth"
                // with on or off gives online. Otherwise status "off" shows the literal Off and
                // anything else shows me. For example, status "off" with mode "x" gives Off.
                requireView().findViewById<TextView>(R.id.tvStatus).text = if ((user.status == "on" && user.mode == "abs")
                    || (user.status == "off" && user.mode == "abs")) {
                    getString(R.string.on_vacation)
                } else if ((user.status == "on" && user.mode == "sth")
                    || (user.status == "off" && user.mode == "sth")) {
                    getString(R.string.online)
                } else if (user.status == "off"){
                    "Off"
                } else {
                    getString(R.string.me)
                }

                requireView().findViewById<TextView>(R.id.nameTxt).text = user.userName
                // The guest tag shows only when roleCheck is 0.
                requireView().findViewById<TextView>(R.id.guestTag).visibility = if (user.roleCheck == 0) View.VISIBLE
                else View.GONE

                // Shows off_1 when mode is "sth", otherwise on.
                requireView().findViewById<TextView>(R.id.tvPushDetail).text = getString(if (user.mode == "sth") R.string.off_1 else R.string.on)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Sets accountUserObj from the decoded token's userID with false; if decoding returns null,
     * nothing changes.
     */
    override fun refresh() {
        AccessToken.decodeToken()?.let {
            accountUserViewModelLazy.accountUserObj.setValue(AccountUserObjData(it.userID, false))
        }
    }

}
