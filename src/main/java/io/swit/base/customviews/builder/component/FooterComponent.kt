/*
 * Fills a two-button footer from a BuilderFooter. setBuildData stores the data and listener, then
 * updateView hands index 0 of buttons to primaryButton and index 1 to secondaryButton, each with
 * the same listener. A third or later entry is never shown.
 */
package io.swit.base.customviews.builder.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.TwoButtonBinding
import io.swit.base.customviews.builder.SwitComponent
import io.swit.base.customviews.builder.data.BuilderFooter
import io.swit.base.customviews.builder.listener.OnActionListener

class FooterComponent : ConstraintLayout, SwitComponent<BuilderFooter> {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    
    private val binding: TwoButtonBinding = TwoButtonBinding.inflate(LayoutInflater.from(context), this)
    override var DATA: BuilderFooter = getBuildData()
    private var listener: OnActionListener? = null
    
    override fun getBuildData(): BuilderFooter = DATA
    
    override fun setBuildData(data: BuilderFooter, listener: OnActionListener?) {
        this.DATA = data
        this.listener = listener
        updateView()
    }
    
    private fun updateView() {
        val data = getBuildData()

        // When buttons is null or empty, neither button is updated and both keep their earlier
        // state.
        data.buttons?.getOrNull(0)?.let { buttonData ->
            binding.primaryButton.setBuildData(buttonData, listener)
        }
        
        // With fewer than two entries secondaryButton is not updated, so reusing this view with a
        // shorter list leaves the old second button as it was.
        data.buttons?.getOrNull(1)?.let { buttonData ->
            binding.secondaryButton.setBuildData(buttonData, listener)
        }
    }
}
