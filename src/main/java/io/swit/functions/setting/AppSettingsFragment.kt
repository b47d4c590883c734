/*
 * Drives a settings screen bound to DetailPanelBinding. initView attaches click actions, each
 * built with this fragment, to the binding's rows, then fills the rows through updateApp and
 * updateView, and publishes ids from the decoded token last. updateView starts two independent
 * lookups: the company by key ID, and the company property together with the company. Their
 * callbacks set row visibility and click targets once the data arrives, while the night-mode label
 * is set at once. Observers on the account user and the company property re-render when data
 * changes; onResume and refresh re-check for app updates.
 */
package io.swit.functions.setting
import androidx.lifecycle.whenResumed

import io.swit.R
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.viewbinding.ViewBinding
import app.auth.BiometricHelper
import app.ui.callbacks.ChoiceProvider
import app.ui.callbacks.Toggleable
import app.ui.callbacks.ViewHolderFactory
import app.constants.StringPlaceholderUtil
import app.databinding.DetailPanelBinding
import io.swit.base.abstracts.BaseFragment
import io.swit.base.database.model.AccessToken
import io.swit.base.database.model.Company
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.User
import io.swit.viewmodels.AccountUserObjData
import io.swit.viewmodels.AccountUserViewModel
import io.swit.viewmodels.CompanyPropertyViewModel
import io.swit.viewmodels.CompanyViewModel
import io.swit.viewmodels.TokenViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.dialog.UiHelper
import com.google.android.play.core.appupdate.AppUpdateInfo
import app.utils.suspendLaunchWhenCreatedOnNullable
import util.launchDelayed
import app.utils.onClick
import app.utils.onViewClick

class AppSettingsFragment : BaseFragment(), Toggleable, ViewHolderFactory, ChoiceProvider {

    private val accountUserViewModel by viewModel<AccountUserViewModel>()
    private val companyViewModel by viewModel<CompanyViewModel>()
    /**
     * Scoped through Koin's sharedViewModel rather than viewModel, unlike the other view models
     * here; internal rather than private, so it is visible to other classes in the module.
     */
    internal val companyPropertyViewModel by sharedViewModel<CompanyPropertyViewModel>()
    internal val settingsService by inject<BiometricHelper>()
    internal val tokenViewModel by viewModel<TokenViewModel>()
    /**
     * Backs layoutResource; it starts non-null and can be replaced through that property's setter.
     */
    private var layoutResourceId: Int? = 2131558596

    /**
     * Does nothing if no token decodes; otherwise publishes the token's company id and user id
     * (with false) into the view models. setValue requires the main thread, and this runs from
     * initView and refresh.
     */
    private fun loadTokenData() {
        AccessToken.decodeToken()?.let { token ->
            companyPropertyViewModel.objMutableLiveData.setValue(token.cmpID)
            accountUserViewModel.accountUserObj.setValue(AccountUserObjData(token.userID, false))
        }
    }

    /**
     * Runs from initView, the company-property observer and restoreView, so it can run several
     * times and re-attaches its click actions each time.
     */
    private fun updateView(binding: DetailPanelBinding) {
        // Looks the company up by the key ID stored in shared preferences, or by an empty key if
        // none is stored; the callback skips a null company or a detached fragment.
        suspendLaunchWhenCreatedOnNullable(
            suspendBlock = { companyViewModel.getCompanyByKeyID(Company.sharedPrefToGson?.keyID.orEmpty()) },
            callback = {
                if (it != null && context != null) {
                    binding.footerGroup.visibility =
                        if (it.isConstraint(StringPlaceholderUtil.constraintKey(14))) View.VISIBLE else View.GONE
                    // Reads the visibility just set, so resetPassword runs exactly when the
                    // constraint check failed.
                    if (binding.footerGroup.isGone) {
                        companyPropertyViewModel.resetPassword()
                    }
                    // The hint row gets its action only after a company has loaded.
                    binding.hintView.onClick(AppSettingsLockAction(this))
                }
            }
        )
        // The 2FA entry is hidden when the company's MFA status is "N"
        launchDelayed(0L) {
            // Both lookups run in order inside the delayed block, and the rows change only if both
            // return non-null results.
            val termsNotFeeCharges =
                companyPropertyViewModel.getCurrentCompanyProperty(Company.getCompanyID())
            val companyObj =
                companyViewModel.getCompanyByKeyID(Company.getCompanyKeyID())
            // whenResumed suspends until the fragment is at least RESUMED, so views are touched
            // only while it is on screen.
            this@AppSettingsFragment.whenResumed {
                if (termsNotFeeCharges != null && companyObj != null && context != null) {
                    binding.group.visibility =
                        if (termsNotFeeCharges.mfaStatus == "N") View.GONE else View.VISIBLE
                    // The user is read when the row is clicked, not when the listener is set; if
                    // no User is loaded yet, the click does nothing.
                    binding.titleView.onViewClick {
                        (accountUserViewModel.accountUserObserver.value as User?)?.let { accountUserObj ->
                            navigate(
                                R.id.mfaContentFragment,
                                bundleOf(
                                    "isMfaActive" to accountUserObj.isMfaActive,
                                    "mfaStatus" to termsNotFeeCharges.mfaStatus,
                                    "callFrom" to "Setting"
                                )
                            )
                        }
                    }
                }
            }
        }
        // Label of the current night mode setting
        binding.footerText.text = when (AppCompatDelegate.getDefaultNightMode()) {
            // Any mode other than NO or YES, such as follow-system or unspecified, falls to the
            // else label; requireContext throws if the fragment is detached.
            AppCompatDelegate.MODE_NIGHT_NO -> UiHelper.resolveText(requireContext(), 2132018996)
            AppCompatDelegate.MODE_NIGHT_YES -> UiHelper.resolveText(requireContext(), 2132018567)
            else -> UiHelper.resolveText(requireContext(), 2132019761)
        }
    }

    /**
     * Order matters: the user observer, the click actions, the initial version text and updateView
     * come first, and loadTokenData runs last, after both observers are registered.
     */
    override fun initView() {
        super.initView()
        // Null users are ignored, so the row keeps its previous text and action; isPassword of
        // false or null picks the second string.
        accountUserViewModel.accountUserObserver.observe(this) { user: User? ->
            if (user != null) {
                binding
                    ?.countView
                    ?.setText(if (user.isPassword == true) 2132018399 else 2132018529)
                binding
                    ?.countView
                    ?.onClick(
                        AppSettingsPasswordAction(
                            user,
                            this
                        )
                    )
            }
        }
        binding?.also { layBinding ->
            layBinding.footerCount.paintFlags = Paint.UNDERLINE_TEXT_FLAG
            layBinding.footerCount.onClick(
                AppSettingsRequestTokenAction(this)
            )
            layBinding.contentLayout.onClick(
                AppSettingsNavigateAction(
                    this
                )
            )
            layBinding.valueView.onClick(
                AppSettingsOtherNavigateAction(
                    this
                )
            )
            layBinding.statusView.onClick(
                AppSettingsNavigateAction2(
                    this
                )
            )
            layBinding.infoView.onClick(
                AppSettingsNavigateOtherAction(
                    this
                )
            )
            layBinding.subtitleView.onClick(
                AppSettingsUpdateNavigation(this, layBinding)
            )
            layBinding.labelView.onClick(AppSettingsNavigateAction3(this))
            // Called with only the flag, so mUpdateInfo takes its default; the row shows the
            // installed version name until updateApp is called again.
            updateApp(false)
            updateView(layBinding)
        }
        // The company property (its MFA status) is fetched while observed: its rows follow it when it arrives.
        companyPropertyViewModel.liveData.observe(this) {
            // Loading, failure and empty successes are ignored; only a successful non-null
            // response re-renders.
            if (it is ResultState.OnSuccess && it.response != null) binding?.let { layBinding -> updateView(layBinding) }
        }
        loadTokenData()
    }


    /**
     * Every item is reported as handled, but only action_done acts, by finishing the host
     * activity.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_done -> finishBaseActivity()
        }
        return true
    }


    override fun onResume() {
        super.onResume()
        checkAppUpdate()
    }

    // Menu resources of this screen
    override val choices: Array<Int>
        get() = arrayOf(
            2131689489
        )

    override val isToggled: Boolean
        get() = true

    /**
     * Re-publishes the token ids and re-checks for updates; updateView is not called here
     * directly.
     */
    override fun refresh() {
        loadTokenData()
        checkAppUpdate()
    }

    override fun restoreView() {
        super.restoreView()
        binding?.let { updateView(it) }
    }


    override var layoutResource: Int?
        get() = layoutResourceId
        set(value) {
            layoutResourceId = value
        }

    /**
     * The inflated binding is stored by the base class as baseBinding and read back through the
     * binding property below.
     */
    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        return DetailPanelBinding.inflate(inflater, parent)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    private val binding: DetailPanelBinding?
        get() {
            // Yields null when there is no baseBinding or it is of another type, which is why
            // every use here goes through ?. or let.
            return baseBinding as? DetailPanelBinding
        }

    override fun updateApp(
        isUpdateAvailable: Boolean,
        mUpdateInfo: AppUpdateInfo?
    ) {
        super.updateApp(isUpdateAvailable, mUpdateInfo)
        // dateView is nullable in the binding, so nothing changes when the current layout lacks
        // it; the update flag is also stored as a tag on that view.
        binding?.also { layBinding ->
            layBinding.dateView?.apply {
                setTag(-164812141, isUpdateAvailable)
                text = if (isUpdateAvailable) getString(2132019990) else getVersionName(
                    false
                )
            }
        }
    }

}
