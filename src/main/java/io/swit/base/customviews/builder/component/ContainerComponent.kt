/*
 * Shows a container's elements as a horizontal list with a fixed gap between neighbouring items.
 * setBuildData stores the data and listener, then updateView attaches the layout manager and
 * adapter, refreshes the spacing decoration and hands the element list to the adapter.
 */
package io.swit.base.customviews.builder.component

import io.swit.R
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import io.swit.base.customviews.builder.SwitComponent
import io.swit.base.customviews.builder.adapter.ContainerComponentAdapter
import io.swit.base.customviews.builder.data.BuilderContainer
import io.swit.base.customviews.builder.listener.OnActionListener

class ContainerComponent : RecyclerView, SwitComponent<BuilderContainer> {

    private var listener: OnActionListener? = null

    override var DATA: BuilderContainer = BuilderContainer()

    override fun getBuildData(): BuilderContainer = DATA

    val decoration = ContainerMargin(context.resources.getDimensionPixelSize(R.dimen.margin_normal))
    val _layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    /**
     * Built while listener is still null; updateView assigns actionListener on every bind so that
     * the adapter uses the latest listener.
     */
    val containerComponentAdapter = ContainerComponentAdapter(listener)

    override fun setBuildData(data: BuilderContainer, listener: OnActionListener?) {
        this.DATA = data
        this.listener = listener
        updateView()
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

    private fun updateView() {
        getBuildData().also {
            isVisible = true

            // The layout manager and adapter are attached only on the first bind; later binds
            // reuse them and just submit a new list.
            if (adapter == null) {
                setLayoutManager(_layoutManager)
                setAdapter(containerComponentAdapter)
            }

            // Removing before adding keeps a single copy of the decoration, so repeated binds do
            // not stack the gap.
            removeItemDecoration(decoration)
            addItemDecoration(decoration)

            containerComponentAdapter.actionListener = listener
            containerComponentAdapter.submitList(it.elements)
        }

    }

    /**
     * Adds spaceSize pixels to the left of every item except the one at adapter position 0. This
     * gives gaps only between items: three items get two gaps and no leading space.
     */
    inner class ContainerMargin(private val spaceSize: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            when (parent.getChildAdapterPosition(view)) {
                0 -> return
                else -> {
                    outRect.left = spaceSize
                }
            }
        }
    }
}
