/*
 * Hosts a ViewPager2 that loops over four pages and changes a view's layout weight as the user
 * swipes. The adapter is attached first, the pager then jumps to a large index without animation,
 * and the scroll callback turns each scroll position into a weight from 0 to 3.
 */
package io.swit.functions.login.interactive

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.databinding.ViewPagerBinding
import app.interactive.InteractivePagerAdapter

class InteractiveFragmentViewPager: Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        var rootView: View? = null
        val binding = ViewPagerBinding.inflate(inflater, container)

        binding?.apply {
            rootView = binding.root
            viewPager.adapter = InteractivePagerAdapter(this@InteractiveFragmentViewPager)
            // start near the middle, at a multiple of 4, so the pages can loop both ways
            viewPager.setCurrentItem(1073741820, false)
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    // the view's weight follows the scroll position within the 4 looping pages
                    val position = position % 4
                    // For example, position 1073741821 with offset 0.5 gives 1 + 0.5 = 1.5. When
                    // dragging on past the fourth page, the value exceeds 3, so the weight keeps
                    // its last value.
                    val pageValue = position + positionOffset
                    if (pageValue < 0 || pageValue > 3) return

                    val rootView = binding.rootView
                    // The cast requires this view to sit in a LinearLayout; any other parent
                    // throws ClassCastException.
                    val params = rootView.layoutParams as LinearLayout.LayoutParams
                    params.weight = pageValue
                    // Assigning the params back makes the view lay out again with the new weight.
                    rootView.layoutParams = params
                }
            })
        }

        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
