/*
 * Opens a reference data link like OpenRefDataAction, but without the trailing true argument that
 * OpenRefDataAction passes.
 */
package io.swit.functions.main.search

import app.dialog.ViewFlow
import io.swit.base.database.model.RefData

class OpenRefDataAltAction(
    private val refData: RefData,
    private val fragment: AllSearchTabFragment
) : () -> Unit {

    override fun invoke() {
        ViewFlow.handleRefDataLink(
            refData.type,
            refData,
            fragment.requireActivity()
        )
    }
}
