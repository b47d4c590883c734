/*
 * Holds an OpenGraphBinding4 as a BindingViewHolder with no extra behavior.
 */
package io.swit.base.customviews

import app.binding.BindingViewHolder
import app.databinding.OpenGraphBinding4

class OpenGraphViewHolder4(binding: OpenGraphBinding4) : BindingViewHolder<OpenGraphBinding4>(binding)
