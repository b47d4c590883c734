/*
 * Shows BuilderTabs data as a TabLayout whose selected tab mirrors the data's value. updateView
 * rebuilds every tab from data.tabs, tags each tab with its BuilderSelectItem and selects the one
 * whose actionID equals value. The selection listener writes the tapped item's actionID back into
 * value and fires its action through BuilderUtil. onMeasure then sizes the tabs: more than three
 * scroll with a minimum width, and fewer share the width equally, which matches the mode chosen in
 * updateView.
 */
package io.swit.base.customviews.builder.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout
import io.swit.base.R
import io.swit.base.customviews.builder.SwitComponent
import io.swit.base.customviews.builder.data.BuilderSelectItem
import io.swit.base.customviews.builder.data.BuilderTabs
import io.swit.base.customviews.builder.listener.OnActionListener
import io.swit.base.customviews.builder.util.BuilderUtil
import app.compat.setBackgroundColorRes

class TabComponent : TabLayout, SwitComponent<BuilderTabs> {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    private var listener: OnActionListener? = null

    override var DATA: BuilderTabs = BuilderTabs()

    override fun getBuildData(): BuilderTabs {
        return DATA
    }

    override fun setBuildData(data: BuilderTabs, listener: OnActionListener?) {
        DATA = data
        this.listener = listener
        updateView()
    }

    /**
     * Tabs whose tag is not a BuilderSelectItem are ignored; unselect and reselect do nothing, so
     * tapping the current tab fires no action.
     */
    var selectedListener: OnTabSelectedListener = object : OnTabSelectedListener {
        override fun onTabSelected(tab: Tab?) {
            val item = tab?.tag as? BuilderSelectItem ?: return
            getBuildData().value = item.actionID
            BuilderUtil.clickAction(listener, item.actionID, item.staticAction)
        }

        override fun onTabUnselected(tab: Tab?) {
        }

        override fun onTabReselected(tab: Tab?) {

        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The first child is taken as the strip holding one view per tab.
        val tabStrip = getChildAt(0) as ViewGroup
        val tabCount = tabStrip.childCount
        val isScrollable = tabCount > 3
        val horizontalPadding = context.resources.getDimensionPixelSize(R.dimen.margin_l)
        val screenWidth = context.resources.displayMetrics.widthPixels
        // Example: a 1080 px screen with 48 px padding gives 984; four tabs get a minimum of 984 /
        // 3.3 = 298 px each, while three tabs get 328 px each.
        val availableWidth = screenWidth - (horizontalPadding * 2)
        val minTabWidth = (availableWidth / 3.3).toInt()
        // With no tabs, tabCount is zero and the width stays zero; the loop below then does
        // nothing.
        val equalTabWidth = if (tabCount > 0) availableWidth / tabCount else 0

        // More than three tabs scroll with a minimum width; otherwise the width is split evenly.
        for (i in 0 until tabCount) {
            val tabView = tabStrip.getChildAt(i)
            if (isScrollable) {
                tabView.minimumWidth = minTabWidth
            } else {
                val params = tabView.layoutParams
                params.width = equalTabWidth
                tabView.layoutParams = params
            }
        }

        // Tab widths are set before the parent measures, so that pass uses them.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    private fun updateView() {
        val data = getBuildData()
        setVisibility(View.VISIBLE)

        // The listener is detached while tabs are rebuilt and selected, so the programmatic
        // select() below does not write value or fire actions.
        removeOnTabSelectedListener(selectedListener)
        removeAllTabs()
        setBackgroundColorRes(R.color.background1)
        tabGravity = GRAVITY_CENTER
        tabMode = MODE_FIXED
        setPadding(0, 0, 0, 0)

        // The threshold of three matches onMeasure; the padding and disabled clipping let scrolled
        // tabs reach the screen edges.
        if (data.tabs.size > 3) {
            val horizontalPadding = context.resources.getDimensionPixelSize(R.dimen.margin_l)
            setPadding(horizontalPadding, 0, horizontalPadding, 0)
            setClipToPadding(false)
            tabMode = MODE_SCROLLABLE
        }

        data.tabs.forEach {
            val tab = newTab().apply {
                text = it.label
                tag = it
                addTab(this)
            }
            if (it.actionID == getBuildData().value)
                tab.select()
        }

        this.addOnTabSelectedListener(selectedListener)

        // Runs after selection, so a missing or blank value is filled with the first tab's
        // actionID only in the data; no tab is selected here.
        if (getBuildData().value == null || getBuildData().value.isNullOrBlank()) {
            data.tabs.firstOrNull()?.let { getBuildData().value = it.actionID }
        }
    }
}
