/*
 * Starts MainActivity as the root of a fresh task, passing a "data" bundle of default launch
 * values, then finishes the splash screen if one was given.
 */
package io.swit

import android.content.Intent
import androidx.core.os.bundleOf
import io.swit.functions.main.MainActivity

class NavigateToMainAction(
    private val splashActivity: SplashActivity?,
) : () -> Unit {
    override fun invoke() {
        val data = bundleOf()
        // Without a splash activity, a localized application context starts the activity. That
        // works because FLAG_ACTIVITY_NEW_TASK is set below, and with CLEAR_TASK any activities
        // already in the task are removed first.
        val currentContext = splashActivity ?: SwitApplication.createLocalizedContext()
        data.putAll(
            bundleOf(
                "isFirstBuild" to false,
                "cmp_link_invite" to null,
                "invite_email_info" to null,
                "invite_link_info" to null,
                "invite_premium_info" to null,
                "skipLock" to false,
            ),
        )
        val intent = Intent(SwitApplication.createLocalizedContext(), MainActivity::class.java).apply {
            putExtra("data", data)
            addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        currentContext.startActivity(intent)
        splashActivity?.finish()
    }
}
