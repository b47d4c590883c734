/*
 * Clears the selection in both adapters. They are read from their references at call time, so each
 * must be set before invoke runs.
 */
package io.swit.functions.approval

import app.approval.ui.UserTeamListAdapter
import kotlin.jvm.internal.Ref

internal class ClearListsAction(
    private val firstList: Ref.ObjectRef<UserTeamListAdapter>,
    private val secondList: Ref.ObjectRef<UserTeamListAdapter>,
) : Function0<Unit> {
    override fun invoke() {
        firstList.element.clearSelection()
        secondList.element.clearSelection()
    }
}
