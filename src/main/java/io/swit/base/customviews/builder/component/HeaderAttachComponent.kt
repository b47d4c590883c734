/*
 * Shows a BuilderHeader as an icon beside two lines of text inside a ConstraintLayout. Callers
 * hand in data and an optional listener through setBuildData, which stores both and then refreshes
 * the inflated views from the stored data. getBuildData only returns that stored value, so the
 * views always show whatever was set last.
 */
package io.swit.base.customviews.builder.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import app.databinding.IconTextBinding2
import io.swit.base.customviews.builder.SwitComponent
import io.swit.base.customviews.builder.data.BuilderHeader
import io.swit.base.customviews.builder.listener.OnActionListener
import io.swit.base.customviews.builder.util.BuilderUtil

class HeaderAttachComponent :
    ConstraintLayout, SwitComponent<BuilderHeader> {
    
    override var DATA: BuilderHeader = getBuildData()
    /**
     * Assigned in every constructor, so each constructor must inflate the layout into this view as
     * its parent.
     */
    private val binding: IconTextBinding2
    private var listener: OnActionListener? = null
    
    constructor(context: Context) : super(context) {
        binding = IconTextBinding2.inflate(LayoutInflater.from(context), this)
    }
    
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = IconTextBinding2.inflate(LayoutInflater.from(context), this)
    }
    
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        binding = IconTextBinding2.inflate(LayoutInflater.from(context), this)
    }
    
    private fun updateView() {
        val data = getBuildData()
        binding.subtitleText.text = data.title
        binding.titleText.text = data.subtitle
        // Hides this line when the subtitle is null, empty or only whitespace, so "  " hides it
        // and "Q3" shows it.
        binding.titleText.isGone = data.subtitle?.isNullOrBlank() ?: true
        // A missing app ID or icon URL is passed as an empty string rather than null.
        BuilderUtil.setAppIcon(
            binding.icon,
            data.appID ?: "",
            data.icon?.url ?: ""
        )
    }
    
    override fun getBuildData(): BuilderHeader {
        return DATA
    }
    
    override fun setBuildData(data: BuilderHeader, listener: OnActionListener?) {
        DATA = data
        this.listener = listener
        // The data is stored before this call because updateView reads it back through
        // getBuildData.
        updateView()
    }
}
