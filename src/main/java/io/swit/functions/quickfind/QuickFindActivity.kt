/*
 * Hosts the quick find screen on BaseNavigation. It supplies the layout, toolbar, overlay and
 * nav_quick_find ids, and raises or flattens the toolbar card on request.
 */
package io.swit.functions.quickfind

import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import io.swit.R
import io.swit.base.abstracts.BaseNavigation
import app.ui.callbacks.ToolbarSwitcher
import app.ui.callbacks.LayoutHost

class QuickFindActivity : BaseNavigation(), ToolbarSwitcher, LayoutHost {

    override var layoutResource: Int? = R.layout.activity_quick_find

    fun setToolbarElevated(elevate: Boolean) {
        // If no cd_toolbar view is found, the null lookup leaves elevation unchanged.
        val layout: FrameLayout? = findViewById<CardView>(R.id.cd_toolbar)
        layout?.elevation =
            if (elevate) resources.getDimension(R.dimen.indicator_border) else resources
                .getDimension(R.dimen.none)
    }

    override fun switToolbar(): Int = R.id.swit_toolbar

    override val size: Int get() = R.id.nav_quick_find

    fun getOverlayId(): Int = R.id.handOverLay

}
