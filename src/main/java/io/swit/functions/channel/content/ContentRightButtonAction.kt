/*
 * Dialog callback that ignores its dialog and view arguments and calls toggleEditPanel(false,
 * null, true) on the fragment.
 */
package io.swit.functions.channel.content

import android.view.View
import app.ui.actions.AlertDialogBuilder

internal class ContentRightButtonAction(val fragment: ContentFragment) : Function2<AlertDialogBuilder?, View?, Unit?> {
    override fun invoke(alertDialogBuilder: AlertDialogBuilder?, view: View?) {
        fragment.toggleEditPanel(false, null, true)
    }
}
