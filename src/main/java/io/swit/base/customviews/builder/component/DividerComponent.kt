/*
 * Draws a plain divider. Binding stores the data and listener, but neither affects the output:
 * updateView only makes the view visible and fills it with a fixed color resource.
 */
package io.swit.base.customviews.builder.component

import io.swit.R
import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.core.view.isVisible

import io.swit.base.customviews.builder.SwitComponent
import io.swit.base.customviews.builder.data.BuilderDivider
import io.swit.base.customviews.builder.listener.OnActionListener

class DividerComponent : View, SwitComponent<BuilderDivider> {

    override var DATA: BuilderDivider = BuilderDivider()

    override fun getBuildData(): BuilderDivider = DATA

    private var listener: OnActionListener? = null

    override fun setBuildData(data: BuilderDivider, listener: OnActionListener?) {
        this.DATA = data
        this.listener = listener
        updateView()
    }

    /**
     * Visibility is forced on every bind, so a divider hidden elsewhere reappears whenever new
     * data is set.
     */
    private fun updateView() {
        isVisible = true
        setBackgroundResource(R.color.color_F5F5F5)
    }

    @JvmOverloads
    constructor(
        context: Context
    ) : super(context)

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs)

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyle: Int
    ) : super(context, attrs, defStyle)
}
