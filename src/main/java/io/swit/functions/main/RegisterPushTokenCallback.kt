/*
 * Clears the primary controller's pending callbacks, requests the Firebase Messaging token with
 * onFcmTokenResult as listener, and calls connectNow without waiting for the token. Returns null
 * when there is no controller.
 */
package io.swit.functions.main

import com.google.firebase.messaging.FirebaseMessaging
import app.socket.SocketManager

internal class RegisterPushTokenCallback(
    private val fragment: MainFragment
) : () -> Unit? {
    override operator fun invoke(): Unit? {
        fragment.primaryController?.clearPendingCallbacks()
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener(fragment::onFcmTokenResult)
        return fragment.primaryController?.let { controller ->
            controller.connectNow()
        }
    }
}
