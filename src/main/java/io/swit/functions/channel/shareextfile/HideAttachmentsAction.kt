/*
 * Hides the attachments RecyclerView of the share fragment when invoked as a suspend callback. The
 * coroutine scope, view and motion event arguments are ignored.
 */
package io.swit.functions.channel.shareextfile

import android.view.MotionEvent
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import io.swit.R
import kotlinx.coroutines.CoroutineScope

class HideAttachmentsAction(private val fragment: ShareExternalFileFragment) : suspend (CoroutineScope, View, MotionEvent?) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope, view: View, motionEvent: MotionEvent?) {
        // requireView throws if the fragment has no view at that moment.
        val attachmentsRecycler = fragment.requireView().findViewById<RecyclerView>(R.id.attachmentsRecycler)
        attachmentsRecycler.isVisible = false
    }
}
