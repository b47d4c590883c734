/*
 * Makes the fragment's attachments list visible when run. The view is looked up in the fragment's
 * view at run time, not when the runnable is created.
 */
package app.channel2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.swit.R
import io.swit.functions.channel.shareextfile.ShareExternalFileFragment

class ShowAttachmentsRunnable(private val fragment: ShareExternalFileFragment) : Runnable {

    override fun run() {
        // The lookup returns null when the fragment has no view, and the non-null cast then
        // throws. It must run while the view exists.
        val listView = fragment.`_$_findCachedViewById`(R.id.attachmentsRecycler) as RecyclerView
        listView.visibility = View.VISIBLE
    }
}

// The lookup that the kotlin-android-extensions plugin generated for synthetic views
private fun androidx.fragment.app.Fragment.`_$_findCachedViewById`(id: Int): android.view.View? = view?.findViewById(id)
