/*
 * A two-tab header view that inflates a layout holding a TabLayout and an indicator view, then
 * moves, resizes and tints that indicator as a ViewPager2 scrolls. setPager links the tabs to the
 * pager through TabLayoutMediator, schedules a first indicator sizing after layout, and registers
 * a page callback that sends every scroll and selection to setTabIndicator. lastPagePosition is
 * shared state: setTabIndicator records it, and adjustIndicatorWidth reads it to pick the half the
 * indicator sits under. Both tabLayout and indicator are dereferenced with !!, so they must be set
 * before any sizing runs.
 */
package io.swit.base.customviews

import io.swit.R
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import app.binding.TabConfigurator
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlin.math.abs

class CPTab @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    
    private var customView: FrameLayout? = null
        set
    private var tabLayout: TabLayout? = null
        set
    private var indicator: View? = null
        set
    /**
     * adjustIndicatorWidth treats 1 as the second tab and any other value as the first.
     */
    private var lastPagePosition = ZERO 
        set

    companion object {
        const val ZERO: Int = 0

        /**
         * Reads the measured width, which is only meaningful after a measure pass, so setPager
         * posts this call instead of running it directly.
         */
        fun adjustIndicatorWidth(cptab: CPTab) {
            // Size the indicator to half the tab layout and place it under the last page
            val tabWidth = cptab.tabLayout!!.getMeasuredWidth() / 2
            val params = cptab.indicator!!.layoutParams as FrameLayout.LayoutParams
            if (cptab.lastPagePosition == 1) {
                params.leftMargin = tabWidth
            } else {
                params.leftMargin = 0
            }
            params.width = tabWidth
            cptab.indicator!!.layoutParams = params
        }
    }

    init {
        initViews(context)
    }

    fun setCustomView(view: FrameLayout) {
        customView = view
    }

    fun setTab(tab: TabLayout?) {
        tabLayout = tab
    }

    /**
     * Inflating with this as root attaches the layout and returns the root itself, so customView
     * is this view and the lookups search the inflated children.
     */
    private fun initViews(context: Context) {
        // Inflate the custom view from XML
        customView =
            LayoutInflater.from(context).inflate(R.layout.cust_tab_title1, this) as FrameLayout
        tabLayout = customView!!.findViewById(R.id.tabLayout)
        indicator = customView!!.findViewById(R.id.indicator)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val tabWidth: Int = tabLayout!!.width

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Assumes exactly two pages: position plus offset runs from 0 to 1 and drives width, margin
     * and color together.
     */
    fun setTabIndicator(position: Int, positionOffset: Float) {
        lastPagePosition = position

        val startColor = toRgbTriple(ContextCompat.getColor(context, R.color.italic_text_color))
        val endColor =
            toRgbTriple(ContextCompat.getColor(context, R.color.practice_selected_text_color))


           
        val fixedWidth = resources.getDimensionPixelSize(R.dimen.indicator_min_width)

        val measuredWidth = tabLayout!!.getMeasuredWidth() / 2

        val params = indicator!!.layoutParams as FrameLayout.LayoutParams
        // The indicator is narrowest halfway between the two tabs
        val widthAdjust = ((measuredWidth - fixedWidth) * (abs(position + positionOffset - 0.5f) * 2) + fixedWidth).toInt()
        // On the second page there is no scroll to follow, so the indicator simply fills the right
        // half.
        if (position == 1) {
            params.width = measuredWidth
            params.leftMargin = measuredWidth
            // Update the parameters of the indicator view
        } else {
            params.width = widthAdjust

            // Keeps the indicator sliding across: with the numbers above, offset 0 gives margin 0,
            // offset 0.5 gives 400 - 50 = 350, and offset 1 gives 800 - 400 = 400, meeting the
            // second-page state.
            var leftMargin = ((position + positionOffset) * 2 * measuredWidth) - widthAdjust * (position + positionOffset)

            // Update the parameters of the indicator view
            params.leftMargin = leftMargin.toInt()
        }
        indicator!!.layoutParams = params
        // Calculate color transition based on position offset
        val r = startColor.first + (endColor.first - startColor.first) * (position + positionOffset)
        val g =
            startColor.second + (endColor.second - startColor.second) * (position + positionOffset)
        val b =
            startColor.third + (endColor.third - startColor.third) * (position + positionOffset)

        // Apply the transition color to the indicator view
        indicator!!.background?.setTint(Color.rgb(r.toInt(), g.toInt(), b.toInt()))
    }

    fun toRgbTriple(colorInt: Int): Triple<Int, Int, Int> {
        val red = Color.red(colorInt)
        val green = Color.green(colorInt)
        val blue = Color.blue(colorInt)
        return Triple(red, green, blue)
    }

    fun setTabWidth(tabWidth: Int) {

    }

    fun setPrjDot(imageView: ImageView?) {

    }

    fun setChDot(imageView: ImageView?) {

    }

    fun setIndicator(view: View?) {
        indicator = view
    }

    fun setLastPagePosition(position: Int) {
        lastPagePosition = position
    }

    fun setPager(vp: ViewPager2, pl: Int = 0, pr: Int = 0) {

        // Without both views there is nothing to size, so pager setup is skipped entirely.
        if (tabLayout == null || indicator == null) return

        val tabTitles = arrayOf(context.getString(R.string.title_vocabulary), context.getString(R.string.title_practice))
        val icons =
            arrayOf(R.drawable.archive, R.drawable.jp_vs_voca)

        TabLayoutMediator(tabLayout!!, vp, TabConfigurator(this, tabTitles, icons, pl, pr)).attach()

        // Deferred until the tab layout has been laid out so its measured width is available.
        tabLayout!!.post {
            adjustIndicatorWidth(this)
        }

        vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // Called when the pages are scrolled
                setTabIndicator(position, positionOffset)
            }

            override fun onPageSelected(position: Int) {
                // Called when a page is selected
                setTabIndicator(position, 0.0f)
            }
        })
    }
}
