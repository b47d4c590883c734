/*
 * Reacts to pager page changes in the saved container. It records the new index, enables the
 * filter menu only for channel and project tabs, and loads the new tab once its fragment is
 * attached. Scroll state changes reset the current tab's pending list item.
 */
package io.swit.functions.saved

import androidx.viewpager2.widget.ViewPager2
import io.swit.R
import utils.runWhenAttached

class SavedPageChangeCallback(private val fragment: SavedContainFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        // Selecting the page already recorded does nothing, which avoids a second fetch.
        if (fragment.selectedIndex == position) return
        val tabPair = fragment.tabs[position]
        val contentFragment = tabPair.second as SavedContentFragment
        // A detached page is skipped, and selectedIndex keeps its old value.
        if (contentFragment.isDetached) return

        fragment.selectedIndex = position
        val enableItemFilter = tabPair.first == fragment.channelType || tabPair.first == fragment.projectType
        fragment.setMenuIconEnable(R.id.filter, enableItemFilter)
        fragment.updateMenuColor(fragment.selectedWorkspaceIds.isNotEmpty(), enableItemFilter)

        // Positions 0 and 1 get the workspace filter and the others load unfiltered. This keys on
        // position, not tab type, so it follows whatever order CompanySetupCallback built.
        val selectedType = when (position) {
            0 -> fragment.selectedWorkspaceIds.toTypedArray()
            1 -> fragment.selectedWorkspaceIds.toTypedArray()
            else -> arrayOf<String>()
        }
        contentFragment.runWhenAttached(
            SavedContentLoadAction(
                contentFragment,
                position,
                selectedType
            )
        )
    }

    /**
     * Fires on every scroll state change, idle included, and always targets selectedIndex.
     */
    override fun onPageScrollStateChanged(state: Int) {
        (fragment.tabs[fragment.selectedIndex].second as SavedContentFragment).apply {
            this.runWhenAttached(RecyclerRefreshThree(this))
        }
    }
}
