// Stand-in for Anko support-v4 (org.jetbrains.anko.support.v4): Fragment.browse and the ViewPager page-change DSL.
package org.jetbrains.anko.support.v4

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

/** Opens [url] in a browser; returns false when no activity can show it. */
fun Fragment.browse(url: String, newTask: Boolean = false): Boolean = try {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    if (newTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
    true
} catch (e: ActivityNotFoundException) {
    // Returns false without printing the exception; the library's browse prints its stack trace
    // before returning false.
    false
}

fun ViewPager.onPageChangeListener(init: PageChangeListenerBuilder.() -> Unit) {
    addOnPageChangeListener(PageChangeListenerBuilder().apply(init))
}

class PageChangeListenerBuilder : ViewPager.OnPageChangeListener {
    private var scrolled: ((Int, Float, Int) -> Unit)? = null
    private var selected: ((Int) -> Unit)? = null
    private var stateChanged: ((Int) -> Unit)? = null

    fun onPageScrolled(listener: (position: Int, offset: Float, offsetPixels: Int) -> Unit) { scrolled = listener }
    fun onPageSelected(listener: (position: Int) -> Unit) { selected = listener }
    fun onPageScrollStateChanged(listener: (state: Int) -> Unit) { stateChanged = listener }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        scrolled?.invoke(position, positionOffset, positionOffsetPixels)
    }
    override fun onPageSelected(position: Int) { selected?.invoke(position) }
    override fun onPageScrollStateChanged(state: Int) { stateChanged?.invoke(state) }
}
