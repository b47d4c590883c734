/*
 * Reacts to sliding-panel state changes in the content fragment, using fragment.listener as a
 * pending target state. While a target is set and differs from the new state, the panel is pushed
 * back to that target. Once the panel reaches COLLAPSED or EXPANDED, the target is cleared and the
 * editor height is adjusted. Views are looked up through the fragment's root view on each call, so
 * any lookup can yield null before that view exists.
 */
package io.swit.functions.channel.content

import android.view.View
import android.widget.RelativeLayout
import bottomsheet.SheetCallback
import bottomsheet.SheetState
import io.swit.R
import io.swit.base.customviews.editor.EditorSlidingUpPanelLayout
import io.swit.base.customviews.editor.QuillEditor

/**
 * 頻道內容 Fragment 中編輯面板狀態變更的監聽器。
 *
 * 負責：
 * 1. 當面板狀態非預期時重設面板位置
 * 2. 調整 QuillEditor 在不同面板狀態下的顯示高度
 * 3. 面板隱藏時呼叫 [ContentFragment.commandPopup] 的 dismiss()
 */
internal class PanelStateListener(
    private val fragment: ContentFragment
) : SheetCallback {

    /**
     * 此處不做任何處理。
     *
     * @param panel 滑動面板視圖。
     */
    override fun onLayoutChild(panel: View) = Unit

    /**
     * 當滑動面板的狀態發生變化時調用。
     *
     * @param panel 狀態發生變化的滑動面板視圖。
     * @param previousState 之前的狀態。
     * @param newState 新的狀態。
     */
    override fun onStateChanged(panel: View, previousState: SheetState, newState: SheetState) {
        // 當面板狀態發生變化時，確保面板停留在預期的狀態
        if (fragment.listener != null && fragment.listener != newState) {
            // The cast is nullable, so a missing layout skips the reset and the target stays
            // pending for the next state change.
            val pannel = fragment.`_$_findCachedViewById`(R.id.slidingLayout) as EditorSlidingUpPanelLayout?
            if (pannel != null) {
                // 重設面板位置到預期狀態
                pannel.panelState = fragment.listener!!
            }
        } else {
            // Reached when no target is pending or the new state equals it. Example: listener
            // EXPANDED and the panel reports EXPANDED, so the target is cleared and the editor
            // wraps to its max height.
            when (newState) {
                SheetState.COLLAPSED -> {
                    // Clearing the target stops later state changes from being forced back.
                    fragment.listener = null
                    val editText =
                        fragment.`_$_findCachedViewById`(R.id.fragment_content_edittext) as QuillEditor?
                    editText?.setFullHeight()
                }

                // Clears the target the same way as COLLAPSED, then limits the editor to a wrap
                // height instead of full height.
                SheetState.EXPANDED -> {
                    fragment.listener = null
                    val editText =
                        fragment.`_$_findCachedViewById`(R.id.fragment_content_edittext) as QuillEditor?
                    editText?.setMaxWrapHeight {
                        // The callback looks both views up again instead of reusing the outer
                        // reference. It acts on whatever views exist when it is invoked and does
                        // nothing if either view is gone.
                        val editText =
                            fragment.`_$_findCachedViewById`(R.id.fragment_content_edittext) as QuillEditor?
                        val slideI =
                            fragment.`_$_findCachedViewById`(R.id.slidingLayout) as EditorSlidingUpPanelLayout?
                        if (editText != null && slideI != null) {
                            val handle =
                                fragment.`_$_findCachedViewById`(R.id.handle) as RelativeLayout
                            // The second argument is true exactly when the handle is GONE;
                            // INVISIBLE and VISIBLE both pass false.
                            editText.refreshPanelHeight(
                                slideI,
                                if (handle.visibility == View.GONE) true else false
                            )
                        }
                    }
                }

                // ANCHORED restores full height as COLLAPSED does, but it leaves any pending
                // target untouched.
                SheetState.ANCHORED ->
                    // 錨定狀態
                    (fragment.`_$_findCachedViewById`(R.id.fragment_content_edittext) as QuillEditor?)?.setFullHeight()

                // Hiding dismisses the command popup.
                SheetState.HIDDEN ->
                    // 隱藏狀態
                    fragment.commandPopup.dismiss()

                else -> Unit
            }
        }
    }
}

// The lookup that the kotlin-android-extensions plugin generated for synthetic views
private fun androidx.fragment.app.Fragment.`_$_findCachedViewById`(id: Int): android.view.View? = view?.findViewById(id)
