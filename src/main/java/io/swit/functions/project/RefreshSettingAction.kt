/*
 * Refreshes the settings fragment when invoked as a no-argument callback.
 */
package io.swit.functions.project

/**
 * Lambda to refresh settings.
 */
internal class RefreshSettingAction(
    private val fragment: ProjectSettingFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.refresh()
    }
}
