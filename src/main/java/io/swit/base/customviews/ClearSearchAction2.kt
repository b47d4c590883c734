/*
 * Empties the search field, calls the cancel listener if one is set, then reshows the keyboard.
 */
package io.swit.base.customviews

class ClearSearchAction2(private val searchView: SwitCustomSearchView): () -> Unit {
    override operator fun invoke() {
        searchView.binding.searchEdt.setText("")
        searchView.cancelViewListener?.execute()
        searchView.showKeyboard()
    }
}
