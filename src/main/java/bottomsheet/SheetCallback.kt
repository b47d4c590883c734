package bottomsheet

import android.view.View

/** Callback for monitoring events about the bottom sheet. */
interface SheetCallback {

    /**
     * Called when the bottom sheet changes state.
     *
     * @param sheet The BottomSheet view.
     * @param oldState The former state of the BottomSheet
     * @param newState The new state of the BottomSheet.
     */
    fun onStateChanged(sheet: View, oldState: SheetState, newState: SheetState)

    /**
     * Called when the bottom sheet is being laid out.
     *
     * @param sheet The BottomSheet view.
     */
    fun onLayoutChild(sheet: View)
}
