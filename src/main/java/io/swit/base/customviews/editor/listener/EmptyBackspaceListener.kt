/*
 * Notifies when backspace is pressed with nothing to delete.
 */
package io.swit.base.customviews.editor.listener

interface EmptyBackspaceListener {
    fun onEmptyBackspace()
}
