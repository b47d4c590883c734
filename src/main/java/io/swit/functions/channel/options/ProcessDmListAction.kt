/*
 * Asks the list view model to rebuild the DM list from the fragment's current search query and
 * category states.
 */
package io.swit.functions.channel.options

internal class ProcessDmListAction(private val fragment: ChooseChannelsFragment) : () -> Unit {
    override fun invoke() {
        fragment.valviDexListViewModel.processDmList(searchQuery = fragment.searchQuery, categoryStates = fragment.categoryStates)
    }

}
