/*
 * Shows a snackbar saying the file could not be attached; requireContext throws if the fragment is
 * detached when this runs.
 */
package io.swit.functions.channel.content

import io.swit.R
import app.dialog.UiHelper

internal class AddUriErrorCoroutine(
    private val fragment: ContentFragment,
) {
    suspend operator fun invoke() {
        UiHelper.showSnackbarSimple(
            fragment.requireContext(),
            fragment.getString(R.string.all_unable_attach_file),
        )
    }
}
