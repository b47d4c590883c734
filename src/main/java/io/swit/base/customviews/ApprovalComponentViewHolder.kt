/*
 * Holds an ApprovalComponentBinding as a BindingViewHolder, adding no behavior.
 */
package io.swit.base.customviews

import app.binding.BindingViewHolder
import app.databinding.ApprovalComponentBinding

class ApprovalComponentViewHolder(binding: ApprovalComponentBinding) : BindingViewHolder<ApprovalComponentBinding>(binding)
