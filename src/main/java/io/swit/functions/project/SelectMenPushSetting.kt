/*
 * Saves the "men" notification setting, then updates the radio buttons to match.
 */
package io.swit.functions.project

class SelectMenPushSetting(val fragment: ProjectPushSettingFragment) : () -> Unit {
    override fun invoke() {
        ProjectPushSettingFragment.saveNotificationSetting(fragment, "men")
        fragment.updateRadioButtons("men")
    }
}
