/*
 * Holds an OKRBinding as a BindingViewHolder with no extra behavior.
 */
package io.swit.base.customviews

import app.binding.BindingViewHolder
import app.databinding.OKRBinding

class OKRViewHolder(binding: OKRBinding) : BindingViewHolder<OKRBinding>(binding)
