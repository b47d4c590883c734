/*
 * Keeps the gallery's current position in step with the pager and loads the info for the newly
 * selected asset.
 */
package io.swit.functions.setting

import androidx.viewpager2.widget.ViewPager2

class FileGalleryPageChangeListener(private val fragment: FileGalleryFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        // Stored before the load, so anything reading the current position during it sees the new
        // page.
        FileGalleryFragment.setCurrentPosition(fragment, position)
        FileGalleryFragment.loadAssetInfoAt(fragment, position)
    }
}
