/*
 * Runs as a two-argument dialog callback that ignores its dialog and view, clearing the fragment's
 * selected files and then leaving edit mode.
 */
package io.swit.functions.channel.content

import io.swit.functions.channel.content.ContentFragment.Companion.setEditMode

import android.view.View
import app.ui.actions.AlertDialogBuilder

internal class ContentResetAction(val fragment: ContentFragment) : Function2<AlertDialogBuilder?, View?, Unit?> {
    override fun invoke(alertDialogBuilder: AlertDialogBuilder?, view: View?) {
        fragment.selectedFiles.clear()
        fragment.setEditMode(false)
    }
}
