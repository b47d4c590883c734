/*
 * Lets the user type a workspace sub-domain, has the presenter check it, and sends the user to the
 * sign-in screen that fits the company. Text typed into the sub-domain field is copied into
 * inputText, and the next button passes that value to CompanyUrlPresenter.checkDomain. The
 * presenter answers through onCompanyFound or onApiError. onCompanyFound saves the company,
 * records two view-flow entries and then navigates on the main thread according to loginType.
 */
package io.swit.functions.login.premium

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import io.swit.R
import io.swit.base.abstracts.BaseFragment2
import io.swit.base.abstracts.BasePresenter
import io.swit.base.database.model.DomainInfo
import io.swit.base.database.model.Organization
import io.swit.base.database.model.Saml
import io.swit.functions.login.CompanyUrlPresenter
import io.swit.functions.login.CompanyUrlView
import app.ui.threading.runOnMainThread
import io.swit.common.helpers.DialogHelper
import io.swit.common.interfaces.ScreenView
import app.utils.onViewClick
import io.swit.viewmodels.ViewFlowViewModel
import org.jetbrains.anko.sdk27.coroutines.textChangedListener
import org.koin.androidx.viewmodel.ext.android.getViewModel

class CompanyUrlFragment : BaseFragment2(), CompanyUrlView, ScreenView {
    /**
     * Starts as an empty string because the next button calls value.toString(), which would send
     * the text "null" if value were still null.
     */
    private val inputText = MutableLiveData<String>().apply { value = "" }
    /**
     * Looked up lazily on first use, which only happens in onCompanyFound.
     */
    private val viewFlowViewModel: ViewFlowViewModel by lazy {
        getViewModel<ViewFlowViewModel>()
    }

    override var layoutResource: Int? = R.layout.fragment_company_url

    override fun initView() {
        super.initView()

        requireView().findViewById<TextView>(R.id.subDomainEdt).textChangedListener {
            afterTextChanged { inputText.value = it.toString() }
        }

        // The cast assumes the presenter built by createPresenter is a CompanyUrlPresenter. The
        // domain is read from inputText, not from the view.
        requireView().findViewById<View>(R.id.nextBtn).onViewClick {
            (viewPresenter as CompanyUrlPresenter).checkDomain(inputText.value.toString())
        }
        requireView().findViewById<View>(R.id.findCompany).onViewClick {
            navigateTo(R.id.action_nav_id_fragment_company_url_to_nav_id_fragment_find_company)
        }
    }

    override fun onFailure(t: Throwable) {
    }

    override fun onApiError(status: Int, tag: String?, data: Any?) {
        // Both listed statuses show the same alert, and every other status goes to the shared
        // handleError.
        when (status) {
            // Unknown workspace URL
            602, 1100 -> {
                DialogHelper.showAlert(
                    requireActivity(),
                    R.string.err_ws_url,
                    R.string.pr_err_ws_url_desc
                )
            }
            else -> handleError(status)
        }
    }

    override fun onCompanyFound(info: DomainInfo?) {
        // A null result is dropped without any message to the user.
        if (info == null) return
        // A company with no SAML settings gets an empty Saml object before it is saved, so the
        // stored copy always has one.
        if (info.company.saml == null) {
            info.company.saml = Saml()
        }
        info.company.saveSharedPref()

        // Two entries are recorded for the same company, one with the default first argument and
        // one with 1.
        viewFlowViewModel.insertViewFlow(cmpId = info.company.cmpID)
        viewFlowViewModel.insertViewFlow(1, info.company.cmpID)
        // Navigation is wrapped in runOnMainThread, so it runs on the UI thread whichever thread
        // delivers this callback.
        requireContext().runOnMainThread {
            navigateByLoginType(info)
        }
    }

    private fun navigateByLoginType(info: DomainInfo) {
        // loginType 1 opens premium sign-in with the company. Any other value opens SSO mode with
        // an Organization built from the company's email and just that company.
        if (info.company.loginType == 1) {
            navigate(
                R.id.action_nav_id_fragment_company_url_to_nav_id_fragment_sigin_premium,
                bundleOf("bundle_company" to info.company),
                null
            )
        } else {
            navigate(
                R.id.action_nav_id_fragment_company_url_to_nav_id_fragment_sso_mode,
                bundleOf("organization" to Organization(info.company.email, listOf(info.company))),
                null
            )
        }
    }

    override fun createPresenter(): BasePresenter = CompanyUrlPresenterImpl()

    /**
     * Back always goes to the login screen and returns false.
     */
    override fun onBackPressed(): Boolean {
        navigateTo(R.id.nav_id_fragment_login)
        return false
    }
}
