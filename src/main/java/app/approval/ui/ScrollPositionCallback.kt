/*
 * Takes a WebView evaluation result, reads it as a dp offset, and scrolls the fragment's
 * NestedScrollView to that offset in pixels.
 */
package app.approval.ui

import android.webkit.ValueCallback
import androidx.core.widget.NestedScrollView
import app.utils.dpToPx
import io.swit.R
import io.swit.functions.approval.CreateApprovalFragment

class ScrollPositionCallback(val fragment: CreateApprovalFragment) : ValueCallback<String> {

    override fun onReceiveValue(value: String?) {
        // Null or non-numeric results are ignored. The fraction is cut off before conversion, so
        // "120.7" becomes 120 and then goes through dpToPx.
        value?.toDoubleOrNull()?.let { scrollPos ->
            val scrollY = scrollPos.toInt().dpToPx().toInt()
            (fragment.`_$_findCachedViewById`(R.id.scrollView) as NestedScrollView?)?.scrollY = scrollY
        }
    }
}

// The lookup that the kotlin-android-extensions plugin generated for synthetic views
private fun androidx.fragment.app.Fragment.`_$_findCachedViewById`(id: Int): android.view.View? = view?.findViewById(id)
