/*
 * Takes the FormatSet for a selection change and passes that same object to each format-change
 * listener.
 */
package io.swit.base.customviews.editor

import io.swit.base.customviews.editor.data.FormatSet

class SelectionChangeHandler(private val editor: QuillEditor) : Function1<FormatSet, Unit> {
    override fun invoke(formatSet: FormatSet) {
        for (listener in editor.formatChangeListenerList) {
            listener.onFormatChange(formatSet)
        }
    }
}
