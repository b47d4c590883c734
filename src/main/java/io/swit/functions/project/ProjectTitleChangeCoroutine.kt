/*
 * Text-change handler that hands the current text, or an empty string when it is null, to
 * UpdateButtonEnabledAction for the save ghost menu once the fragment is attached. It does nothing
 * if that menu is absent.
 */
package io.swit.functions.project

import io.swit.R
import utils.runWhenAttached

class ProjectTitleChangeCoroutine(
    private val fragment: ProjectEditFragment
) {
    suspend operator fun invoke(
        loginTitle: CharSequence?,
        charSequence: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        val validation = charSequence ?: ""
        fragment.getGhostMenu(R.id.btn_save)?.let {
            fragment.runWhenAttached(UpdateButtonEnabledAction(it,validation.toString(),fragment))
        }
    }
}
