/*
 * Sorts each new command list, submits it to the fragment's adapter and shows the empty view only
 * when the list is empty.
 */
package io.swit.functions.command

import io.swit.R
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import io.swit.base.database.model.UserActionCommand

class CommandListObserver(
    private val fragment: ExtensionCommandListFragment,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // The second sort is stable, so the final order is by action name, with ties ordered by
        // command name; null names sort first.
        val userActionCommand = (value as List<UserActionCommand>)
            .sortedBy(UserCommandNameMapper)
            .sortedBy(UserActionNameMapper)

        fragment.userCommandAdapter.submitList(userActionCommand)

        // The view is null once destroyed, so the empty view is then left alone.
        fragment.view?.findViewById<ConstraintLayout>(R.id.emptyView)?.run {
            visibility = when {
                userActionCommand.isEmpty() -> View.VISIBLE
                else -> View.GONE
            }
        }
    }
}
