/*
 * Copies text and selection changes into the editor's fields. When the text goes from non-empty to
 * empty, it runs removeCursor in the page. lastText is updated after that check.
 */
package io.swit.base.customviews.editor

import io.swit.base.customviews.editor.listener.TextChangeListener

class QuillEditorTextListener(private val editor: QuillEditor) : TextChangeListener {
    override fun onTextChange(source: String) {
        editor.sourceText = source
        if (source.isEmpty() && editor.lastText.length > 0) {
            editor.exec("removeCursor();", { })
        }
        editor.lastText = source
    }

    override fun onSelectedTextChange(source: String) {
        editor.selectedText = source
    }
}
