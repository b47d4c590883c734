package io.swit.base.customviews

import android.view.KeyEvent
import android.view.View
import kotlinx.coroutines.CoroutineScope

internal class SearchKeyHandler(private val searchView: SwitCustomSearchView) :
    suspend (CoroutineScope, View?, Int, KeyEvent?) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, v: View?, keyCode: Int, event: KeyEvent?) {
        // Fires for KEYCODE_ENTER events other than the key-up, so a single press submits
        // once.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event?.action != KeyEvent.ACTION_UP) {
            searchView.postHideKeyboard()
            searchView.searchViewListener?.onTextSubmitted(searchView.binding.searchEdt.text.toString())
        }
    }
}
