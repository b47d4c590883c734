/*
 * A text-change callback that ignores the typed text and runs the dialog's search again.
 */
package io.swit.functions.main.search

class ClearSearchFilterAction(
    private val dialog: SearchFilterListDialog
) : (CharSequence) -> Unit {

    override fun invoke(filter: CharSequence) {
        SearchFilterListDialog.runSearchOf(dialog)
    }
}
