/*
 * Removes a previewed attachment by dropping the URI at the holder's adapter position from
 * selectedUris and removing the matching Asset from the asset view model's previews.
 */
package io.swit.functions.setting

import app.adapter2.AssetAdapter
import androidx.databinding.ViewDataBinding
import app.binding.BindingViewHolder
import io.swit.base.database.model.Asset

internal class FeedbackRemoveAssetAction(
    private val fragment: FeedbackContactSupportFragment,
    private val holder: BindingViewHolder<out ViewDataBinding>,
    private val item: Any,
) : () -> Unit {
    override fun invoke() {
        // Position N must match the Nth URI, so selectedUris has to stay in adapter order.
        fragment.selectedUris.removeAt((holder as AssetAdapter.AssetViewHolder).absoluteAdapterPosition)
        fragment.assetViewModel.removePreviewAssets(item as Asset)
    }
}
