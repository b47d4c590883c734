/*
 * Shows a short toast with the duplicated-bucket message when run; requireActivity throws if the
 * fragment is detached.
 */
package io.swit.functions.project

import android.widget.Toast
import io.swit.R

class DuplicatedBucketToast(private val fragment: ProjectContainFragment) : Runnable {
    override fun run() {
        Toast.makeText(fragment.requireActivity(), fragment.getString(R.string.mob_bucket_duplicated), Toast.LENGTH_SHORT)
            .show()
    }
}
