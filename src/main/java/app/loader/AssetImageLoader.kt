package app.loader

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import io.swit.base.consts.ConnectionConst
import io.swit.base.database.model.Asset

/** An image asset to show in [target]; [errorResId] is shown when it cannot be loaded. */
data class AssetImageRequest(
    val asset: Asset,
    val isAbnormalAspectRatio: Boolean,
    val target: ImageView,
    val errorResId: Int
)

object AssetImageLoader {
    /**
     * Loads the asset's preview (its thumbnail when there is none) into the sized target. An image of
     * abnormal aspect ratio is cropped to the box; any other is fitted into it. As elsewhere, an empty
     * assetID means a local path used as given; otherwise the path is resolved into a file URL.
     */
    fun load(context: Context, request: AssetImageRequest) {
        val asset = request.asset
        val path = asset.preview?.takeIf { it.isNotBlank() } ?: asset.thumbnail ?: ""
        request.target.scaleType = if (request.isAbnormalAspectRatio) ImageView.ScaleType.CENTER_CROP else ImageView.ScaleType.FIT_CENTER
        Glide.with(context)
            .load(if (asset.assetID.isEmpty()) path else ConnectionConst.URLS.getFileUrl(path))
            .error(request.errorResId)
            .into(request.target)
    }
}
