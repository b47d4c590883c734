package io.swit.functions.project

import extensions.runOnUi

/**
 * Handles a settings response code by running the matching error dialog action.
 */
internal class SettingItemClickHandler(
    private val fragment: ProjectSettingFragment
) : Function2<Int, String?, Unit> {
    override fun invoke(id: Int, type: String?) {
        // The type argument is unused. Only the code decides whether a dialog appears.
        fragment.runOnUi(ErrorDialogAction2(id, fragment))
    }
}
