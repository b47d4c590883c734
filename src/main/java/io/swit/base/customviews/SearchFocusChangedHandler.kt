package io.swit.base.customviews

import android.view.View
import strings.isNotEmpty

class SearchFocusChangedHandler (private val searchView: SwitCustomSearchView){
    suspend operator fun invoke(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            searchView.binding.searchEditText.apply {
                // Moves the cursor to the end of the text when focus is gained.
                setSelection(text.length)
            }
        }
        searchView.searchViewListener?.setExpanded(hasFocus)

        // The back icon hides when focus is lost with a non-empty query, or whenever going back is
        // not allowed.
        searchView.binding.searchBackIcon.visibility = if ((!hasFocus && isNotEmpty(searchView.query)) || !searchView.isBackAllow) View.GONE else View.VISIBLE
    }
}
