/*
 * Holds an OpenGraphBinding2 as a BindingViewHolder with no extra behavior.
 */
package io.swit.base.customviews

import app.binding.BindingViewHolder
import app.databinding.OpenGraphBinding2

class OpenGraphViewHolder2(binding: OpenGraphBinding2) : BindingViewHolder<OpenGraphBinding2>(binding)
