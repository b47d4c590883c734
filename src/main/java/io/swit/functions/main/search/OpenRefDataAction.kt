/*
 * Opens the target of a reference data link in the fragment's activity and passes true as the last
 * argument; requireActivity throws if the fragment is detached.
 */
package io.swit.functions.main.search

import app.dialog.ViewFlow
import io.swit.base.database.model.RefData

class OpenRefDataAction(
    private val refData: RefData,
    private val fragment: AllSearchTabFragment
) : () -> Unit {

    override fun invoke() {
        ViewFlow.handleRefDataLink(
            refData.type,
            refData,
            fragment.requireActivity(),
            true
        )
    }
}
