/*
 * When focus is gained, moves the cursor to the end of the text. It then reports the focus state
 * as expanded or collapsed and hides the back icon when the view is unfocused with a keyword, or
 * when back is not allowed.
 */
package io.swit.base.customviews

import android.view.View

class SearchFocusChangedHandler (private val searchView: SwitCustomSearchView){
    suspend operator fun invoke(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            searchView.binding.searchEdt.apply {
                setSelection(text.length)
            }
        }
        searchView.searchViewListener?.setExpanded(hasFocus)

        searchView.binding.searchBackIcon.visibility = if ((!hasFocus && searchView.getKeyword().isNotEmpty()) || !searchView.backAllow) View.GONE else View.VISIBLE
    }
}
