package io.swit.functions.setting

/**
 * Opens lock settings directly when no password is saved; otherwise the lock screen must be passed
 * first.
 */
internal class AppSettingsLockAction(
    private val fragment: AppSettingsFragment
) : Function0<Unit> {
    override fun invoke() {
        AppSettingsFragment.companyPropertyViewModelOf(fragment).apply {
            if (savedPassword.isNullOrEmpty()) {
                fragment.navigate(2131361914)
            } else {
                // The callback is registered before the lock screen starts, so success can
                // navigate.
                AppSettingsFragment.settingsServiceOf(fragment).setAuthCallback(AppSettingsLockCallback(fragment))
                fragment.activityTemplate?.startLockScreen()
            }
        }
    }
}
