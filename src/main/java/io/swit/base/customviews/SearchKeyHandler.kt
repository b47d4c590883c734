package io.swit.base.customviews

import android.view.KeyEvent
import android.view.View
import kotlinx.coroutines.CoroutineScope

internal class SearchKeyHandler(private val searchView: SwitCustomSearchView) :
    suspend (CoroutineScope, View?, Int, KeyEvent?) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, v: View?, keyCode: Int, event: KeyEvent?) {
        // Fires for every KEYCODE_ENTER event regardless of action, so a down and an up may each
        // submit.
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            searchView.postHideKeyboard()
            searchView.searchViewListener?.onTextSubmitted(searchView.binding.searchEdt.text.toString())
        }
    }
}
