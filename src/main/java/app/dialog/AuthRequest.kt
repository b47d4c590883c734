package app.dialog

import P0.f_2
import P0.i_2
import io.swit.base.database.model.AccessToken

class AuthRequest(url: String) : f_2(url, buildHeaders()) {
    companion object {
        /**
         * With no stored token, the header gets an empty string rather than being left out.
         */
        private fun buildHeaders() = i_2.a_2()
            .apply { a(AccessToken.sharedPrefToGson?.accessToken ?: "") }
            .b()
    }
}
