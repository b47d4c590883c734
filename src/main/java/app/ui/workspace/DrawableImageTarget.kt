/*
 * Glide target that puts a loaded Drawable straight into the given ImageView, swaps it for the
 * placeholder when the load is cleared, and does nothing on failure.
 */
package app.ui.workspace

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

// 定义一个ImageTarget，把加载好的Drawable设置到ImageView上。
class DrawableImageTarget internal constructor(private val imageView: ImageView) : CustomTarget<Drawable>() {
    /**
     * The transition is ignored, so the image appears at once without animation.
     */
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        imageView.setImageDrawable(resource)
    }

    /**
     * Clearing removes the last image from the view and shows the placeholder instead.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        imageView.setImageDrawable(placeholder)
    }

    /**
     * A failed load leaves whatever the view already shows; the error drawable is not applied.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {}
}
