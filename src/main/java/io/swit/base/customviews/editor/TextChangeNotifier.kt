/*
 * Passes source to onTextChange on each of the editor's text-change listeners.
 */
package io.swit.base.customviews.editor

class TextChangeNotifier(private val editor: QuillEditor, private val source: String) {
    operator fun invoke() {
        for (listener in editor.textChangeListenerList) {
            listener.onTextChange(source)
        }
    }
}
