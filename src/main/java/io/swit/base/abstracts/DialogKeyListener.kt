/*
 * Intercepts the back key on a NavigationBottomSheetDialog so it pops the dialog's inner
 * navigation before the dialog itself closes.
 */
package io.swit.base.abstracts

import android.content.DialogInterface
import android.view.KeyEvent
import androidx.navigation.fragment.NavHostFragment

class DialogKeyListener(val dialog: NavigationBottomSheetDialog) : DialogInterface.OnKeyListener {
    override fun onKey(dialogInterface: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
        // Only back-key releases are handled; presses and other keys return false to the dialog.
        if (keyCode != KeyEvent.KEYCODE_BACK || event.action != KeyEvent.ACTION_UP) {
            return false
        }
        // Let the dialog handle back itself once the nested navigation has nothing left to pop.
        val fragment = dialog.childFragmentManager.primaryNavigationFragment
        val childFragmentManager = fragment?.childFragmentManager
        if (childFragmentManager != null && childFragmentManager.backStackEntryCount == 0) {
            return false
        }
        dialog.childFragmentManager.primaryNavigationFragment?.let {
            NavHostFragment.findNavController(it).navigateUp()
        }
        // Returning true consumes the event, so the dialog stays open after navigating up.
        return true
    }
}
