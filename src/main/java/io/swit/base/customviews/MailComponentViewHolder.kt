/*
 * Holds a MailComponentBinding as a BindingViewHolder with no extra behavior.
 */
package io.swit.base.customviews

import app.binding.BindingViewHolder
import app.databinding.MailComponentBinding

class MailComponentViewHolder(binding: MailComponentBinding) : BindingViewHolder<MailComponentBinding>(binding)
