/*
 * Runs the sign-up screen. It reads the launch arguments to pick one of three modes, checks the
 * name, email and password fields as the user types, and hands the form, or a Google or Apple
 * sign-in, to SignUpPresenter. The presenter answers through the SignUpView callbacks here, which
 * store the token and email in preferences and move to the next screen. Most of these callbacks
 * switch to the main thread through CoroutineLauncher. typeMode, email and pathKey are shared
 * state: initView sets them from the arguments, later steps overwrite email, and the success
 * callbacks read all three.
 */
package io.swit.functions.login.standard

import android.content.Intent
import android.util.Log
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.tramsun.libs.prefcompat.Pref
import io.swit.R
import app.dialog.UiHelper
import io.swit.NavigateToMainAction
import io.swit.base.abstracts.BaseFragment
import io.swit.base.abstracts.ErrorHandler
import io.swit.base.consts.ConnectionConst
import io.swit.base.consts.Const
import io.swit.base.database.model.AccessToken
import io.swit.base.database.model.AuthKey
import io.swit.base.database.model.Company
import io.swit.common.interfaces.ScreenView
import io.swit.common.helpers.CoroutineLauncher
import io.swit.common.helpers.DialogHelper
import io.swit.functions.login.SendLinkDialog
import io.swit.functions.login.SignUpView
import io.swit.utils.EmailValidator
import io.swit.utils.PasswordFilters
import app.utils.onViewClick
import io.swit.viewmodels.ViewFlowViewModel
import java.util.Locale
import java.util.TimeZone
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel

class StandardSignUpFragment : BaseFragment(), SignUpView, ScreenView {

    override var layoutResource: Int? = R.layout.fragment_sign_up
    fun hasBackNavigation(): Boolean = true
    /**
     * Gives the invite-join title when the "type" argument is present and non-empty, and the plain
     * sign-up title when it is missing, null or empty. takeIf turns a false check into null, so
     * the elvis picks the fallback.
     */
    fun getTitle() = (arguments?.getString("type")?.isNotEmpty() == true)
            .takeIf { it }
            ?.let { getString(R.string.invite_link_join_toolbar_title) }
            ?: getString(R.string.all_signup)

    private val viewFlowViewModel: ViewFlowViewModel by lazy { getViewModel<ViewFlowViewModel>() }
    private val presenter: SignUpPresenter by lazy { get<SignUpPresenter>() }

    /**
     * Mode values for typeMode. initView maps the "type" argument "Type_LoginEmail" to 1,
     * "Type_LoginLink" to 2, and anything else, including no argument, to 0.
     */
    private val signUpType = 0
    private val typeLoginEmail = 1
    private val typeLoginLink = 2
    private var typeMode = signUpType

    /**
     * Holds the address last submitted or received. onConfirmClicked and the Google result
     * overwrite it, and onLoginSuccess and onAuthKey read it, so it must be set before those
     * callbacks run.
     */
    private var email = ""
    /**
     * Taken from the "key" argument and empty when absent. It is passed to the email and Google
     * sign-up calls but not to the Apple one.
     */
    private var pathKey = ""

    /**
     * initView attaches this to all five form fields, so any keystroke re-checks whether the
     * confirm button may be enabled.
     */
    private fun EditText.addClearErrorWatcher() {
        addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // id here is the receiving EditText's id, so only the two password fields clear their
            // own error while typing. Name and email errors stay until their focus-loss check runs
            // again.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                confirmBtn.isEnabled = isFormFilled()
                when (id) {
                    pwdEdt.id -> pwdBox.setError(null)
                    pwdConfirmEdt.id -> pwdConfirmBox.setError(null)
                }
            }
        })
    }

    /**
     * Decides whether confirmBtn is enabled and whether the keyboard Go action submits. It is true
     * only with a valid email, a password of at least 8 characters, and non-blank first and last
     * names. The confirm field is ignored here, so a mismatch is caught later in onConfirmClicked.
     */
    private fun isFormFilled(): Boolean {
        val isValidMail = EmailValidator.isValid(emailEdt.text.toString())
        if (!isValidMail) return false
        val pwdLenght = pwdEdt.text?.length ?: 0
        // For example, a 7-character password returns false here even when every other field is
        // filled.
        if (pwdLenght < 8) return false
        if (firstNameEdt.text.isNullOrBlank()) return false
        return !lastNameEdt.text.isNullOrBlank()
    }

    /**
     * Checks the passwords, then picks the presenter call by typeMode. Plain sign-up and link mode
     * use signUp with pathKey last; email-invite mode uses signUpWithInvite with pathKey first.
     */
    private fun onConfirmClicked() {
        val pwd = pwdEdt.text.toString()
        val pwdConfirm = pwdConfirmEdt.text.toString()
        // The match check runs only while the confirm box is visible. initView hides that box when
        // an email argument is given, so pre-filled invites skip this check.
        if (pwdConfirmBox.isVisible && pwd != pwdConfirm) {
            UiHelper.setFieldError(pwdConfirmBox, false, getString(R.string.err_password_not_match))
        } else {
            // validatePassword returns (valid, message resource); the error is set either way, which
            // also clears an old one once the password passes.
            EmailValidator.validatePassword(pwd).apply {
                UiHelper.setFieldError(pwdBox, first, getString(second))
                // apply is inline, so this return leaves onConfirmClicked itself and no request is
                // sent for a rejected password.
                if (!first) return
            }
            // Stored before the request so that onLoginSuccess and onAuthKey use the address
            // actually submitted.
            email = emailEdt.text.toString()
            if (typeMode == signUpType || typeMode == typeLoginLink) {
                // Each name part is trimmed and the two are joined with one space, so " Ana " and
                // "Lee" become "Ana Lee".
                val name = "${firstNameEdt.text?.trim()} ${lastNameEdt.text?.trim()}"
                presenter.signUp(
                    name,
                    email,
                    pwd,
                    acceptMktChk.isChecked,
                    TimeZone.getDefault().id,
                    Locale.getDefault().language,
                    pathKey
                )
            } else if (typeMode == typeLoginEmail) {
                presenter.signUpWithInvite(
                    pathKey,
                    "${firstNameEdt?.text?.trim()} ${lastNameEdt?.text?.trim()}",
                    email,
                    pwd,
                    acceptMktChk.isChecked,
                    TimeZone.getDefault().id,
                    Locale.getDefault().language
                )
            }
        }
    }

    /**
     * Setup runs in this order: attach the presenter, read the arguments, then install filters,
     * watchers and listeners.
     */
    override fun initView() {
        super.initView()
        // Attached before any listener can trigger a presenter call; onDestroyView detaches it.
        presenter.attachView(this)
        arguments?.also {
            typeMode = when (it.getString("type")) {
                "Type_LoginEmail" -> typeLoginEmail
                "Type_LoginLink" -> typeLoginLink
                else -> signUpType
            }
            // A non-empty "email" argument marks an invite. The address is fixed in place, shown
            // in the disabled colour, and the title names the workspace given in "wsName".
            pathKey = it.getString("key", "")
            email = it.getString("email", "")
            if (email.isNotEmpty()) {
                emailEdt.let { o ->
                    o.isFocusable = false
                    o.setText(email)
                    o.setTextColor(requireContext().getColor(R.color.colorDisable))
                }
                textTitle.text = getString(
                    R.string.invite_link_join_workspace_desc,
                    it.getString("wsName", "")
                )
                // Hiding this box also turns off the password match check in onConfirmClicked.
                pwdConfirmBox.isVisible = false
            }
        }
        // Makes the two linked phrases inside the agreement text open the terms page and the
        // privacy page.
        PasswordFilters.setClickableText(
            textAccept,
            R.string.sign_agreement,
            false,
            true,
            true,
            *arrayOf(
                R.string.all_tos to { UiHelper.openUrl(requireContext(), "https://app.example/home/privacy?sub=terms-of-service") },
                R.string.all_pp to { UiHelper.openUrl(requireContext(), "https://app.example/home/privacy?sub=privacy-policy") },
            )
        )
        // The filters apply in turn. The first name is capped at 50 characters and the last name
        // at 40.
        firstNameEdt.filters = arrayOf(EmailValidator.nameFilter(), InputFilter.LengthFilter(50), EmailValidator.specialCharFilter())
        lastNameEdt.filters = arrayOf(EmailValidator.nameFilter(), InputFilter.LengthFilter(40), EmailValidator.specialCharFilter())
        firstNameEdt.addClearErrorWatcher()
        lastNameEdt.addClearErrorWatcher()
        emailEdt.addClearErrorWatcher()
        pwdEdt.addClearErrorWatcher()
        pwdConfirmEdt.addClearErrorWatcher()
        // This assignment replaces the whole filters array, so the password fields get only
        // PasswordFilters.filters.
        pwdEdt.filters = PasswordFilters.filters
        pwdConfirmEdt.filters = PasswordFilters.filters
        // Name and email fields are checked when they lose focus. The error shows when a field is
        // left blank or invalid, and clears once it is valid.
        firstNameEdt.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                UiHelper.setFieldError(
                    firstNameBox,
                    firstNameEdt.text?.isNotBlank() == true,
                    getString(R.string.err_invalid_name)
                )
            }
        }

        lastNameEdt.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                UiHelper.setFieldError(
                    lastNameBox,
                    lastNameEdt.text?.isNotBlank() == true,
                    getString(R.string.err_invalid_name)
                )
            }
        }

        emailEdt.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus)
                UiHelper.setFieldError(
                    emailBox,
                    EmailValidator.isValid(emailEdt.text.toString()),
                    getString(R.string.err_invalid_email)
                )
        }

        // Pressing Go on the keyboard in the last field submits only when isFormFilled passes.
        // Otherwise it returns false, which leaves the default editor action in place.
        pwdConfirmEdt.setOnEditorActionListener { _, actionId, _ ->
            if ((actionId == EditorInfo.IME_ACTION_GO) && isFormFilled()) {
                confirmBtn.performClick()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        confirmBtn.onViewClick {
            onConfirmClicked()
        }
        // Request code 900 must match the check in onActivityResult, which hands the chosen
        // account to the presenter.
        signWithGoogleLay.onViewClick {
            startActivityForResult(
                Const.GSCLIENT.getGSClient(requireContext()).signInIntent,
                900
            )
        }
        // Apple sign-in passes the redirect URL and the marketing choice, but not pathKey.
        signWithAppleLay.onViewClick {
            presenter.signInWithApple(ConnectionConst.URLS.appleRedirectUrl, acceptMktChk.isChecked)
        }

        // Another screen ends this one by posting a result under this key.
        setFragmentResultListener(
            "REQUEST_KEY_COMPLETE"
        ) { requestKey, _ ->
            when (requestKey) {
                "REQUEST_KEY_COMPLETE" -> finishScreen()
            }
        }
    }

    /**
     * Only request 900, the Google sign-in started in initView, is handled here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 900) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                val account: GoogleSignInAccount? =
                    task.getResult(ApiException::class.java)
                // Kept for onLoginSuccess, which saves it. A null account leaves the email empty
                // and is still passed to the presenter.
                email = account?.email ?: ""
                presenter.signInWithGoogle(
                    account,
                    acceptMktChk.isChecked,
                    pathKey
                )
            } catch (e: ApiException) {
                Log.w("StandardSignUpFragment", "signInResult:failed code = ${e.statusCode}", e)
                // A user cancel is only logged. Any other status code shows its message through
                // onFailure.
                if (e.statusCode != GoogleSignInStatusCodes.SIGN_IN_CANCELLED) onFailure(e)
            }
        }
    }

    /**
     * A null email leaves nothing to send to, so no dialog opens.
     */
    override fun onSendLink(email: String?) {
        email ?: return
        CoroutineLauncher.launchOnMain(requireContext()) {
            SendLinkDialog(
                requireContext(),
                email,
                acceptMktChk.isChecked,
                presenter = presenter
            ).show()
        }
    }

    /**
     * Saves the login before navigating; a null token does nothing. Otherwise the view flow is
     * recorded, a non-empty sharedKey is set to true in preferences, and the email, token and user
     * id are saved.
     */
    override fun onLoginSuccess(token: AccessToken?, sharedKey: String) {
        token ?: return
        viewFlowViewModel.insertViewFlow()
        if (sharedKey.isNotEmpty())
            Pref.putBoolean(sharedKey, true)
        Pref.putString("SHARED_PREFERENCE_KEY_USER_EMAIL", email)
        token.saveSharedPref()
        Pref.putString("SHARED_PREFERENCE_KEY_USER_ID", token.userId)
        CoroutineLauncher.launchOnMain(requireContext()) {
            // The next screen depends on the mode. For example, in sign-up mode a "join" token for
            // a non-premium company opens the welcome screen with Type_WelcomeNew; any other case
            // goes to the main screen.
            when (typeMode) {
                signUpType -> {
                    if (token.type == "join" && !Company.isPremium()) {
                        navigateTo(
                            R.id.nav_id_fragment_welcome,
                            bundleOf(Pair("layType", "Type_WelcomeNew")),
                            null
                        )
                    } else {
                        NavigateToMainAction(null)()
                    }
                }

                // Link mode does not navigate here. It asks the presenter to join the workspace
                // named by the "wsId" argument, and onJoinSuccess carries on from there.
                typeLoginLink -> {
                    val wsId = arguments?.getString("wsId", "") ?: ""
                    presenter.joinWorkspace(wsId, token.type == "join")
                }

                // Email-invite mode accepts only a "join" token. Any other token type shows an
                // access-denied alert that cannot be dismissed without confirming.
                typeLoginEmail -> {
                    if (token.type == "join") {
                        navigateTo(
                            R.id.nav_id_fragment_welcome,
                            bundleOf(Pair("layType", "Type_WelcomeToWs")),
                            null
                        )
                    } else {
                        DialogHelper.showAlert(
                            requireContext(),
                            R.string.all_access_denied,
                            R.string.invite_link_join_account_err_desc,
                            R.string.all_confirm to AccessDeniedConfirmAction(this@StandardSignUpFragment),
                            null,
                            cancelable = false
                        )
                    }
                }
            }
        }
    }

    /**
     * isWelcome alone chooses between Type_WelcomeToWs and Type_ToWs for the welcome screen.
     */
    override fun onSignUpComplete(isSuccess: Boolean, isWelcome: Boolean) {
        CoroutineLauncher.launchOnMain(requireContext()) {
            navigateTo(
                R.id.nav_id_fragment_welcome,
                bundleOf(if (isWelcome) Pair("layType", "Type_WelcomeToWs") else Pair("layType", "Type_ToWs")),
                null
            )
        }
    }

    /**
     * The verify-mail screen receives the email stored in this fragment plus the key. A null
     * authKey does nothing.
     */
    override fun onAuthKey(authKey: AuthKey?) {
        authKey ?: return
        CoroutineLauncher.launchOnMain(requireContext()) {
            navigateTo(
                R.id.nav_id_fragment_verify_mail,
                bundleOf("email" to email, "key" to authKey.key),
                null
            )
        }
    }

    override fun onJoinSuccess(token: AccessToken?) {
        token ?: return
        token.saveSharedPref()
        CoroutineLauncher.launchOnMain(requireContext()) {
            // Popping first removes this form from the back stack before the welcome screen is
            // pushed. The fragment's own arguments, tagged Type_WelcomeToWs, are forwarded; if
            // there are none, the welcome screen gets no bundle.
            this@StandardSignUpFragment.findNavController().popBackStack()
            arguments?.putString("layType", "Type_WelcomeToWs")
            navigateTo(
                R.id.nav_id_fragment_welcome,
                arguments,
                null
            )
        }
    }

    override fun onError(code: Int, message: String?, extra: Any?) {
        // Code 500 is shown on the email field as an already-registered address, and focus moves
        // there. Other codes go to the shared ErrorHandler.
        if (code == 500) {
            UiHelper.setFieldError(
                emailBox,
                false,
                getString(R.string.err_email_exist)
            )
            emailEdt.requestFocus()
        } else {
            ErrorHandler.handleError(this, code)
        }
    }

    /**
     * Pairs with attachView in initView.
     */
    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

    /**
     * A throwable with no message shows nothing.
     */
    override fun onFailure(t: Throwable) {
        t.message?.let { Toast.makeText(requireActivity(), it, Toast.LENGTH_SHORT).show() }
    }

    // The form holds no server data to reload.
    override fun refresh() {
    }

}

// View lookups that the kotlin-android-extensions plugin generated for fragment_sign_up
private val androidx.fragment.app.Fragment.acceptMktChk get() = requireView().findViewById<android.widget.CheckBox>(R.id.acceptMktChk)
/**
 * Each of these properties does a fresh findViewById through requireView, so they may only be read
 * while the fragment's view exists; requireView throws otherwise.
 */
private val androidx.fragment.app.Fragment.confirmBtn get() = requireView().findViewById<android.widget.Button>(R.id.confirmBtn)
private val androidx.fragment.app.Fragment.emailBox get() = requireView().findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.emailBox)
private val androidx.fragment.app.Fragment.emailEdt get() = requireView().findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.emailEdt)
private val androidx.fragment.app.Fragment.firstNameBox get() = requireView().findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.firstNameBox)
private val androidx.fragment.app.Fragment.firstNameEdt get() = requireView().findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.firstNameEdt)
private val androidx.fragment.app.Fragment.lastNameBox get() = requireView().findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.lastNameBox)
private val androidx.fragment.app.Fragment.lastNameEdt get() = requireView().findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.lastNameEdt)
private val androidx.fragment.app.Fragment.pwdBox get() = requireView().findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.pwdBox)
private val androidx.fragment.app.Fragment.pwdConfirmBox get() = requireView().findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.pwdConfirmBox)
private val androidx.fragment.app.Fragment.pwdConfirmEdt get() = requireView().findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.pwdConfirmEdt)
private val androidx.fragment.app.Fragment.pwdEdt get() = requireView().findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.pwdEdt)
private val androidx.fragment.app.Fragment.signWithAppleLay get() = requireView().findViewById<android.view.View>(R.id.signWithAppleLay)
private val androidx.fragment.app.Fragment.signWithGoogleLay get() = requireView().findViewById<android.view.View>(R.id.signWithGoogleLay)
private val androidx.fragment.app.Fragment.textAccept get() = requireView().findViewById<android.widget.TextView>(R.id.textAccept)
private val androidx.fragment.app.Fragment.textTitle get() = requireView().findViewById<android.widget.TextView>(R.id.textTitle)
