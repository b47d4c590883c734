/*
 * Builds a Glide URL whose request headers carry the stored access token under x_access_token,
 * sending an empty value when none is stored.
 */
package app.dialog
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import io.swit.base.database.model.AccessToken

class AuthRequest(url: String) : GlideUrl(url, buildHeaders()) {
    companion object {
        private fun buildHeaders() = LazyHeaders.Builder()
            .apply { addHeader("x_access_token", AccessToken.sharedPrefToGson?.accessToken ?: "") }
            .build()
    }
}
