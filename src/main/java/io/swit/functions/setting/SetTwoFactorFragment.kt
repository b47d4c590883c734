/*
 * Shows the two-factor setting screen. Its layout depends on company SAML properties from
 * companyPropertyViewModel and on the navigation arguments held in settingViewModel. initView
 * registers the observers before calling refresh, so the SAML result reaches applySamlVisibility.
 * That method picks one of three states: everything hidden, a setup prompt, or switches for an
 * active MFA status. A successful MFA invalidation from tokenViewModel falls back to the setup
 * prompt. The companion object exposes private members to the action classes in this package, and
 * showConfirmDialog starts the invalidation through MfaInvalidateClickListener.
 */
package io.swit.functions.setting

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import app.R
import app.databinding.SettingsSwitchBinding
import app.filebox.navigation.SetTwoFactorFragmentArgs
import app.ui.actions.AlertDialogBuilder
import app.ui.callbacks.Toggleable
import app.ui.callbacks.ViewHolderFactory
import utils.setClickAction
import app.utils.onViewClick
import app.utils.onClick
import io.swit.base.abstracts.BaseFragment
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.User
import io.swit.viewmodels.CompanyPropertyViewModel
import io.swit.viewmodels.TokenViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SetTwoFactorFragment : BaseFragment(), Toggleable, ViewHolderFactory {

    /**
     * Despite its name, this holds the navigation arguments: mfaStatus, callFrom and isMfaActive.
     */
    private val settingViewModel: SetTwoFactorFragmentArgs by navArgs()

    private val companyPropertyViewModel: CompanyPropertyViewModel by viewModel()
    internal val tokenViewModel: TokenViewModel by viewModel()

    /**
     * Null when no binding exists or it is not a SettingsSwitchBinding. Callers use ?., so UI
     * updates are then skipped.
     */
    private val binding: SettingsSwitchBinding?
        get() = baseBinding as? SettingsSwitchBinding

    fun companyViewModel() = companyPropertyViewModel

    /**
     * These accessors let helper actions outside the class reach private members without making
     * them public.
     */
    companion object {
        fun getCompanyViewModel(fragment: SetTwoFactorFragment) = fragment.companyPropertyViewModel

        fun getTokenViewModel(fragment: SetTwoFactorFragment) = fragment.tokenViewModel

        fun getSettingViewModelFor(fragment: SetTwoFactorFragment) = fragment.settingViewModel

        /**
         * with(fragment) is required because showSetupPrompt is a private member extension,
         * callable only with the fragment as a receiver.
         */
        fun showSetupPromptFor(fragment: SetTwoFactorFragment, binding: SettingsSwitchBinding) =
            with(fragment) { binding.showSetupPrompt() }
    }

    /**
     * The setter discards assigned values, so the getter always returns the same layout.
     */
    override var layoutResource: Int?
        get() = 2131558762
        set(value) {}

    override fun initView() {
        super.initView()

        companyPropertyViewModel.samlPropertyObserver.observe(this) {
            // Loading and failure states are ignored and leave the current layout unchanged.
            if (it !is ResultState.OnSuccess) {
                return@observe
            }
            // Examples: loginType 2 with ssoScope 1 hides MFA. loginType 2 with ssoScope 3 hides
            // it only for non-guest users. Any other loginType never hides it.
            val shouldHideMfa = (it.response.loginType == 2) && (it.response.ssoScope == 1 || (it.response.ssoScope == 3 && !User.isGuestByUser()))
            binding?.applySamlVisibility(shouldHideMfa)
        }

        // Registered once, as initView runs only for the first view; a successful invalidation
        // falls back to the setup prompt.
        tokenViewModel.mfaInvalidateObserver.observe(this) { successResult ->
            if (successResult is ResultState.OnSuccess) {
                binding?.showSetupPrompt()
            }
        }

        refresh()
    }

    /**
     * In the setup prompt, only the title, subtitle and secondSwitch are visible; container,
     * firstSwitch and thirdSwitch are hidden.
     */
    private fun SettingsSwitchBinding.showSetupPrompt() {
        container.visibility = View.GONE

        titleText.visibility = View.VISIBLE
        subtitleText.visibility = View.VISIBLE
        secondSwitch.visibility = View.VISIBLE

        firstSwitch.visibility = View.GONE

        thirdSwitch.visibility = View.GONE

        // The click forwards the incoming mfaStatus and callFrom unchanged to the confirm screen,
        // under the same key names.
        secondSwitch.onViewClick {
            val mfaStatus = settingViewModel.mfaStatus
            val callFrom = settingViewModel.callFrom

            navigate(
                R.id.action_nav_setting_2fc_frag_to_nav_to_setting_confirm_over_2fa_fragment,
                bundleOf(
                    "mfaStatus" to mfaStatus,
                    "callFrom" to callFrom,
                )
            )
        }

        titleText.setText(2132018136)
        subtitleText.setText(2132018135)
    }

    /**
     * Reading this property has a side effect. When callFrom is "Activity", every read finishes
     * the host activity and returns false.
     */
    override val isToggled: Boolean get() {
        if (settingViewModel.callFrom == "Activity") {
            finishBaseActivity()
            return false
        }

        return true
    }

    override fun createViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        return SettingsSwitchBinding.inflate(layoutInflater, parent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * This only starts the request; the layout changes later, when samlPropertyObserver receives
     * the result.
     */
    override fun refresh() {
        companyPropertyViewModel.requestSamlSetting()
    }

    fun showConfirmDialog() {
        AlertDialogBuilder(requireContext()).apply {
            setTitle(2132018133)
            setMessage(2132018113)
            setPositiveButton(
                2132018456,
                onClick = { MfaInvalidateClickListener(this@SetTwoFactorFragment)(it) },
            )
            show()
        }
    }

    /**
     * The registered argument is the shouldHideMfa value from the SAML observer.
     */
    private fun SettingsSwitchBinding.applySamlVisibility(registered: Boolean) {
        if (registered) {
            container.visibility = View.VISIBLE

            titleText.visibility = View.GONE
            subtitleText.visibility = View.GONE
            secondSwitch.visibility = View.GONE // MFA Setup Button을 숨김

            firstSwitch.visibility = View.GONE
            thirdSwitch.visibility = View.GONE
        } else {
            // Without active MFA, the screen shows the same setup prompt used after an
            // invalidation.
            if (!settingViewModel.isMfaActive) {
                showSetupPrompt()
            } else {
                container.visibility = View.GONE
                titleText.visibility = View.VISIBLE
                subtitleText.visibility = View.VISIBLE
                secondSwitch.visibility = View.GONE

                // Any mfaStatus other than REQUIRED or OPTIONAL leaves both switches' visibility
                // and text as they were.
                if (settingViewModel.mfaStatus == "REQUIRED") {
                    firstSwitch.visibility = View.VISIBLE
                    thirdSwitch.visibility = View.GONE
                    firstSwitch.setText(2132018133)
                } else if (settingViewModel.mfaStatus == "OPTIONAL") {
                    firstSwitch.visibility = View.VISIBLE
                    thirdSwitch.visibility = View.VISIBLE
                    firstSwitch.setText(2132018130)
                    thirdSwitch.setText(2132018133)
                }
                // Click actions are attached on every pass through this branch, so each SAML
                // result rebinds them.
                firstSwitch.onClick(
                    MfaRequiredCheckAction(this@SetTwoFactorFragment)
                )
                setClickAction(
                    thirdSwitch, MfaOptionalCheckAction(this@SetTwoFactorFragment)
                )

                titleText.setText(2132018137)
                subtitleText.setText(2132018138)
            }
        }
    }
}
