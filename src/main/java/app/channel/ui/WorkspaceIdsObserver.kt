/*
 * Observer that casts each emitted value to a MutableList of User and turns it into workspace
 * members through convertWorkspaceUserList with idsData.ids. It then submits them to memberAdapter
 * with a ChannelInfoNotifier as the commit callback.
 */
package app.channel.ui

import androidx.lifecycle.Observer

import io.swit.base.database.model.User
import io.swit.functions.channel.ChannelInfoFragment
import io.swit.viewmodels.IdsByWorkpspaceData

class WorkspaceIdsObserver<T>(private val fragment: ChannelInfoFragment,
                              private val idsData: IdsByWorkpspaceData) : Observer<T>
{
    override fun onChanged(users: T) {
        fragment.memberAdapter.submitList(
                fragment.userViewModel.convertWorkspaceUserList(users as MutableList<User>, idsData.ids), ChannelInfoNotifier(fragment)
        )
    }
}
