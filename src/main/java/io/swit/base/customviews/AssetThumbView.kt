/*
 * Shows an asset as a card holding either a thumbnail loaded with Glide or an icon chosen by the
 * asset's mime type. Corner radius and border come from XML attributes or the two setters. They
 * reach the card only when setAsset runs, so the setters must be called before it.
 */
package io.swit.base.customviews

import app.adapter2.bindMimeType
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import app.databinding.MaterialCardBinding
import io.swit.R
import io.swit.SwitApplication
import io.swit.base.consts.ConnectionConst
import io.swit.base.database.model.Asset

class AssetThumbView : FrameLayout {
    private val binding = MaterialCardBinding.inflate(LayoutInflater.from(context), this)
    private var cornerRadius: Float
    private var showBorder = true

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * Each styled-attribute read is recycled right away. Without an XML value, the radius falls
     * back to round_corner_normal and the border defaults to shown.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Styleable index 1: corner radius, index 0: show border
        cornerRadius = context.obtainStyledAttributes(attrs, R.styleable.AssetThumbView)
                .let { a -> a.getDimension(1, resources.getDimension(R.dimen.round_corner_normal)).also { a.recycle() } }
        showBorder = context.obtainStyledAttributes(attrs, R.styleable.AssetThumbView)
                .let { a -> a.getBoolean(0, true).also { a.recycle() } }
    }

    fun setAsset(asset: Asset?, imageOnly: Boolean = false, hideThumb: Boolean = false) {
        if(asset==null) return

        // With imageOnly=false the thumbnail needs hasThumbnail; with imageOnly=true it needs
        // isImage instead. hideThumb=true forces the icon path either way.
        val showThumb = ((!imageOnly && asset.hasThumbnail()) ||(imageOnly && asset.isImage())) && !hideThumb
        binding.rootCard.radius = cornerRadius
        binding.secondIcon.visibility = if (showThumb) VISIBLE else GONE
        binding.firstIcon.visibility = if(!showThumb) VISIBLE else GONE
        binding.thirdIcon.visibility = if(showThumb && asset.fileMime == "video") VISIBLE else GONE

        binding.rootCard.strokeWidth =
            if (showBorder) context.resources.getDimensionPixelSize(R.dimen.stroke_width_small) else 0
        if (showThumb) {
            // An empty assetID means the thumbnail is loaded as given; otherwise it is turned into
            // a file URL and must be non-null. A failed load shows placeholder_image.
            Glide.with(binding.secondIcon).load(if(asset.assetID.isEmpty()) asset.thumbnail else ConnectionConst.URLS.getFileUrl(asset.thumbnail!!))
                .apply(SwitApplication.originalSizeOptions)
                .error(R.drawable.placeholder_image)
                .into(binding.secondIcon)
        } else {
            bindMimeType(binding.firstIcon, asset)
        }
    }

    fun setBorder(show:Boolean){
        showBorder = show
    }
    fun setCornerRadius(radius:Float){
        cornerRadius = radius
    }
}
