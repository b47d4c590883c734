/*
 * Saves the "not" notification setting, then updates the radio buttons to match.
 */
package io.swit.functions.project

class SelectNotPushSetting(val fragment: ProjectPushSettingFragment) : () -> Unit {
    override fun invoke() {
        ProjectPushSettingFragment.saveNotificationSetting(fragment, "not")
        fragment.updateRadioButtons("not")
    }
}
