/*
 * Holds a BuilderViewBinding as a BindingViewHolder with no extra behavior.
 */
package io.swit.base.customviews

import app.binding.BindingViewHolder
import app.databinding.BuilderViewBinding

class BuilderViewHolder(binding: BuilderViewBinding) : BindingViewHolder<BuilderViewBinding>(binding)
