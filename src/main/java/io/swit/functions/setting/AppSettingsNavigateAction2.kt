/*
 * Invoking it navigates the app settings fragment to the settings detail destination.
 */
package io.swit.functions.setting

import io.swit.R

internal class AppSettingsNavigateAction2(private val fragment: AppSettingsFragment) :
    Function0<Unit> {
    override fun invoke() {
        fragment.navigate(R.id.settingsDetailFragment)
    }
}
