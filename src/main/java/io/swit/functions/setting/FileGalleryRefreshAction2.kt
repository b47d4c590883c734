/*
 * Refresh action that asks the pager adapter to rebind the page at the fragment's current
 * position, but only while the device is online.
 */
package io.swit.functions.setting

import androidx.constraintlayout.widget.ConstraintLayout
import app.utils.NetworkReceiver

/** Refresh action that notifies adapter when network is available. */
private class FileGalleryRefreshAction2(
    private val conLay: ConstraintLayout,
    private val fragment: FileGalleryFragment
) : () -> Unit {
    override fun invoke() {
        // While offline, invoking it has no effect.
        if (NetworkReceiver.helper.isOnline(conLay.context)) {
            FileGalleryFragment.getPagerAdapter(fragment)
                .notifyItemChanged(FileGalleryFragment.getCurrentPosition(fragment))
        }
    }
}
