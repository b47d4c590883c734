/*
 * Holds a ChatDetailBinding3 and hands a ChatBindListener to BindingViewHolder as its bind
 * listener.
 */
package io.swit.base.customviews

import app.binding.BindingViewHolder
import app.databinding.ChatDetailBinding3

class ChatViewHolder(binding: ChatDetailBinding3,listener: ChatBindListener) : BindingViewHolder<ChatDetailBinding3>(binding, listener = listener)
