/*
 * Data binding adapters that render bookmark text into rich text views and show asset file names
 * and thumbnails. Bookmark rendering goes through one helper that prefers block kit data over
 * plain content. Thumbnails load with Glide, and the view's visibility follows whether the load
 * succeeded.
 */
package app.ui.list
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import io.swit.base.consts.ConnectionConst
import io.swit.base.customviews.markdown.RichTextFormatView
import io.swit.base.database.model.Asset
import io.swit.base.database.model.Bookmark

object BindingAdapters {
    private fun applyRichText(view: RichTextFormatView, bookmark: Bookmark) {
        // Block kit data wins when it is non-empty. For example, with empty blockKit and content
        // "hi", the view renders "hi". When both are null or empty, an empty string is rendered.
        val contentToRender = when {
            !bookmark.blockKit.isNullOrEmpty() -> bookmark.blockKit!!
            !bookmark.content.isNullOrEmpty() -> bookmark.content!!
            else -> ""
        }
        view.renderBlocks(contentToRender)
    }

    @BindingAdapter("parseContents")
    @JvmStatic
    fun bindContents(view: RichTextFormatView, contents: Bookmark) {
        // Comparing with true treats a null isOutcome as false, so only bookmarks explicitly
        // marked as outcomes hide this view.
        val isOutcome = contents.getRef().isOutcome == true

        if (isOutcome) {
            view.visibility = View.GONE
            return
        }

        // Visibility is set back to visible because a recycled row may have hidden this view for
        // an earlier outcome bookmark.
        view.visibility = View.VISIBLE
        applyRichText(view, contents)
    }

    @BindingAdapter("parseOutcome")
    @JvmStatic
    fun bindOutcome(view: RichTextFormatView, contents: Bookmark) {
        // Unlike parseContents, this neither checks isOutcome nor changes visibility.
        applyRichText(view, contents)
    }

    @BindingAdapter("fileName")
    @JvmStatic
    fun bindFileName(view: TextView, asset: Asset) {
        view.text = asset.fileName
        // Adds the flag, so any other paint flags on the view are kept.
        view.paintFlags = view.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    @BindingAdapter("setThumbnail")
    @JvmStatic
    fun bindThumbnail(view: ImageView, asset: Asset?) {
        asset?.let {
            if (asset.hasThumbnail()) {
                // With an empty assetID, the thumbnail value is loaded as it is. Otherwise it is
                // turned into a file URL, and a null thumbnail is passed as an empty path.
                val thumbnailUrl = if (asset.assetID.isEmpty()) {
                    asset.thumbnail
                } else {
                    ConnectionConst.URLS.getFileUrl(asset.thumbnail ?: "")
                }

                Glide.with(view)
                    .load(thumbnailUrl)
                    .skipMemoryCache(true)
                    .listener(object: RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: com.bumptech.glide.request.target.Target<Drawable?>,
                            isFirstResource: Boolean
                        ): Boolean {
                            view.visibility = View.INVISIBLE
                            // Returning false in both callbacks lets Glide carry on with its
                            // normal handling of the target; these callbacks only toggle
                            // visibility.
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any?,
                            target: com.bumptech.glide.request.target.Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            view.visibility = View.VISIBLE
                            return false
                        }

                    })
                    .into(view)
            } else {
                // Assets without a thumbnail, and null assets, leave the view invisible, which
                // keeps its layout space.
                view.visibility = View.INVISIBLE
            }
        } ?: run {
            view.visibility = View.INVISIBLE
        }
    }
}
