/*
 * Signs in by password, by Google account or through a web page. The first two request a token
 * from TokenRepo. The web route shows the web dialog and later exchanges its login token through
 * UserRepo. All three replies meet in onSignedIn, onErrorCode or onFailure. The loading dialog is
 * hidden here only on an error or an empty body.
 */
package io.swit.functions.login.standard

import androidx.fragment.app.Fragment
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import io.swit.base.abstracts.BasePresenter
import io.swit.base.database.model.AccessToken
import io.swit.base.database.model.SwitBaseResult
import io.swit.base.database.model.TokenRepo
import io.swit.base.database.model.UserRepo
import io.swit.functions.login.LoginPresenter
import io.swit.functions.login.SignInPresenter
import io.swit.functions.login.SignInView
import io.swit.global.helpers.Loading
import io.swit.global.interfaces.FailureCallbacks
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.Response

/**
 * Signs in from the standard sign-in screen: by email and password, with a Google account, or
 * through the Apple web page. A returned token goes to the shared [LoginPresenter]; an error hides
 * the loading dialog and goes to the screen.
 */
class StandardSignInPresenter : BasePresenter(), SignInPresenter, KoinComponent {

    /**
     * This is the shared Koin instance, so a success goes to whichever screen is attached to that
     * presenter, not to this presenter's view.
     */
    private val loginPresenter: LoginPresenter by inject()
    private val userRepo: UserRepo by inject()

    override fun signIn(email: String, password: String) {
        TokenRepo().requestAsync(
            { it.apiService.tokenCreate(email, password) },
            failure = { onFailure(it) },
            onErrorCode = { code, message -> onErrorCode(code, message) },
            success = { onSignedIn(it) }
        )
    }

    override fun signInWithGoogle(account: GoogleSignInAccount?) {
        // With no account or no ID token, it returns before any request and without hiding the
        // loading dialog.
        val idToken = account?.idToken ?: return
        TokenRepo().requestAsync(
            { it.apiService.tokenCreateWithGoogle(idToken) },
            failure = { onFailure(it) },
            onErrorCode = { code, message -> onErrorCode(code, message) },
            success = { onSignedIn(it) }
        )
    }

    /**
     * This only opens the page; the token arrives later through onWebLoginToken, which
     * WebLoginDialog calls on its redirect.
     */
    override fun signInWithApple(redirectUrl: String) {
        (view as? SignInView)?.showWebLogin(redirectUrl)
    }

    override fun onWebLoginToken(loginToken: String) {
        // The web page's login token is exchanged for an access token. The reply takes the same
        // three paths as a password sign-in.
        userRepo.requestAsync(
            { it.apiService.requestUserToken(loginToken) },
            failure = { onFailure(it) },
            onErrorCode = { code, message -> onErrorCode(code, message) },
            success = { onSignedIn(it) }
        )
    }

    private fun onSignedIn(response: Response<SwitBaseResult<AccessToken>>) {
        // A successful response with no body ends the sign-in: the loading dialog is hidden and
        // the screen is not told.
        val body = response.body() ?: return hideLoading()
        loginPresenter.onSignedIn(body)
    }

    private fun onErrorCode(code: Int, message: String?) {
        // The loading dialog is hidden first, so it is gone before the screen shows the error.
        hideLoading()
        (view as? FailureCallbacks)?.onError(code, message, null)
    }

    private fun onFailure(t: Throwable) {
        hideLoading()
        (view as? FailureCallbacks)?.onFailure(t)
    }

    private fun hideLoading() {
        // The activity comes from the attached view when that view is a Fragment; otherwise null
        // is passed.
        Loading.hideDialog((view as? Fragment)?.activity, true)
    }
}
