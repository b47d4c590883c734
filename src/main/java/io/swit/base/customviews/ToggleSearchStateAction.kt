/*
 * Flips chatContentView's expanded flag, then calls updateExtendView with the binding. Because of
 * this order, updateExtendView sees the new value.
 */
package io.swit.base.customviews

import app.databinding.ChatDetailBinding3

class ToggleSearchStateAction(private val chatContentView: ChatContentView, private val binding: ChatDetailBinding3): () -> Unit {
    override operator fun invoke() {
        chatContentView.expanded = !chatContentView.expanded
        chatContentView.updateExtendView(binding)
    }
}
