package io.swit.functions.login.standard

import androidx.fragment.app.Fragment
import app.dialog.UiHelper
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import io.swit.base.abstracts.BasePresenter
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.TokenRepo
import io.swit.base.database.model.VerifyRepo
import io.swit.base.database.model.WorkspaceRepo
import io.swit.functions.login.SendLinkDialog
import io.swit.functions.login.SignUpView

/**
 * Sign-up screen's requests. A sign-up registers the address with the company register mail
 * (the secret is the invite key, empty for a plain sign-up); the server mails the verification
 * and answers its key, which the screen hands to the verify-mail screen.
 */
class SignUpPresenter : BasePresenter() {

    private val signUpView: SignUpView? get() = view as? SignUpView

    fun signUp(
        name: String,
        email: String,
        password: String,
        isOptinMkt: Boolean,
        timezone: String,
        language: String,
        key: String,
    ) {
        sendMail(email, key)
    }

    fun signUpWithInvite(
        key: String,
        name: String,
        email: String,
        password: String,
        isOptinMkt: Boolean,
        timezone: String,
        language: String,
    ) {
        sendMail(email, key)
    }

    /** [SendLinkDialog]'s confirm: the sign-up mail to [email], with no invite key. */
    fun sendLink(email: String, isOptinMkt: Boolean) {
        sendMail(email, "")
    }

    private fun sendMail(email: String, secret: String) {
        VerifyRepo().requestAsync(
            { it.apiService.sendCmpEmail(email, secret) },
            failure = { signUpView?.onFailure(it) },
            onErrorCode = { code, message -> signUpView?.onError(code, message, null) },
            success = { signUpView?.onAuthKey(it.body()?.data) }
        )
    }

    fun signInWithGoogle(account: GoogleSignInAccount?, isOptinMkt: Boolean, key: String) {
        val idToken = account?.idToken ?: return
        TokenRepo().requestAsync(
            { it.apiService.tokenCreateWithGoogle(idToken) },
            failure = { signUpView?.onFailure(it) },
            onErrorCode = { code, message -> signUpView?.onError(code, message, null) },
            success = { signUpView?.onLoginSuccess(it.body()?.data, "") }
        )
    }

    /** The provider's page opens in the browser; its redirect is the web login's (see README, J2). */
    fun signInWithApple(redirectUrl: String, isOptinMkt: Boolean) {
        (view as? Fragment)?.let { UiHelper.openUrl(it.requireContext(), redirectUrl) }
    }

    /** Joins the invite link's workspace once signed in; [isWelcome] for a new user. */
    fun joinWorkspace(wsId: String, isWelcome: Boolean) {
        WorkspaceRepo().joinWorkspace(wsId) { state ->
            when (state) {
                is ResultState.OnSuccess -> signUpView?.onSignUpComplete(true, isWelcome)
                is ResultState.OnRemoteError -> signUpView?.onError(state.code, state.msg, null)
                is ResultState.OnFail -> signUpView?.onFailure(state.throwable)
            }
        }
    }
}
