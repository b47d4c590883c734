/*
 * Auth callback that, once the lock screen is passed, navigates to the destination
 * AppSettingsLockAction uses when no password is saved.
 */
package io.swit.functions.setting

import app.auth.AuthCallback

class AppSettingsLockCallback(
    private val fragment: AppSettingsFragment
) : AuthCallback {
    override fun run() {
        fragment.navigate(2131361914)
    }
}
