package io.swit.base.customviews.editor.listener

import io.swit.base.customviews.editor.data.FormatSet

interface FormatChangeListener {
    /**
     * The format set may be null.
     */
    fun onFormatChange(format: FormatSet?)
}
