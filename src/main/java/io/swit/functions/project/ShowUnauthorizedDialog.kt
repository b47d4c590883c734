/*
 * Shows a one-button alert only for code 401; null or any other code does nothing.
 */
package io.swit.functions.project

import app.ui.actions.AlertDialogBuilder

class ShowUnauthorizedDialog(val errorCode: Int?, val fragment: ProjectInfoFragment) : () -> Unit {
    override fun invoke() {
        // Copied to a local so the null check can smart-cast it.
        val code = errorCode
        if (code != null && code == 401) {
            AlertDialogBuilder(fragment.requireContext()).let {
                it.setMessageRes(2132019221)
                it.singleButton(2132018474, 0, 0)
                it.show()
            }
        }
    }
}
