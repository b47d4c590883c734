/*
 * When run, sets the fragment's accept_damage TextView to GONE; if the fragment has no view yet or
 * no such id, the lookup gives null and nothing changes.
 */
package app.approval.ui

import android.view.View
import android.widget.TextView
import app.R
import io.swit.functions.approval.ApprovalFragment

class HideViewRunnable(private val fragment: ApprovalFragment) : Runnable {
    override fun run() {
        (fragment.`_$_findCachedViewById`(R.id.accept_damage) as TextView?)?.setVisibility(View.GONE)
    }
}

// The lookup that the kotlin-android-extensions plugin generated for synthetic views
private fun androidx.fragment.app.Fragment.`_$_findCachedViewById`(id: Int): android.view.View? = view?.findViewById(id)
