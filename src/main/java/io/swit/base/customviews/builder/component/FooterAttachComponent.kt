/*
 * Fills a footer that has up to two buttons. setBuildData stores the BuilderFooter and listener,
 * and updateView passes the first and second entries of its buttons list to firstButton and
 * secondButton, each with the same listener. Entries after the second are ignored.
 */
package io.swit.base.customviews.builder.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.DialogButtonsBinding
import io.swit.base.customviews.builder.SwitComponent
import io.swit.base.customviews.builder.data.BuilderFooter
import io.swit.base.customviews.builder.listener.OnActionListener

class FooterAttachComponent : ConstraintLayout, SwitComponent<BuilderFooter> {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    
    private val binding: DialogButtonsBinding = DialogButtonsBinding.inflate(LayoutInflater.from(context), this)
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
       
        // getOrNull leaves a button untouched when the list is null or too short. A one-item list
        // only updates firstButton, and secondButton keeps whatever it showed before.
        data.buttons?.getOrNull(0)?.let { buttonData ->
            binding.firstButton.setBuildData(buttonData, listener)
        }
        
        data.buttons?.getOrNull(1)?.let { buttonData ->
            binding.secondButton.setBuildData(buttonData, listener)
        }
    }
}
