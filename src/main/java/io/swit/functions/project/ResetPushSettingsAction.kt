/*
 * Action that resets project notifications to "all": it updates the radio buttons, then saves that
 * setting.
 */
package io.swit.functions.project

internal class ResetPushSettingsAction(
    private val fragment: ProjectPushSettingFragment
) : () -> Unit {
    override fun invoke() {
        fragment.updateRadioButtons("all")
        ProjectPushSettingFragment.saveNotificationSetting(fragment, "all")
    }
}
