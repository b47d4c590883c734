/*
 * Runnable that switches the tab pager to a given page at once, without a smooth scroll. The
 * non-null cast throws if the fragment's view is gone, so it must run while the view exists.
 */
package search.listeners

import androidx.viewpager2.widget.ViewPager2
import io.swit.R
import io.swit.functions.main.search.AllSearchFragment

class ViewPagerSetItemRunnable(private val fragment: AllSearchFragment, private val position: Int) : Runnable {
    override fun run() {
        (this.fragment.`_$_findCachedViewById`(R.id.tabViewPager) as ViewPager2).setCurrentItem(this.position, false)
    }
}

// The lookup that the kotlin-android-extensions plugin generated for synthetic views
private fun androidx.fragment.app.Fragment.`_$_findCachedViewById`(id: Int): android.view.View? = view?.findViewById(id)
