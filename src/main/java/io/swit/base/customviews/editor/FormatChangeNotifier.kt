/*
 * Sends each format-change listener on the editor a FormatSet, parsing source again for each
 * listener.
 */
package io.swit.base.customviews.editor

class FormatChangeNotifier(private val editor: QuillEditor, private val source: String) {
    operator fun invoke() {
        for (listener in editor.formatChangeListenerList) {
            listener.onFormatChange(QuillUtil.parseToFormatSet(source))
        }
    }
}
