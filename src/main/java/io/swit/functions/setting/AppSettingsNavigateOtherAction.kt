/*
 * Invoking it navigates the app settings fragment to the app fragment destination.
 */
package io.swit.functions.setting

import io.swit.R

internal class AppSettingsNavigateOtherAction(private val fragment: AppSettingsFragment) :
    Function0<Unit> {
    override fun invoke() {
        fragment.navigate(R.id.appFragment)
    }
}
