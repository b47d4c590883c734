/*
 * Shows a short "added" toast over the fragment's activity and returns that shown toast.
 */
package io.swit.functions.channel.content

import android.widget.Toast
import io.swit.R

internal suspend fun addUriToastCoroutine(fragment: WriteContentFragment): Toast {
    val toast = Toast.makeText(fragment.requireActivity(), R.string.added, Toast.LENGTH_SHORT)
    toast.show()
    return toast
}
