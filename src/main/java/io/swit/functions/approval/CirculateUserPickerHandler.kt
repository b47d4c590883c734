/*
 * When a user is picked, opens a bottom-sheet menu on the picker fragment's activity, with item
 * clicks and view binding handled by objects sharing that fragment.
 */
package io.swit.functions.approval

import io.swit.R
import app.binding.BottomSheetMenu
import io.swit.base.database.model.User

class CirculateUserPickerHandler(
    private val fragment: ApprovalSelectCirculateToFragment,
) : (User) -> Unit {
    override fun invoke(userSelected: User) {
        BottomSheetMenu(
            fragment.requireActivity(), R.menu.menu_approval_circulate
        ).apply {

            // Set Item Click Handler
            setOnItemClick(CirculateTabSelectionHandler(fragment))

            setListener(CirculateUserViewBinder(fragment))
            // The team-circulation and select-all entries are paired with one condition: the
            // picked user's team list without unassigned must be non-empty.
            setMenuConditions(
                *arrayOf(
                    R.id.circulate_by_team to { !userSelected.teamWithoutUnassigned.isEmpty() },
                    R.id.select_all to { !userSelected.teamWithoutUnassigned.isEmpty() },
                )
            )
        }.build().show()
    }
}
