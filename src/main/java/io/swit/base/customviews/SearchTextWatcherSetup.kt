/*
 * Installs a text callback that shows the clear button only for non-empty text and forwards each
 * change, turning null into an empty string. While keywordApplied is set, the next change also
 * submits the field's current text and then clears the flag, so each setting of the flag produces
 * one submit.
 */
package io.swit.base.customviews

import android.view.View
import ui.listeners.TextWatcherScope

class SearchTextWatcherSetup(private val searchView: SwitCustomSearchView) : (TextWatcherScope) -> Unit {
    override operator fun invoke(textWatcherScope: TextWatcherScope) {
        textWatcherScope.apply {
            setCallback { text: CharSequence?, _, _, _ ->
                searchView.binding.searchClear.visibility =
                    if (text?.isNotEmpty() == true) View.VISIBLE else View.GONE
                searchView.searchViewListener?.onTextChanged(text ?: "")
                if (searchView.keywordApplied) {
                    searchView.searchViewListener?.onTextSubmitted(searchView.binding.searchEdt.text.toString())
                    searchView.keywordApplied = false
                }
            }
        }
    }
}
