/*
 * Routes Observer updates to one of two fragments by type: 0 treats the host as a ChatFragment and
 * the value as a ResultState, and any other type treats them as an InviteMemberFragment receiving
 * a member list.
 */
package chat

import androidx.lifecycle.Observer
import app.dialog.ErrorDialogs
import io.swit.base.abstracts.BaseFragment
import io.swit.base.database.model.ResultState
import io.swit.functions.channel.chat.ChatFragment
import io.swit.functions.selectuser.InviteMemberFragment

/**
 * f must match type, or the cast in onChanged throws ClassCastException.
 */
class FragmentResultObserver(val f: BaseFragment, val type: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                val fragment = f as ChatFragment
                val it = value as ResultState<*>?
                when (it) {
                    is ResultState.OnRemoteError -> {
                        // Only remote error codes 2417 and 2428 show a dialog; all other states
                        // are ignored.
                        when (it.code) {
                            2417, 2428 -> {
                                ErrorDialogs.showErrorDialog(fragment.requireContext(), it.code)
                            }
                            else -> {
                            }
                        }
                    }
                }
            }
            else -> {
                val fragment = f as InviteMemberFragment
                val list = value as List<*>?
                InviteMemberFragment.onMemberListChanged(fragment, list)
            }
        }
    }
}
