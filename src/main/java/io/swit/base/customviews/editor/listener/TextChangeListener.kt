/*
 * Reports the editor's full text and its selected text.
 */
package io.swit.base.customviews.editor.listener

interface TextChangeListener {
    fun onTextChange(text: String)
    fun onSelectedTextChange(text: String)
}
