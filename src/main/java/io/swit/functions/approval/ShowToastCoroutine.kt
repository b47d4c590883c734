/*
 * Shows a short toast that the draft can't be modified in the app.
 */
package io.swit.functions.approval

import android.widget.Toast
import io.swit.R

internal class ShowToastCoroutine(private val fragment: CreateApprovalFragment) {

    open fun run() {
        // requireActivity throws when the fragment is detached; the empty catch swallows that and
        // any other error, so no toast appears.
        try {
            Toast.makeText(fragment.requireActivity(),
                R.string.can_t_modify_draft_approval_is_completely_modified_on_the_web, Toast.LENGTH_SHORT).show()
        } catch (_: Exception) {
        }
    }

}
