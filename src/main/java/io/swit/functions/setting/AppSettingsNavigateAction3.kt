/*
 * Click action whose only effect is navigating the settings fragment to one fixed destination.
 */
package io.swit.functions.setting

internal class AppSettingsNavigateAction3(
    private val fragment: AppSettingsFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.navigate(2131361912)
    }
}
