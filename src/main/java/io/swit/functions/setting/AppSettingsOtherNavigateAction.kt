/*
 * As a no-argument callback, navigates the app settings fragment to the more-settings destination.
 */
package io.swit.functions.setting

import io.swit.R

internal class AppSettingsOtherNavigateAction(
    private val fragment: AppSettingsFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.navigate(R.id.appSettingsMoreFragment)
    }
}
