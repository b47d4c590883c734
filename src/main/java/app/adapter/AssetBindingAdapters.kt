/*
 * Binds an Asset to an ImageView through the data binding attributes leftRoundThumb and isPadding,
 * choosing between a Glide-loaded thumbnail and a static file-type icon. Local assets whose mime
 * is one of the listed kinds, or that carry a thumbnail, go through Glide with a center crop and 4
 * dp rounded corners. A request listener on that load adjusts the view's padding once the load
 * settles. Every other asset gets its icon from UiHelper directly, with no Glide load.
 */
package app.adapter
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import app.adapter2.isRemoteAsset
import app.dialog.UiHelper
import app.utils.dpToPx
import io.swit.SwitApplication
import io.swit.base.consts.ConnectionConst
import io.swit.base.database.model.Asset

    /**
     * Both attributes must be set on a view for data binding to call this, since requireAll
     * defaults to true; a null view, or one without a context, is left untouched.
     */
    @BindingAdapter(value = ["leftRoundThumb", "isPadding"])
    fun loadAssetThumbnail(imageView: ImageView?, item: Asset, isPadding: Boolean) {
        val remote = isRemoteAsset(item)
        if (imageView != null && imageView.context != null) {
            // Remote assets never take the Glide path. fileMime must equal one of the three
            // strings exactly; if it does not, a non-empty thumbnail is still enough to attempt a
            // load.
            if (!remote && (listOf("image", "video", "pdf").contains(item.fileMime) || !item.thumbnail.isNullOrEmpty())) {
                // Both callbacks only change padding and return false, so Glide still puts the
                // placeholder or the loaded image into the view itself.
                val listener = object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable?>?,
                        isFirstResource: Boolean,
                    ): Boolean {
                        val value = dpToPx(4).toInt()
                        // On failure the placeholder icon stays in place, so with isPadding it
                        // gets a 4 dp inset on every side.
                        if (isPadding) {
                            imageView?.setPadding(value, value, value, value)
                        }

                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable?>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean,
                    ): Boolean {
                        // dpToPx(0) yields zero padding, so a successful load removes any inset
                        // left by an earlier failed load on the same view.
                        val value = dpToPx(0).toInt()
                        if (isPadding) {
                            imageView?.setPadding(value, value, value, value)
                        }

                        return false
                    }
                }

                imageView.visibility = View.VISIBLE
                // An empty assetID means the thumbnail is used as given; otherwise it is treated
                // as a server path and resolved into a file URL. A missing thumbnail loads null,
                // so the placeholder icon stays.
                Glide.with(imageView).load(if (item.assetID.isEmpty()) item.thumbnail else item.thumbnail?.let { ConnectionConst.URLS.getFileUrl(it) }).apply(
                    RequestOptions().transform(
                        CenterCrop(), RoundedCorners(
                            dpToPx(4).toInt()
                        )
                    )
                ).listener(listener)
                    .placeholder(
                        SwitApplication.getAppContext().getDrawable(
                            UiHelper.getFileIconRes(item.fileName, item.fileMime, remote)
                        )
                    ).into(imageView)
            } else {
                // No previewable thumbnail: show only the file type icon.
                Glide.with(imageView).clear(imageView)
                // The clear above cancels any Glide request still pending on this view, so a late
                // thumbnail cannot replace the icon. CENTER_INSIDE shrinks the icon to fit the
                // view if it is larger and never enlarges it.
                imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE)
                // The same remote flag picks the icon here as picks the placeholder in the Glide
                // branch, so both paths choose the icon in the same way.
                imageView.setImageResource(UiHelper.getFileIconRes(item.fileName, item.fileMime, remote))
            }
        }
    }
