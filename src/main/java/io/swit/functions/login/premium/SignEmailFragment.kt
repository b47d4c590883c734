/*
 * Shows an email-and-password sign-in form for a company passed in the fragment arguments.
 * onAttach reads the company, and onStart wires up the form only when that company is present.
 * Typing copies the text into the email and password properties and re-checks canSubmit to enable
 * the button. signIn sends those properties to the token endpoint and hands a non-null body to the
 * injected presenter, and onLoginComplete saves the company, token, email and user id to
 * preferences. The view lookups call requireView, so the form code only works between view
 * creation and destruction.
 */
package io.swit.functions.login.premium

import android.content.Context
import android.view.inputmethod.EditorInfo.IME_ACTION_GO
import android.widget.Toast
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.database.model.Company
import io.swit.base.database.model.CompanyRepo
import io.swit.base.database.model.TokenRepo
import io.swit.functions.login.LoginPresenter
import io.swit.common.interfaces.ScreenView
import io.swit.common.helpers.DialogHelper
import io.swit.utils.EmailValidator
import io.swit.utils.PasswordFilters
import app.dialog.UiHelper
import io.swit.base.database.model.AccessToken
import io.swit.global.interfaces.LoginCallbacks
import io.swit.viewmodels.ViewFlowViewModel
import com.tramsun.libs.prefcompat.Pref
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.utils.onViewClick
import org.jetbrains.anko.sdk27.coroutines.textChangedListener
import org.koin.android.ext.android.inject

class SignEmailFragment : BaseFragment(), LoginCallbacks, ScreenView {

    @Suppress("unused")
    private val companyRepo = CompanyRepo()
    val presenter by inject<LoginPresenter>()
    private val viewFlowViewModel: ViewFlowViewModel by viewModel()
    /**
     * Read in onAttach, so it is already set when onStart runs; if it stays null, the form gets no
     * listeners.
     */
    private var company: Company? = null
    /**
     * signIn reads these two properties, not the widgets, so they must stay in step with the text
     * fields.
     */
    var email: String = ""
    var password: String = ""
    override var layoutResource: Int? = R.layout.fragment_sign_email

    override fun onStart() {
        super.onStart()
        presenter.attachView(this)
        // Inside run, cmpName resolves against the Company receiver, not the fragment.
        company?.run {
            signInDesc.text = getString(R.string.pr_signin_email_desc, cmpName)
            signinBtn.isEnabled = canSubmit
            emailEdt.textChangedListener {
                onTextChanged { text, _, _, _ ->
                    this@SignEmailFragment.email = text.toString()
                    signinBtn.isEnabled = canSubmit
                }
            }
            pwdEdt.textChangedListener {
                onTextChanged { text, _, _, _ ->
                    this@SignEmailFragment.password = text.toString()
                    signinBtn.isEnabled = canSubmit
                }
            }
            pwdEdt.setOnEditorActionListener { _, i, _ -> onEditorAction(i) }
            findPwd.onViewClick { navigate(R.id.nav_id_fragment_find_password) }
            signinBtn.onViewClick { signIn() }
        }
        // Runs after the listeners are attached, so setting the text also fills the email property
        // and updates the button.
        if (arguments?.getString("bundle_email").isNullOrBlank().not()) {
            emailEdt.setText(arguments?.getString("bundle_email"))
            emailEdt.isEnabled = false
        }
        // Each pair maps a string resource to the action run when that part of the text is tapped.
        PasswordFilters.setClickableText(
            tvRecaptchaGuide,
            R.string.mob_this_site_is_protected_by_recaptcha,
            true,
            false,
            false,
            R.string.mob_terms_of_service to {
                UiHelper.openUrl(requireContext(), "https://policies.google.com/terms")
            },
            R.string.mob_privacy_policy to {
                UiHelper.openUrl(requireContext(), "https://policies.google.com/privacy")
            }
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        company = arguments?.getParcelable("bundle_company")
    }

    fun onError(t: Throwable) {
        // Nothing is shown once the fragment has no context, for example after it is detached.
        context?.let { Toast.makeText(it, t.localizedMessage ?: t.toString(), Toast.LENGTH_LONG).show() }
    }

    /** Signs in with the typed email and password; the token goes to the shared presenter. */
    private fun signIn() {
        TokenRepo().requestAsync(
            { it.apiService.tokenCreate(email, password) },
            failure = { onError(it) },
            success = { response -> response.body()?.let { presenter.onSignedIn(it) } }
        )
    }

    override fun onLoginComplete(token: AccessToken?, sharedKey: String) {
        // A null company skips the company save and the view-flow insert.
        company?.let {
            it.saveSharedPref()
            viewFlowViewModel.insertViewFlow(cmpId = it.cmpID)
        }
        token?.saveSharedPref()
        Pref.putString("SHARED_PREFERENCE_KEY_USER_EMAIL", email)
        // Stores whatever userId holds, including null when the token is null.
        Pref.putString("SHARED_PREFERENCE_KEY_USER_ID", token?.userId)
    }

    // The sign-in form holds no server data to reload.
    override fun refresh() {
    }

    /** Signs in again with the typed credentials and recomputes the button state. */
    fun refreshToken() {
        signIn()
        // signIn returns before the response arrives, so this reflects the form at call time, not
        // the sign-in result.
        signinBtn.isEnabled = canSubmit
    }

    fun shouldShowToolbar() = true

    private fun onEditorAction(key: Int): Boolean {
        // Returning true marks the editor action as handled; false leaves it to the default
        // handling.
        if (key == IME_ACTION_GO && canSubmit) {
            signinBtn.performClick()
            return true
        }
        return false
    }

    /**
     * Reads the widgets directly, so "abcdefg" (7 characters) keeps the button disabled and
     * "abcdefgh" (8 characters) enables it, as long as the email passes EmailValidator.
     */
    private val canSubmit: Boolean
        get() = EmailValidator.isValid(emailEdt.text.toString()) && pwdEdt.text.toString()
            .length >= 8
}

// View lookups that the kotlin-android-extensions plugin generated for fragment_sign_email
private val androidx.fragment.app.Fragment.emailEdt get() = requireView().findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.emailEdt)
/**
 * Each access runs a new findViewById, and requireView throws IllegalStateException when there is
 * no view.
 */
private val androidx.fragment.app.Fragment.findPwd get() = requireView().findViewById<android.view.View>(R.id.findPwd)
private val androidx.fragment.app.Fragment.pwdEdt get() = requireView().findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.pwdEdt)
private val androidx.fragment.app.Fragment.signInDesc get() = requireView().findViewById<android.widget.TextView>(R.id.signInDesc)
private val androidx.fragment.app.Fragment.signinBtn get() = requireView().findViewById<android.view.View>(R.id.signinBtn)
private val androidx.fragment.app.Fragment.tvRecaptchaGuide get() = requireView().findViewById<android.widget.TextView>(R.id.tvRecaptchaGuide)
