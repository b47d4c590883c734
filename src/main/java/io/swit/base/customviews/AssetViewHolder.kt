/*
 * Row holder that wraps an inflated asset text binding for AssetAdapter.
 */
package io.swit.base.customviews

import app.binding.BindingViewHolder
import app.databinding.AssetTextBinding

class AssetViewHolder(binding: AssetTextBinding) : BindingViewHolder<AssetTextBinding>(binding)
