/*
 * Reacts to the file preview sheet's layout and state changes on behalf of FileGalleryFragment.
 */
package io.swit.functions.setting

import android.view.View
import bottomsheet.SheetCallback
import bottomsheet.SheetState
import com.sothree.slidinguppanel.SlidingUpPanelLayout

/** 文件预览面板状态监听 */
class FileGalleryPanelListener(
    private val fragment: FileGalleryFragment,
    private val panelLayout: SlidingUpPanelLayout,
) : SheetCallback {
    override fun onLayoutChild(panel: View) {
        with(fragment) {
            // Once the panel is laid out, touch interception is turned off and focus moves to the
            // panel layout.
            disableTouchInterception()
            panelLayout.requestFocus()
        }
    }

    override fun onStateChanged(panel: View, previousState: SheetState, newState: SheetState) {
        with(fragment) {
            // States are matched by ordinal. Ordinal 0 re-enables the photo view, ordinal 1 clears
            // all assets and finishes the activity, and ordinal 2 is set back to COLLAPSED.
            when (newState.ordinal) {
                0 -> {
                    photoView?.isEnabled = true
                }
                1 -> {
                    fileGalleryViewModel.deleteAllAsset()
                    finishBaseActivity()
                }
                2 -> {
                    (panel as SlidingUpPanelLayout).setPanelState(SheetState.COLLAPSED)
                }
                else -> {}
            }
        }
    }
}
