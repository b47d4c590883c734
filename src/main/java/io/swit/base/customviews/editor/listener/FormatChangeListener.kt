package io.swit.base.customviews.editor.listener

import io.swit.base.customviews.editor.data.FormatSet

interface FormatChangeListener {
    /**
     * The formats at the current selection.
     */
    fun onFormatChange(format: FormatSet)
}
