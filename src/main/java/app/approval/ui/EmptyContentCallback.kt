/*
 * Receives the result of a WebView script evaluation and shows the editor's empty placeholder text
 * only when that result equals one fixed encoded markup string.
 */
package app.approval.ui

import android.view.View
import android.webkit.ValueCallback
import android.widget.TextView
import io.swit.R
import io.swit.functions.approval.CreateApprovalFragment

class EmptyContentCallback(val fragment: CreateApprovalFragment) : ValueCallback<String?> {

    override fun onReceiveValue(value: String?) {
        val isEmpty = value == "\"\\u003Cdiv>\\u003Cbr>\\u003C/div>\""
        // The nullable cast means a result arriving after the view is gone changes nothing instead
        // of throwing.
        val emptyTextView = fragment.`_$_findCachedViewById`(R.id.emptyTextView) as TextView?
        emptyTextView?.visibility = if (isEmpty) View.VISIBLE else View.GONE
    }
}

// The lookup that the kotlin-android-extensions plugin generated for synthetic views
private fun androidx.fragment.app.Fragment.`_$_findCachedViewById`(id: Int): android.view.View? = view?.findViewById(id)
