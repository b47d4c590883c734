/*
 * Callback that closes the settings fragment's host activity when invoked.
 */
package io.swit.functions.project

internal class FinishActivityAction(private val fragment: ProjectSettingFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.finishBaseActivity()
    }
}
