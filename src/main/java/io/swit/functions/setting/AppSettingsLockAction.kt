/*
 * Opens the lock setting: with no saved password it navigates straight on, otherwise it sends the
 * user through the lock screen first.
 */
package io.swit.functions.setting

internal class AppSettingsLockAction(
    private val fragment: AppSettingsFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.companyPropertyViewModel.apply {
            if (savedPassword.isNullOrEmpty()) {
                fragment.navigate(2131361914)
            } else {
                // Set before the lock screen starts, so a passed check lands on the same
                // destination as the no-password branch.
                fragment.settingsService.callback = AppSettingsLockCallback(fragment)
                fragment.activityTemplate?.startLockScreen()
            }
        }
    }
}
