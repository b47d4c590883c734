/*
 * Holds an OpenGraphBinding as a BindingViewHolder with no extra behavior.
 */
package io.swit.base.customviews

import app.binding.BindingViewHolder
import app.databinding.OpenGraphBinding

class OpenGraphViewHolder(binding: OpenGraphBinding) : BindingViewHolder<OpenGraphBinding>(binding)
