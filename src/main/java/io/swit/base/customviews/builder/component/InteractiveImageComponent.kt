/*
 * Shows a clickable image card described by a BuilderInteractiveImage. setBuildData stores the
 * data and listener, then updateView loads the image through BuilderUtil. The callback passed to
 * loadImage makes the card clickable and sends the item's actionID and staticAction to the
 * listener.
 */
package io.swit.base.customviews.builder.component

import io.swit.R
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.databinding.CardImageBinding
import app.utils.onClick
import io.swit.base.customviews.builder.SwitComponent
import io.swit.base.customviews.builder.data.BuilderInteractiveImage
import io.swit.base.customviews.builder.listener.OnActionListener
import io.swit.base.customviews.builder.util.BuilderUtil

class InteractiveImageComponent : FrameLayout, SwitComponent<BuilderInteractiveImage> {
    private var listener: OnActionListener? = null
    override var DATA: BuilderInteractiveImage = BuilderInteractiveImage()
    /**
     * Assigned in every constructor; inflating with this as parent attaches the card layout inside
     * this FrameLayout.
     */
    private val binding: CardImageBinding

    constructor(context: Context) : super(context) {
        binding = CardImageBinding.inflate(LayoutInflater.from(getContext()), this)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = CardImageBinding.inflate(LayoutInflater.from(getContext()), this)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        binding = CardImageBinding.inflate(LayoutInflater.from(getContext()), this)
    }

    private fun updateView() {
        // The click handler keeps this local copy, so it reports the data from this call even if
        // DATA is replaced later, while listener is read from the field at click time.
        val data = getBuildData()
        visibility = View.VISIBLE
        // The wrapper becomes clickable once the image has been loaded
        BuilderUtil.loadImage(binding.imageView, data.url, {
            binding.cardView.apply {
                isClickable = true

                onClick {
                    BuilderUtil.clickAction(listener, data.actionID, data.staticAction)
                }

            }
        })
        // Posted to the card's message queue, so the radius is set after the current work on the
        // UI thread.
        binding.cardView.post {
            binding.cardView.radius = context.resources.getDimension(R.dimen.radius)
            context.resources.getDimensionPixelSize(R.dimen.l)
        }
    }

    override fun getBuildData(): BuilderInteractiveImage = DATA

    /**
     * Each call replaces the data and listener and loads the image again.
     */
    override fun setBuildData(data: BuilderInteractiveImage, listener: OnActionListener?) {
        this.DATA = data
        this.listener = listener
        updateView()
    }

}
