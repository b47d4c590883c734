/*
 * Drives a premium-workspace sign-in screen for a company passed in through the fragment
 * arguments. onAttach reads that company, and onStart fills the texts, shows the allowed sign-up
 * domains and wires the email and password fields so the sign-in button is enabled only for valid
 * input. A sign-in click first initialises the reCAPTCHA client, then looks up the group domain,
 * and only after that requests a token whose body goes to LoginPresenter.onSignedIn.
 * onLoginComplete later stores the company, token, email and user id in shared preferences.
 */
package io.swit.functions.login.premium

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.database.model.AccessToken
import io.swit.base.database.model.Company
import io.swit.base.database.model.CompanyRepo
import io.swit.base.database.model.TokenRepo
import io.swit.functions.login.LoginPresenter
import io.swit.common.interfaces.ScreenView
import io.swit.common.helpers.CoroutineLauncher
import io.swit.common.helpers.DialogHelper
import app.dialog.UiHelper
import io.swit.base.database.model.ResultState
import app.dialog.ErrorDialogs
import io.swit.utils.EmailValidator
import io.swit.utils.PasswordFilters
import io.swit.global.interfaces.LoginCallbacks
import io.swit.viewmodels.ViewFlowViewModel
import com.google.android.gms.recaptcha.Recaptcha
import com.tramsun.libs.prefcompat.Pref
import app.utils.onClick
import java.util.Locale
import org.jetbrains.anko.sdk27.coroutines.textChangedListener
import org.json.JSONArray
import org.json.JSONObject
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * When the bundle has no company, the whole company block in onStart is skipped, and only the
 * reCAPTCHA guide text is set up.
 */
class SignPremiumFragment : BaseFragment(), ScreenView, LoginCallbacks {
    override var layoutResource: Int? = R.layout.fragment_sign_premium

    /**
     * Set only in onAttach; while it is null, onRecaptchaValidated returns at once and no request
     * is made.
     */
    var company: Company? = null
        private set

    var companyRepo = CompanyRepo()
        private set

    /**
     * Kept in step with the fields by the text watchers; fetchToken and onLoginComplete read these
     * copies, not the widgets.
     */
    var signinEmail = String()

    var signinPassword = String()

    val authApi: LoginPresenter by inject()

    private val viewFlowViewModel: ViewFlowViewModel by viewModel()

    /**
     * onStart runs on every start, so watchers are added only when the fragment's view instance
     * changes; a recreated view gets new watchers, and the same view never gets them twice.
     */
    private var watchedView: View? = null

    fun hasBackNavigation(): Boolean = true

    override fun onStart() {
        super.onStart()
        // Attached on every start, before any button can start a request.
        authApi.attachView(this)
        company?.let {
            signInDesc.text = getString(R.string.pr_signin_email_desc, it.cmpName)
            signDirectText.text = getString(R.string.pr_signin_direct_req_desc)
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    try {
                        startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.SITE_CONTACT_SWITIO))))
                    } catch (e: ActivityNotFoundException) {
                        // No mail app on the device can handle the link; it is ignored.
                    }
                }
            }
            // The clickable part of the text sits at a different position in the Korean translation
            val spannableString = if (Locale.getDefault().language == "ko") {
                // Span offsets are fixed character positions in the translated string; here
                // characters 20 to 24 (end 25 is exclusive) become clickable, and setSpan throws
                // if the string is shorter than the end offset.
                SpannableString(getString(R.string.pr_signin_direct_req_desc)).apply { setSpan(clickableSpan, 20, 25, 0) }
            } else {
                SpannableString(getString(R.string.pr_signin_direct_req_desc)).apply { setSpan(clickableSpan, 0, 24, 0) }
            }
            signDirectText.text = spannableString
            signDirectText.movementMethod = LinkMovementMethod.getInstance()
            // Set once from the current contents, because the watchers react only to later edits.
            signinBtn.isEnabled = canSignIn()
            directSignLay.visibility = if (it.isDirectSignUpMode) View.VISIBLE else View.GONE
            if (watchedView !== view) {
                watchedView = view
                emailEdt.textChangedListener {
                    afterTextChanged { s ->
                        signinEmail = s.toString()
                        signinBtn.isEnabled = canSignIn()
                    }
                }
                pwdEdt.textChangedListener {
                    afterTextChanged { s ->
                        signinPassword = s.toString()
                        signinBtn.isEnabled = canSignIn()
                    }
                }
            }
            // Replaced on each start rather than added, so repeated starts leave a single
            // listener; clicking the button sends the keyboard action down the same reCAPTCHA
            // path.
            pwdEdt.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == 2 && canSignIn()) {
                    signinBtn.performClick()
                    return@setOnEditorActionListener true
                }
                false
            }
            findPwd.onClick { navigate(R.id.nav_id_fragment_find_password) }
            signinBtn.onClick { validateRecaptcha() }
            // The watchers are already attached, so this setText also updates signinEmail and the
            // button state before the field is locked.
            if (!arguments?.getString("bundle_email").isNullOrBlank()) {
                emailEdt.setText(arguments?.getString("bundle_email"))
                emailEdt.isEnabled = false
            }
            // Builds one rich_text document holding a single bullet list, with one section per
            // sign-up domain; for domains a.com and b.com the list shows "@a.com" and "@b.com".
            if (company != null) {
                val body = JSONObject()
                val jsonArr = JSONArray()
                val data = JSONArray()
                for (domain in company!!.signupDomain) {
                    val section = JSONObject()
                    section.put("type", "rt_section")
                    section.put("indent", "0")
                    section.put(
                        "elements",
                        JSONArray().put(JSONObject().put("type", "rt_text").put("content", "@" + domain))
                    )
                    data.put(section)
                }
                jsonArr.put(JSONObject().put("type", "rt_bullet_list").put("elements", data))
                body.put("type", "rich_text")
                body.put("elements", jsonArr)
                domain_list.renderBlocks(body.toString())
            }
        }
        // Runs whether or not a company is present.
        PasswordFilters.setClickableText(
            tvRecaptchaGuide,
            R.string.mob_this_site_is_protected_by_recaptcha,
            true,
            false,
            false,
            Pair(R.string.mob_terms_of_service) {
                UiHelper.openUrl(requireContext(), "https://policies.google.com/terms")
            },
            Pair(R.string.mob_privacy_policy) {
                UiHelper.openUrl(requireContext(), "https://policies.google.com/privacy")
            }
        )
    }

    /**
     * Every result is passed to the activity as an error built from code and message; data is not
     * used.
     */
    fun onResult(code: Int, message: String, data: Any?) {
        deliveryToActivityError(ResultState.onError(code, message))
    }

    // The sign-in form holds no server data to reload.
    override fun refresh() {
    }

    /**
     * Company values are saved first and a view flow entry is added for its id; with a null token
     * the user id is stored as null.
     */
    override fun onLoginComplete(token: AccessToken?, sharedKey: String) {
        company?.let {
            it.saveSharedPref()
            viewFlowViewModel.insertViewFlow(cmpId = it.cmpID)
        }
        token?.saveSharedPref()
        Pref.putString("SHARED_PREFERENCE_KEY_USER_EMAIL", signinEmail)
        Pref.putString("SHARED_PREFERENCE_KEY_USER_ID", token?.userId)
    }

    /** Sign-in waits for the reCAPTCHA client; once it is ready the request goes on in onRecaptchaValidated. */
    private fun validateRecaptcha() {
        // A new client is fetched and initialised on each click; only success continues the
        // sign-in.
        Recaptcha.getClient(requireContext()).init()
            .addOnSuccessListener { onRecaptchaValidated() }
            .addOnFailureListener { onError(it) }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before onStart, so the company is ready when the views are wired.
        company = arguments?.getParcelable("bundle_company")
    }

    /**
     * Two-step chain: the group domain is checked first, and the token is requested only when the
     * reply carries a company and the fragment still has a view, so a screen left mid-request
     * stops here.
     */
    fun onRecaptchaValidated() {
        if (company == null) return
        companyRepo.requestAsync(
            { it.apiService.getDomainInfo(company!!.groupDomain) },
            failure = { },
            onErrorCode = { code, message ->
                CoroutineLauncher.launchOnMain(requireContext()) { showSignInError(code, message) }
            },
            success = { response ->
                val domainCompany = response.body()?.data?.company
                if (domainCompany != null && view != null) {
                    fetchToken()
                }
            }
        )
    }

    fun onError(t: Throwable) {
    }

    /**
     * Reads the widgets directly; the password needs at least 8 characters, so "1234567" keeps the
     * button disabled even with a valid email.
     */
    private fun canSignIn(): Boolean =
        EmailValidator.isValid(emailEdt.text.toString()) && pwdEdt.text.toString().length >= 8

    /**
     * Two server codes get dedicated alerts; every other code falls back to the generic error
     * dialog for that code.
     */
    private fun showSignInError(code: Int, message: String?) {
        when (code) {
            602 -> DialogHelper.showAlert(
                requireContext(),
                R.string.err_ws_url,
                R.string.pr_err_ws_url_desc,
                cancel = null
            )
            1107 -> DialogHelper.showAlert(
                requireContext(),
                R.string.all_sorry,
                R.string.invite_link_deactive_user_err_desc
            )
            else -> ErrorDialogs.showErrorDialog(requireContext(), code)
        }
    }

    /**
     * Sends the credentials captured by the watchers; a successful reply with an empty body does
     * nothing, and coded errors are shown on the main thread.
     */
    private fun fetchToken() {
        TokenRepo().requestAsync(
            { it.apiService.tokenCreate(signinEmail, signinPassword) },
            failure = { },
            onErrorCode = { code, message ->
                CoroutineLauncher.launchOnMain(requireContext()) { showSignInError(code, message) }
            },
            success = { response ->
                response.body()?.let { authApi.onSignedIn(it) }
            }
        )
    }
}

// View lookups that the kotlin-android-extensions plugin generated for fragment_sign_premium
private val androidx.fragment.app.Fragment.directSignLay get() = requireView().findViewById<View>(R.id.directSignLay)
/**
 * Each of these properties calls findViewById again on every access, and requireView throws when
 * the fragment has no view, so they can only be read while the view exists.
 */
private val androidx.fragment.app.Fragment.domain_list get() = requireView().findViewById<io.swit.base.customviews.markdown.RichTextFormatView>(R.id.domain_list)
private val androidx.fragment.app.Fragment.emailEdt get() = requireView().findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.emailEdt)
private val androidx.fragment.app.Fragment.findPwd get() = requireView().findViewById<View>(R.id.findPwd)
private val androidx.fragment.app.Fragment.pwdEdt get() = requireView().findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.pwdEdt)
private val androidx.fragment.app.Fragment.rootView get() = requireView().findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.rootView)
private val androidx.fragment.app.Fragment.signDirectText get() = requireView().findViewById<android.widget.TextView>(R.id.signDirectText)
private val androidx.fragment.app.Fragment.signInDesc get() = requireView().findViewById<android.widget.TextView>(R.id.signInDesc)
private val androidx.fragment.app.Fragment.signinBtn get() = requireView().findViewById<View>(R.id.signinBtn)
private val androidx.fragment.app.Fragment.tvRecaptchaGuide get() = requireView().findViewById<android.widget.TextView>(R.id.tvRecaptchaGuide)
