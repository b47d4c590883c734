package io.swit.base.customviews.editor.listener

/**
 * Callback interface for what happens when a link is clicked
 */
interface LinkClickListener {
    fun onLinkClick(index: Int, text: String, url: String)
}
