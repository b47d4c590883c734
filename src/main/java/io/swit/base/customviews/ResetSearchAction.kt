/*
 * Reshows the search view's keyboard each time it is invoked.
 */
package io.swit.base.customviews

class ResetSearchAction(private val searchView: SwitCustomSearchView) :  () -> Unit {
    override operator fun invoke() {
        searchView.showKeyboard()
    }
}
