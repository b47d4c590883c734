/*
 * Calls onEmptyBackspace on each listener in the editor's empty-backspace list.
 */
package io.swit.base.customviews.editor

class EmptyBackspaceNotifier(private val editor: QuillEditor) {
    operator fun invoke() {
        for (listener in editor.emptyBackspaceListenerList) {
            listener.onEmptyBackspace()
        }
    }
}
