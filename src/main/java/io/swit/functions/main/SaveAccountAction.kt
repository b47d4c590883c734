/*
 * Saves the account from an access token to shared preferences, then reports the joined flag and
 * the link's user_ids to the callback.
 */
package io.swit.functions.main

import android.net.Uri
import io.swit.base.database.model.AccessToken
import io.swit.base.database.model.Company
import io.swit.base.database.model.User

internal class SaveAccountAction(
    private val token: AccessToken,
    private val callback: (Boolean, String) -> Unit,
    private val joined: Boolean,
    private val uri: Uri
) : Function0<Unit> {
    override fun invoke() {
        // The company key combines both parts, e.g. cmpId "c1" and userId "u9" give "c1/u9".
        Company(
            keyID = "${token.cmpId}/${token.userId}",
            cmpID = token.cmpId,
            userID = token.userId
        ).saveSharedPref()

        // Saves the user ID through the User companion's extension.
        User.run { token.userId.saveUserIDPref() }
        token.saveSharedPref()

        // Runs only after all saves; a missing user_ids parameter is sent as an empty string.
        callback(joined, uri.getQueryParameter("user_ids") ?: "")
    }
}
