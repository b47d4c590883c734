package io.swit.functions.setting

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import io.swit.base.database.model.User

/**
 * Opens the dialer with the user's number; no call is placed without user action.
 */
internal class ViewProfileDialAction(
    private val fragment: ViewProfileFragment,
    private val user: User
) : Function0<Unit> {
    override fun invoke() {
        try {
            fragment.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${user.tel}")))
        } catch (e: ActivityNotFoundException) {
            // No dialer on the device (e.g. a tablet); the tap is ignored.
        }
    }
}
