/*
 * Shows a short toast on the fragment's activity and swallows any exception, such as
 * requireActivity throwing when the fragment is detached.
 */
package io.swit.functions.project.task.detail

import android.widget.Toast

private class AddUriToastCoroutine(private val fragment: RelatedInTaskDetailFragment) {
    suspend fun invoke() {
        try {
            // 2132017382 is a string resource id
            Toast.makeText(fragment.requireActivity(), 2132017382, Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            // Ignored
        }
    }
}
