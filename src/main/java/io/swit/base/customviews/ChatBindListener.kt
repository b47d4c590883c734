/*
 * Called back when a view holder binds an item. When the item is a Chat, it has the content view
 * fill the detail binding given at construction. It ignores the holder argument, and any other
 * item type does nothing.
 */
package io.swit.base.customviews

import app.binding.ViewHolderBindListener
import app.binding.BindingViewHolder
import app.databinding.ChatDetailBinding3
import androidx.databinding.ViewDataBinding
import io.swit.base.database.model.Chat

class ChatBindListener(
    private val contentView: ChatContentView,
    private val binding: ChatDetailBinding3
) : ViewHolderBindListener {

    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        when (_item) {
            is Chat -> contentView.bindChatContent(binding)
        }
    }

}
