/*
 * When a stored access token exists, requests a login token from the token view model and, on
 * success, opens an account-deletion authentication page in the in-app web view. The URL carries
 * the returned token and the localized language code.
 */
package io.swit.functions.setting

import io.swit.R
import androidx.core.os.bundleOf
import io.swit.base.database.model.AccessToken
import io.swit.base.database.model.ResultState
import app.utils.toAuthUrl
import utils.runWhenAttached

internal class AppSettingsRequestTokenAction(
    private val fragment: AppSettingsFragment,
) : () -> Unit {
    override fun invoke() {
        // With no stored token, nothing is requested and the callback does nothing.
        if (AccessToken.getSharedPrefToGson() != null) {
            fragment.tokenViewModel.requestLoginToken { state ->
                if (state is ResultState.OnSuccess) {
                    // Navigation runs only through runWhenAttached.
                    fragment.runWhenAttached {
                        val token = state.response as String
                        // Falls back to "en" when the fragment has no context.
                        val language = fragment.context?.getString(R.string.localization_language) ?: "en"
                        val url = "/oauth/account/delete/authenticate?token=$token&lang=$language".toAuthUrl()
                        fragment.navigate(R.id.webViewFragment, bundleOf("url" to url))
                    }
                }
            }
        }
    }
}
