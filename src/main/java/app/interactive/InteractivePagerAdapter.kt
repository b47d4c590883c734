/*
 * Builds the data for four pages from string resources when the adapter is constructed, then
 * serves that data to a ViewPager2 as fragments. pageList holds the page data, and
 * fragmentSuppliers maps each slot 0–3 to a supplier that creates a fragment for the matching
 * entry. The item count is huge, so createFragment folds any position into a slot with position %
 * 4, which makes the pages repeat.
 */
package app.interactive

import io.swit.R
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import io.swit.functions.login.interactive.InteractiveFragment

class InteractivePagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    /**
     * These are the pageList indices for the second to fourth suppliers; the first supplier uses
     * index 0 directly.
     */
    private val pageOneIndex = 1
    private val pageTwoIndex = 2
    private val pageThreeIndex = 3

    /**
     * The strings are resolved once, at construction, through fragment.getString, so they stay
     * fixed for the adapter's lifetime.
     */
    private val pageList = arrayListOf(
        createPageData(
            fragment,
            R.string.kds_interactivka_fragment_w11_title,
            R.string.kds_interactivka_fragment_w11_needful,
            "W1.json"
        ),
        createPageData(
            fragment,
            R.string.kds_interactivka_fragment_w21_title,
            R.string.kds_interactivka_fragment_w21_text,
            "W2.json"
        ),
        createPageData(
            fragment,
            R.string.kds_interactivka_fragment_w31_title,
            R.string.kds_interactivka_fragment_w31_needful,
            "W3.json"
        ),
        createPageData(
            fragment,
            R.string.kds_interactivka_fragment_w41_title,
            R.string.kds_interactivka_fragment_w41_text,
            "W4.json"
        )
    )

    private fun createPageData(
        fragment: Fragment,
        title: Int,
        subTitle: Int,
        animationFileName: String
    ): InteractiveData {

        val titleString = fragment.getString(title)
        var subTitleString = ""
        // A subtitle id of -1 means there is no subtitle and yields an empty string. None of the
        // calls here pass -1.
        if (subTitle != -1) {
            subTitleString = fragment.getString(subTitle)
        }
        return InteractiveData(titleString, subTitleString, animationFileName)
    }

    private val fragmentSuppliers = mapOf(
        0 to PageOneSupplier(),
        1 to PageTwoSupplier(),
        2 to PageThreeSupplier(),
        3 to PageFourSupplier()
    )

    private inner class PageOneSupplier : () -> Fragment {
        override fun invoke(): Fragment {
            return InteractiveFragment.FACTORY.newInstance(pageList[0])
        }
    }

    private inner class PageTwoSupplier : () -> Fragment {
        override fun invoke(): Fragment {
            return InteractiveFragment.FACTORY.newInstance(pageList[pageOneIndex])
        }
    }

    private inner class PageThreeSupplier : () -> Fragment {
        override fun invoke(): Fragment {
            return InteractiveFragment.FACTORY.newInstance(pageList[pageTwoIndex])
        }
    }

    private inner class PageFourSupplier : () -> Fragment {
        override fun invoke(): Fragment {
            return InteractiveFragment.FACTORY.newInstance(pageList[pageThreeIndex])
        }
    }

    // Effectively endless paging; the four pages repeat in a cycle.
    override fun getItemCount(): Int {
        return Integer.MAX_VALUE
    }

    override fun createFragment(position: Int) =
        fragmentSuppliers[position % 4]?.invoke() ?: throw IndexOutOfBoundsException()
}
