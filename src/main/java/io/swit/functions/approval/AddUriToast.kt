package io.swit.functions.approval

import android.widget.Toast

/**
 * Shows a short toast while adding a URI.
 */
internal fun addUriToast(fragment: ApprovalDetailFragment): Toast {
    // Needs the fragment attached, since requireActivity throws otherwise.
    val toast = Toast.makeText(
        fragment.requireActivity(),
        2132017382,
        Toast.LENGTH_SHORT,
    )
    toast.show()
    return toast
}
