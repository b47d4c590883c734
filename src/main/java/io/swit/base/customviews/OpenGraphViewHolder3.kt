/*
 * Holds an OpenGraphBinding3 as a BindingViewHolder with no extra behavior.
 */
package io.swit.base.customviews

import app.binding.BindingViewHolder
import app.databinding.OpenGraphBinding3

class OpenGraphViewHolder3(binding: OpenGraphBinding3) : BindingViewHolder<OpenGraphBinding3>(binding)
