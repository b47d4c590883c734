/*
 * Restores the form's scroll position from a number returned by a WebView script, converting it
 * from dp to pixels for the NestedScrollView.
 */
package app.approval.ui

import android.webkit.ValueCallback
import androidx.core.widget.NestedScrollView
import app.utils.dpToPx
import io.swit.R
import io.swit.functions.approval.CreateApprovalFragment

class ScrollRestoreCallback(val fragment: CreateApprovalFragment) : ValueCallback<String?> {

    override fun onReceiveValue(value: String?) {
        // Parsing as a double accepts values such as "35.5", which truncate to 35. A null result,
        // an unparsable result or a missing scroll view leaves the scroll unchanged.
        value?.toDoubleOrNull()?.let { scrollPos ->
            val scrollY = scrollPos.toInt().dpToPx().toInt()
            (fragment.`_$_findCachedViewById`(R.id.scrollView) as NestedScrollView?)?.scrollY = scrollY
        }
    }
}

// The lookup that the kotlin-android-extensions plugin generated for synthetic views
private fun androidx.fragment.app.Fragment.`_$_findCachedViewById`(id: Int): android.view.View? = view?.findViewById(id)
