/*
 * Shows an image inside a card. setBuildData stores the BuilderImage and listener, then updateView
 * makes the view visible, passes the url to BuilderUtil.loadImage and posts the card styling to
 * run later on the UI thread. The posted block sets the corner radius, removes the stroke and,
 * when the data has a style, resizes the card to a square whose side comes from the size table.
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
import app.utils.dpToPx
class EntryImageComponent : FrameLayout, SwitComponent<BuilderImage> {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    
    private val binding: CardImageBinding = CardImageBinding.inflate(LayoutInflater.from(context), this)
    override var DATA: BuilderImage = BuilderImage()
    private var listener: OnActionListener? = null
    
    /**
     * Maps a style size name to a side length from dpToPx. A missing name, or one not in the map,
     * falls back to the medium entry, so "huge" gives the same square as "medium".
     */
    private var sizes = mapOf(
        "xsmall" to 20.dpToPx(),
        "small" to 24.dpToPx(),
        "medium" to 32.dpToPx(),
        "large" to 40.dpToPx(),
        "xlarge" to 80.dpToPx()
    )
    
    override fun getBuildData(): BuilderImage = DATA
    
    /**
     * Replaces both data and listener, then redraws at once; each call runs the image load and the
     * card styling again.
     */
    override fun setBuildData(data: BuilderImage, listener: OnActionListener?) {
        this.DATA = data
        this.listener = listener
        updateView()
    }
    
    private fun updateView() {
        val data = getBuildData()
        
        // Guard: ensure component is visible when actively binding data.
        visibility = View.VISIBLE
        
        val loadImageUrl = data.url
        
        BuilderUtil.loadImage(binding.imageView, loadImageUrl)

        // Posted rather than run inline, so the styling happens after this call returns; the block
        // reads layoutParams and relies on the card already having them.
        binding.cardView.post {
            binding.cardView.radius = context.resources.getDimension(R.dimen.marginVerySmall)
            binding.cardView.strokeWidth = 0
            
            // Without a style the card keeps the size from its layout. With a style but no size it
            // becomes the medium square.
            data.style?.let { style ->
                val fixedSize = style.size?.let { sizes[it] } ?: sizes["medium"]!!
                
                val params = binding.cardView.layoutParams
                params.width = fixedSize.toInt()
                params.height = fixedSize.toInt()
                // Assigning layoutParams back, rather than only changing the fields, makes the
                // card request a new layout so the new size is applied.
                binding.cardView.layoutParams = params
            }
        }
    }
}
