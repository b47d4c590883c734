/*
 * Holds a ChatOkrInfoBinding as a BindingViewHolder with no extra behavior.
 */
package io.swit.base.customviews

import app.binding.BindingViewHolder
import app.databinding.ChatOkrInfoBinding

class ChatOkrInfoViewHolder(binding: ChatOkrInfoBinding) : BindingViewHolder<ChatOkrInfoBinding>(binding)
