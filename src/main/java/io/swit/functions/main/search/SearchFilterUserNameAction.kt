/*
 * A text-change callback that writes the typed text, converted to a String, into the user-name
 * search filter of the dialog's account user view model.
 */
package io.swit.functions.main.search

class SearchFilterUserNameAction(
    private val dialog: SearchFilterListDialog
) : (CharSequence) -> Unit {

    override fun invoke(filter: CharSequence) {
        SearchFilterListDialog.accountUserViewModelOf(dialog)
            .searchFilterUserName
            .value = filter.toString()
    }
}
