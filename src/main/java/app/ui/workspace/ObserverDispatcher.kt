/*
 * Routes LiveData changes by kind. Kinds 0 through 3 treat target as a one-argument function and
 * pass it the new value. Any other kind treats target as a group-and-team dialog and reloads its
 * teams, ignoring the value.
 */
package app.ui.workspace

import androidx.lifecycle.Observer
import io.swit.functions.workspace.MentionBottomSheetDialog

internal class ObserverDispatcher(private val kind: Int, private val target: Any) : Observer<Any?>
{
    override fun onChanged(value: Any?)
    {
        when (kind) {
            // Only the function shape is checked at runtime, so a target that is not a function
            // fails with ClassCastException.
            0 -> { val f = target as (Any?) -> Unit; f.invoke(value) }
            1 -> { val f = target as (Any?) -> Unit; f.invoke(value) }
            2 -> { val f = target as (Any?) -> Unit; f.invoke(value) }
            3 -> { val f = target as (Any?) -> Unit; f.invoke(value) }
            else -> { val tgt = target as MentionBottomSheetDialog.WorkspaceGroupAndTeamDialog; tgt.reloadTeams() }
        }
    }
}
