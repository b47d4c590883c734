/*
 * Shows a two-tab pager for browsing channels, with an all-channels tab and a DM tab. initView
 * builds pages from the position-to-factory map, titles the tabs through TabLayoutMediator, and
 * starts on the DM tab when the intent's "data" bundle has isDm set. onResume and onPause tell a
 * BrowseChannelActivity host to show or hide its manager while this fragment is in front.
 */
package io.swit.functions.channel.browse

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.common.interfaces.ScreenView

class FreeStandardBrowseChannelManagerFragment : BaseFragment(), ScreenView {
    private var layoutId: Int? = R.layout.fragment_free_standard_browse_channel_manager
    override fun getLayoutId(): Int? = layoutId

    private fun configureTabTitle(tab: TabLayout.Tab, position: Int) {
        // Positions other than these two leave the tab title unset.
        when (position) {
            allChannelPosition -> tab.text = getString(R.string.all_channel)
            dmChannelPosition -> tab.text = getString(R.string.all_dm)
        }
    }

    override fun initView() {
        super.initView()

        viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = pagerFragments.size
            // getValue throws for a position missing from the map, and each call runs the factory,
            // so every page gets a new fragment instance.
            override fun createFragment(position: Int): Fragment = pagerFragments.getValue(position)()
        }
        viewPager.registerOnPageChangeCallback(PageChangeListener(this))
        TabLayoutMediator(browseTab, viewPager) { tab, pos ->
            configureTabTitle(tab, pos)
        }.attach()

        // A missing bundle or key makes the test false, which keeps page 0. Passing false skips
        // the scroll animation.
        if (requireActivity().intent.getBundleExtra("data")?.getBoolean("isDm") == true) {
            viewPager.setCurrentItem(dmChannelPosition, false)
        }
    }

    override fun onResume() {
        super.onResume()
        (hostActivity() as? BrowseChannelActivity)?.setManagerHidden(false)
    }

    override fun onPause() {
        super.onPause()
        (hostActivity() as? BrowseChannelActivity)?.setManagerHidden(true)
    }

    override fun handlesBackPress() = true
    private var allChannelPosition = 0
    private val dmChannelPosition = 1
    /**
     * Keys are read from the position fields at construction, which works because those fields are
     * declared above. Later changes to allChannelPosition do not move its entry.
     */
    val pagerFragments: Map<Int, () -> Fragment> =
        mapOf(allChannelPosition to { BrowseChannelFragment() },
            dmChannelPosition to { DirectBrowseChannelFragment() })
}

// View lookups that the kotlin-android-extensions plugin generated for fragment_free_standard_browse_channel_manager
private val androidx.fragment.app.Fragment.browseTab get() = requireView().findViewById<TabLayout>(R.id.browseTab)
/**
 * Both lookups call requireView and findViewById on every access, so they throw when the fragment
 * has no view.
 */
private val androidx.fragment.app.Fragment.viewPager get() = requireView().findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager)
