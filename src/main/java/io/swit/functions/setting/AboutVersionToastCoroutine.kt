/*
 * Shows a short toast with a fixed version string over the fragment's activity.
 */
package io.swit.functions.setting

import android.widget.Toast

internal suspend fun AboutFragment.showAboutVersionToast() {
    Toast.makeText(requireActivity(), "4.0.9 (836)", Toast.LENGTH_SHORT).show()
}
