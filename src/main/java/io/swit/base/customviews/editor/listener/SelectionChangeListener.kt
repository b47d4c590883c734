/*
 * Reports the selection's line and column bounds with its text.
 */
package io.swit.base.customviews.editor.listener

interface SelectionChangeListener {
    fun onSelectionChange(
        startLine: Int, startColumn: Int, endLine: Int, endColumn: Int,
        text: String?
    )
}
