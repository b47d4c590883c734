/*
 * Resets the search view: empties and unfocuses the field, tells any listener a close was
 * requested, then hides the back icon.
 */
package io.swit.base.customviews

internal class ClearSearchAction(private val searchView: SwitCustomSearchView) : Function0<Unit> {
    override fun invoke() {
        with(searchView) {
            binding.searchEdt.setText("")
            binding.searchEdt.clearFocus()
            searchViewListener?.onCloseRequested()
            hideBackIcon()
        }
    }
}
