/*
 * Shows the image at a BuilderImage's url inside a rounded card in a FrameLayout. setBuildData
 * stores the data and listener, then updateView makes the component visible and loads the image
 * through BuilderUtil. The corner radius is then set in a separate step posted to the card view,
 * so it runs after the current pass instead of during it.
 */
package io.swit.base.customviews.builder.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.databinding.CardImageBinding
import io.swit.base.R
import io.swit.base.customviews.builder.SwitComponent
import io.swit.base.customviews.builder.data.BuilderImage
import io.swit.base.customviews.builder.listener.OnActionListener
import io.swit.base.customviews.builder.util.BuilderUtil

class ImageComponent :
    FrameLayout, SwitComponent<BuilderImage> {

    /**
     * Starts as a default BuilderImage until setBuildData supplies real data.
     */
    override var DATA: BuilderImage = BuilderImage()
    private val binding: CardImageBinding
    private var listener: OnActionListener? = null

    constructor(context: Context) : super(context) {
        binding = CardImageBinding.inflate(LayoutInflater.from(context), this)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = CardImageBinding.inflate(LayoutInflater.from(context), this)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        binding = CardImageBinding.inflate(LayoutInflater.from(context), this)
    }

    private fun updateView() {
        val data = getBuildData()
        // Visibility is forced on at every update, so a component hidden earlier shows again once
        // data is set.
        this.visibility = View.VISIBLE
        binding.run {
            BuilderUtil.loadImage(
                imageView,
                data.url
            )
            // Posting runs applyCornerRadius later on the card's message queue, after the code
            // that called setBuildData has finished.
            cardView.post { applyCornerRadius() }
        }
    }

    private fun applyCornerRadius() {
        binding.run {
            // getDimension returns the dimension resource already converted to pixels for this
            // device.
            cardView.radius = context.resources.getDimension(R.dimen.d12)
            val imageViewHeight = context.resources.getDimensionPixelSize(R.dimen.d162)
        }
    }

    override fun getBuildData(): BuilderImage {
        return DATA
    }

    override fun setBuildData(data: BuilderImage, listener: OnActionListener?) {
        DATA = data
        this.listener = listener
        updateView()
    }
}
