/*
 * Data binding adapters that pass a workspace or an asset from layout expressions to custom views;
 * a null view or value skips the setter.
 */
package app.binding

import android.view.View
import androidx.databinding.BindingAdapter
import io.swit.base.customviews.AssetThumbView
import io.swit.base.customviews.RoundWorkspaceView
import io.swit.base.database.model.Asset
import io.swit.base.database.model.Workspace

object BindingAdapters {

    @JvmStatic
    @BindingAdapter("setWorkspaceImage")
    fun bindWorkspaceImage(roundWorkspaceView: RoundWorkspaceView?, workspace: Workspace?) {
        if (workspace != null && roundWorkspaceView != null) {
            roundWorkspaceView.setIntiWorkspace(workspace)
        }
        // Runs even when the workspace is null: no workspace or an empty wsID leaves the view
        // INVISIBLE, so it keeps its space in the layout.
        roundWorkspaceView?.visibility =
            if (!workspace?.wsID.isNullOrEmpty()) View.VISIBLE else View.INVISIBLE
    }

    @JvmStatic
    @BindingAdapter("asset")
    fun bindAsset(assetThumbView: AssetThumbView?, asset: Asset?) {
        if (assetThumbView != null && asset != null) {
            assetThumbView.setAsset(asset)
        }
    }

    @JvmStatic
    @BindingAdapter("assetOnlyImage")
    fun bindAssetOnlyImage(assetThumbView: AssetThumbView?, asset: Asset?) {
        if (assetThumbView != null && asset != null) {
            // Differs from bindAsset only by passing true as setAsset's second argument.
            assetThumbView.setAsset(asset, true)
        }
    }

}
