/*
 * Runs sign-in for a user who arrived from a workspace invitation, by Google, Apple or email and
 * password, then joins that workspace by link or by email. setUpViews attaches the fragment to
 * both presenters and wires the clicks and text watchers. The presenters then report back through
 * onUserInfo, onResultCode, onLoginSuccess, showAccessDenied and showInviteDialog. The arguments
 * bundle is shared state: it brings in wsName, type, email, key and wsDomain, and layType is
 * written into that same bundle before it is passed on to the welcome screen. The email field
 * records the address of the current attempt so that onLoginSuccess can store it.
 */
package io.swit.functions.login.frominvite

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.core.os.bundleOf

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.android.material.textfield.TextInputEditText
import com.tramsun.libs.prefcompat.Pref

import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.consts.ConnectionConst
import io.swit.base.consts.Const
import io.swit.base.database.model.AccessToken
import io.swit.base.database.model.SimpleUserInfo
import io.swit.common.helpers.ActionRouter
import io.swit.common.helpers.CoroutineLauncher
import io.swit.common.helpers.DialogHelper
import io.swit.common.views.ResponseView
import io.swit.common.interfaces.ScreenView
import io.swit.functions.login.InviteView
import io.swit.functions.login.LoginPresenter
import io.swit.functions.login.LoginView
import io.swit.functions.login.WebLoginDialog
import io.swit.utils.EmailValidator
import io.swit.utils.PasswordFilters
import app.utils.onViewClick
import io.swit.viewmodels.ViewFlowViewModel

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SignInFromInviteFragment : BaseFragment(), LoginView, ScreenView, InviteView, ResponseView {

    override var layoutResource: Int? = R.layout.fragment_sign_in_from_invite
    override fun isBackEnabled(): Boolean = true
    private val viewFlowViewModel: ViewFlowViewModel by viewModel()

    private val inviteViewModel: SignInFromInvitePresenter by inject()
    /**
     * Holds the address of the latest login attempt; onActivityResult (from the Google account)
     * and attemptLogin (from the email box) write it, and onLoginSuccess saves it, so it stays
     * empty until one of those runs.
     */
    private var email = ""
    override val loginPresenter: LoginPresenter by inject()

    override fun setUpViews() {
        super.setUpViews()

        // Both presenters need this fragment as their view before any click can start a login,
        // because every result comes back through the view callbacks below; only inviteViewModel
        // is detached in onDestroyView.
        loginPresenter.attachView(this)
        inviteViewModel.attachView(this)

        // If wsName is missing from the arguments, null is passed into the format string.
        requireView().findViewById<TextView>(R.id.textWorkspaceName).text = getString(
            R.string.invite_link_join_workspace_desc,
            arguments?.getString("wsName")
        )
        requireView().findViewById<View>(R.id.layGoogleLogin).onViewClick {
            // 900 is the request code checked in onActivityResult
            this.startActivityForResult(
                Const.GSCLIENT.getGSClient(requireContext()).signInIntent,
                900
            )
        }

        requireView().findViewById<View>(R.id.layAppleLogin).onViewClick {
            // Apple login hands the fixed redirect URL to the presenter instead of starting an
            // activity, so no result for it arrives in onActivityResult.
            inviteViewModel.loginWithApple(ConnectionConst.URLS.appleRedirectUrl)
        }

        requireView().findViewById<View>(R.id.btnLogin).onViewClick {
            requestLogin()
        }

        requireView().findViewById<View>(R.id.textFindPwd).onViewClick {
            this.navigate(R.id.nav_id_fragment_find_password, navOptions = null)
        }

        requireView().findViewById<View>(R.id.btnSignup).onViewClick {
            this.navigate(
                R.id.nav_id_fragment_sign_up,
                arguments,
                null
            )
        }

        // With "Type_LoginLink" the user types the email, so the button state is rechecked on
        // every email edit; any other type shows the invited email from the arguments, locked and
        // greyed out.
        val type = arguments?.getString ("type")
        if (type == "Type_LoginLink") {
            requireView().findViewById<TextView>(R.id.edtEmail).addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        sequence: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        sequence: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        requireView().findViewById<Button>(R.id.btnLogin).isEnabled =
                            isLoginEnabled()
                    }

                    override fun afterTextChanged(editable: Editable?) {}
                })
        } else {
            requireView().findViewById<TextInputEditText>(R.id.edtEmail).isFocusable = false

            requireView().findViewById<EditText>(R.id.edtEmail).setText(
                arguments?.getString("email")
            )
            requireView().findViewById<TextInputEditText>(R.id.edtEmail).setTextColor(
                requireContext().getColor(
                    R.color.colorDisable
                )
            )
        }
        // The password watcher is added for every type, so the button tracks both fields whenever
        // the email is editable.
        requireView().findViewById<TextView>(R.id.edtPwd).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                sequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                requireView().findViewById<Button>(R.id.btnLogin).isEnabled = isLoginEnabled()
            }

            override fun afterTextChanged(editable: Editable?) {}
        })
        // Submitting goes through performClick, so the keyboard and a tap on the button take the
        // same path; returning false leaves any other editor action to the system.
        requireView().findViewById<TextInputEditText>(R.id.edtPwd)
            .setOnEditorActionListener { textView:
                                         TextView?, actionId: Int, keyEvent: KeyEvent? ->
                // 2 is the IME "go" action
                if (actionId != 2 || !isLoginEnabled()) {
                    return@setOnEditorActionListener false
                }
                requireView().findViewById<Button>(R.id.btnLogin).performClick()
                return@setOnEditorActionListener true
            }

        // Each pair maps a string resource inside the reCAPTCHA notice to the action run when that
        // span is tapped.
        PasswordFilters.setTextWithLinks(
            this.requireView().findViewById(R.id.tvRecaptchaGuide),
            R.string.mob_this_site_is_protected_by_recaptcha,
            addHyphenation = true,
            addNextLine = false,
            lastInEndSentence = false,
            *arrayOf<Pair<Int, () -> Unit>>(
                Pair(
                    R.string.mob_terms_of_service,
                    ({
                        DialogHelper.openUrl(requireContext(), "https://policies.google.com/terms")
                    })
                ),
                Pair(
                    R.string.mob_privacy_policy,
                    ({
                        DialogHelper.openUrl(requireContext(), "https://policies.google.com/privacy")
                    })
                )
            )
        )
    }

    /**
     * Marks the same arguments bundle with the layout type before handing it on: true gives
     * "Type_WelcomeToWs", false gives "Type_ToWs"; with no arguments, the welcome screen gets null
     * and no layType.
     */
    override fun onWelcome(isLogged: Boolean) {
        with(CoroutineLauncher) {
            launchOnMain(requireContext()) {
                arguments?.putString(
                    "layType",
                    if (isLogged) "Type_WelcomeToWs" else "Type_ToWs"
                )
                this@SignInFromInviteFragment.navigate(R.id.nav_id_fragment_welcome, arguments, null)
            }
        }
    }

    /**
     * 512 leads to the welcome screen as not logged in ("Type_ToWs"); 546 opens the error screen
     * as access denied; every other code goes to onErrorCode. Unlike onWelcome, the 546 navigation
     * is not wrapped in launchOnMain.
     */
    override fun onResultCode(code: Int, message: String?, data: Any?) {
        when (code) {
            512 -> onWelcome(
                false
            )
            else -> when (code) {
                546 -> this@SignInFromInviteFragment.navigate(
                    containerViewId = R.id.nav_id_fragment_error,
                    bundle = bundleOf("type" to "Type_AccessDeny"),
                    navOptions = null
                )
                else -> this@SignInFromInviteFragment.onErrorCode(code)
            }

        }
    }

    /**
     * The password check only runs when the email is valid; validatePassword returns a pair whose
     * first value is the verdict.
     */
    private fun isLoginEnabled(): Boolean {
        if (!EmailValidator.isValidEmail(
                requireView().findViewById<TextInputEditText>(R.id.edtEmail).text.toString()
            )
        ) {
            return false
        }
        return EmailValidator.validatePassword(
            requireView().findViewById<TextInputEditText>(R.id.edtPwd).text.toString()
        ).first
    }

    /**
     * The alert cannot be dismissed, so the user must confirm. Only then does isNew choose between
     * the welcome screen marked "Type_WelcomeNew" and starting the main screen.
     */
    override fun showAccessDenied(isNew: Boolean) {
        DialogHelper.showAlert(
            requireContext(),
            io.swit.R.string.all_access_denied,
            io.swit.R.string.invite_link_join_account_err_desc,
            Pair(
                io.swit.R.string.all_confirm
            ) {
                if (isNew) {
                    arguments?.putString("layType", "Type_WelcomeNew")
                    this@SignInFromInviteFragment.navigate(
                        R.id.nav_id_fragment_welcome,
                        arguments,
                        null
                    )
                } else {
                    ActionRouter.startMain(this@SignInFromInviteFragment.requireActivity(), true)
                }
            },
            null,
            cancelable = false
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // 900 matches the request code used by the Google button, so results for other requests
        // are ignored here.
        if (requestCode == 900) {
            val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(intent)
            try {
                // getResult throws ApiException when sign-in failed; a null account still reaches
                // loginWithGoogle, with email set to "".
                val account: GoogleSignInAccount? =
                    task.getResult(ApiException::class.java)
                email = account?.email?:""
                inviteViewModel.loginWithGoogle(account)
            } catch (e: ApiException) {
                // A failed Google sign-in, other than the user's cancel, shows its reason.
                if (e.statusCode != GoogleSignInStatusCodes.SIGN_IN_CANCELLED) e.message?.let { Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show() }
            }
        }
    }

    /**
     * Copies the typed email into the email field before logging in, so the address saved in
     * onLoginSuccess is the one used for this attempt.
     */
    override fun attemptLogin() {
        hideKeyboard()
        email = requireView().findViewById<TextInputEditText>(R.id.edtEmail).text.toString()
        inviteViewModel.login(
            email ,
            requireView().findViewById<TextInputEditText>(R.id.edtPwd).text.toString()
        )
    }

    override  fun onUserInfo(data: SimpleUserInfo) {
        if (data.getEmailID().length <= 0 || data.getStatus() != "dct") {
            inviteViewModel.checkInviteKey(arguments?.getString("key") ?: "", "secret")
        } else {
            with(CoroutineLauncher) {
                launchOnMain(requireContext()) {
                    this@SignInFromInviteFragment.navigate(
                        containerViewId = R.id.nav_id_fragment_error,
                        bundle = bundleOf("type" to "Type_DeactiveUser"),
                        navOptions = null
                    )
                }
            }
        }
    }

    override fun showInviteDialog(urlRedirect: String?) {
        // A null redirect shows nothing; the dialog gets inviteViewModel so it can hand its result
        // back to that presenter.
        if (urlRedirect == null) return
        with(CoroutineLauncher) {
            launchOnMain(requireContext()) {
                WebLoginDialog(
                    requireContext(),
                    urlRedirect,
                    true,
                    inviteViewModel
                ).show()
            }
        }
    }

    override fun onLoginSuccess(token: AccessToken?, sharedKey: String) {
        // A null token returns before any preference is written or any join starts.
        token?:return
        viewFlowViewModel.insertViewFlow()
        // An empty sharedKey writes no flag.
        if(sharedKey.isNotEmpty())
            Pref.putBoolean(sharedKey, true)

        Pref.putString("SHARED_PREFERENCE_KEY_USER_EMAIL", email)
        token.saveSharedPref()
        Pref.putString("SHARED_PREFERENCE_KEY_USER_ID", token.getUserId())
        // Only "Type_LoginLink" and "Type_LoginEmail" start a join; any other type, or no
        // arguments, stops after saving the login. The email join passes both the invited address
        // from the arguments and the address that signed in.
        arguments?.let { bundle ->
            when (bundle.getString("type")) {
                "Type_LoginLink" -> inviteViewModel.joinWorkspaceByLink(
                    token,
                    bundle.getString("wsDomain") ?: "",
                    bundle.getString("key") ?: ""
                )
                "Type_LoginEmail" -> inviteViewModel.joinWorkspaceByEmail(
                    token,
                    bundle.getString("wsDomain") ?: "",
                    bundle.getString("email") ?: "",
                    email,
                    bundle.getString("key") ?: ""
                )
            }
        }
    }

    override fun onDestroyView() {
        // Detaching before super means the presenter stops calling this view before the view is
        // torn down.
        inviteViewModel.detachView()
        super.onDestroyView()
    }

    override fun onError(t: Throwable) {
        val message = t.message
        // An error with no message shows no toast.
        if (message != null) {
            Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show()
        }
    }
}
