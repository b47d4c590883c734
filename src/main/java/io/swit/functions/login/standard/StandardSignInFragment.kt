/*
 * Drives the email-and-password sign-in screen and its Google and redirect-URL alternatives,
 * handing credentials to a sign-in presenter and storing the results once a login completes. Each
 * onStart attaches the injected login presenter and rewires the text watchers, the IME action and
 * the click handlers. The login button stays enabled only while the typed input passes the email
 * and length checks. The email field is filled from the typed text or the Google account before
 * sign-in starts, so onLoginComplete can persist it with the token and user id.
 */
package io.swit.functions.login.standard

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.google.android.material.textfield.TextInputEditText
import com.tramsun.libs.prefcompat.Pref
import io.swit.R
import io.swit.base.abstracts.BaseFragment2
import io.swit.base.abstracts.BasePresenter
import io.swit.base.consts.ConnectionConst
import io.swit.base.consts.Const
import io.swit.base.database.model.AccessToken
import io.swit.base.database.model.Company
import io.swit.functions.login.LoginPresenter
import io.swit.functions.login.LoginScreen
import io.swit.functions.login.SignInPresenter
import io.swit.functions.login.SignInView
import io.swit.functions.login.WebLoginDialog
import app.dialog.UiHelper
import io.swit.global.helpers.Loading
import io.swit.global.helpers.WebViewHelper
import io.swit.global.interfaces.FailureCallbacks
import io.swit.global.interfaces.LoginCallbacks
import io.swit.utils.EmailValidator
import io.swit.utils.PasswordFilters
import app.utils.onViewClick
import io.swit.viewmodels.ViewFlowViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class StandardSignInFragment : BaseFragment2(),
        SignInView,
        LoginCallbacks,
        LoginScreen,
        FailureCallbacks {

    /**
     * Layout inflated for this fragment; every view looked up below must exist in it.
     */
    override var layoutResource: Int? = R.layout.fragment_standard_login

    private val viewFlowViewModel : ViewFlowViewModel by viewModel()

    /**
     * Injected presenter attached to this view on each start; the sign-in calls themselves go
     * through signInPresenter instead.
     */
    private val loginPresenter: LoginPresenter by inject()
    /**
     * Holds the email of the attempt in progress so onLoginComplete can save it; it becomes empty
     * when the Google account has no email.
     */
    private var email = ""
    /**
     * The watchers are kept so a later onStart can remove the previous one before adding a new
     * one, which stops them from stacking.
     */
    private var emailWatcher: TextWatcher? = null
    private var pwdWatcher: TextWatcher? = null

    fun getPresenter() = loginPresenter

    override fun createPresenter(): BasePresenter =
        StandardSignInPresenter()

    /**
     * Only the code reaches handleError; the message and action are dropped.
     */
    override fun onError(errCode: Int, errMessage: String?, errAction: Any?) {
        handleError(errCode)
    }

    override val backable: Boolean
        get() = true

    override fun onFailure(t: Throwable) {

    }

    override fun onStart() {
        super.onStart()

        loginPresenter.attachView(this)

        // Runs on every start, before any view is wired.
        Company.removeSharedPref()

        val fragment = this
        val emailEdt = requireView().findViewById<TextView>(R.id.emailEdt)
        emailWatcher?.let { emailEdt.removeTextChangedListener(it) }
        emailEdt.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(editable: Editable?) {

            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, after: Int) {

                // Rechecked on every keystroke, so clearing either field disables the button at
                // once.
                requireView().findViewById<Button>(R.id.loginBtn).isEnabled = fragment.isInputValid

            }
        }.also { emailWatcher = it })

        val pwdEdt = requireView().findViewById<TextView>(R.id.pwdEdt)
        pwdWatcher?.let { pwdEdt.removeTextChangedListener(it) }
        pwdEdt.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(editable: Editable?) {

            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, after: Int) {

                requireView().findViewById<Button>(R.id.loginBtn).isEnabled = fragment.isInputValid

            }
        }.also { pwdWatcher = it })

        // Returning true consumes the Go key; with invalid input it returns false and the keyboard
        // keeps its default handling.
        requireView().findViewById<TextInputEditText>(R.id.pwdEdt).setOnEditorActionListener {view,actionId,_ ->

            if (actionId == EditorInfo.IME_ACTION_GO && fragment.isInputValid) {

                // Goes through the button's click rather than calling performLogin, so both paths
                // share one handler.
                requireView().findViewById<Button>(R.id.loginBtn).performClick()
                true
            } else {
                false
            }
        }

        requireView().findViewById<View>(R.id.loginBtn).onViewClick {
            fragment.performLogin()
        }

        requireView().findViewById<View>(R.id.signWithGoogleLay).onViewClick {
            // 900 is the request code of the Google sign-in result
            fragment.startActivityForResult(
                Const.GSCLIENT.getGSClient (requireContext()).signInIntent,
                900
            )
        }

        requireView().findViewById<View>(R.id.signWithAppleLay).onViewClick {
            fragment.signInPresenter.signInWithApple (
                ConnectionConst.URLS.appleRedirectUrl,
            )
        }

        requireView().findViewById<View>(R.id.signupLay).onViewClick {
            fragment.navigate(R.id.nav_id_fragment_sign_up)
        }

        requireView().findViewById<View>(R.id.findPwd).onViewClick {
            fragment.navigate(R.id.nav_id_fragment_find_password)
        }

        setRecaptchaTxt(fragment)

    }

    /**
     * Casts whatever presenter the base class holds in viewPresenter, so that presenter must
     * implement SignInPresenter.
     */
    private val signInPresenter: SignInPresenter
        get() = viewPresenter as SignInPresenter

    /**
     * Both checks must pass; for example, a valid address with a 7-character password gives false,
     * and with 8 characters it gives true.
     */
    private val isInputValid: Boolean
        get() =
            EmailValidator.isValid(requireView().findViewById<TextInputEditText>(R.id.emailEdt).text.toString()) &&
                    requireView().findViewById<TextInputEditText>(R.id.pwdEdt).text.toString().length >= 8

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // Matches the request code used when the Google sign-in intent is launched in onStart.
            900 -> {
                val task =
                    GoogleSignIn.getSignedInAccountFromIntent(data)

                try {
                    // getResult throws ApiException on failure, so the presenter is called only
                    // with a resolved account.
                    val account = task.getResult(ApiException::class.java)
                    email = account?.email ?: ""
                    signInPresenter.signInWithGoogle (account)
                } catch (e: ApiException) {
                    // A failed Google sign-in, other than the user's cancel, shows its reason.
                    if (e.statusCode != GoogleSignInStatusCodes.SIGN_IN_CANCELLED) e.message?.let { Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show() }
                }
            }
            else -> {}
        }
    }

    override fun onLogin() {
        // Saved before signIn so onLoginComplete can persist the address that was used.
        email = requireView().findViewById<TextInputEditText>(R.id.emailEdt).text.toString()
        signInPresenter.signIn (
            email,
            requireView().findViewById<TextInputEditText>(R.id.pwdEdt).text.toString()
        )
    }

    override fun showWebLogin(url: String?) {
        // A null URL returns without showing any dialog.
        url ?: return

        // The dialog is built only inside the callback that prepare runs.
        WebViewHelper.prepare(requireContext()) {
            WebLoginDialog(requireContext(), url, true, signInPresenter).show()
        }
    }

    override fun onLoginComplete(
        token: AccessToken?,
        sharedKey: String
    ) {

        // Called first, before any preference is written.
        viewFlowViewModel.insertViewFlow()

        // An empty key skips the flag write.
        if (sharedKey.isNotEmpty()) Pref.putBoolean (sharedKey, true)

        Pref.putString("SHARED_PREFERENCE_KEY_USER_EMAIL", email)

        token?.saveSharedPref()
        // A null token leaves the saved token untouched but still writes a null user id.
        Pref.putString("SHARED_PREFERENCE_KEY_USER_ID", token?.userId)

        // Hiding the loading dialog is posted to the main dispatcher, so it runs on the UI thread
        // whichever thread called this method.
        CoroutineScope(Dispatchers.Main).launch {
            Loading.hideDialog (activity, true)
        }
    }

    /**
     * Makes the two named phrases in the guide text clickable, and each one opens its policy page
     * through UiHelper.openUrl.
     */
    private fun setRecaptchaTxt(fragment: StandardSignInFragment) {
        PasswordFilters.setClickableText(
            fragment.requireView().findViewById(R.id.tvRecaptchaGuide),
            R.string.mob_this_site_is_protected_by_recaptcha,
            true,
            false,
            false,
            R.string.mob_terms_of_service to { UiHelper.openUrl(requireContext(), "https://policies.google.com/terms") },
            R.string.mob_privacy_policy to { UiHelper.openUrl(requireContext(), "https://policies.google.com/privacy") }
        )
    }
}
