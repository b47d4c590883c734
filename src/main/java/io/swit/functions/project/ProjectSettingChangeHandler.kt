/*
 * Runs ErrorDialogLambda with the received code on the UI thread, and only the code is forwarded.
 */
package io.swit.functions.project

import extensions.runOnUi

internal class ProjectSettingChangeHandler(private val fragment: ProjectSettingFragment) : (Int, String?) -> Unit {
    override fun invoke(code: Int, message: String?) {
        fragment.runOnUi(ErrorDialogLambda(code, fragment))
    }
}
