/*
 * Reacts to the result of sending an idea from the write screen. On success it launches
 * WriteIdeaCoroutine with the workspace, channel and message ids. On a remote error or a failure
 * it shows the matching alert and re-enables the send menu item, so the user can try again. Any
 * other state is ignored.
 */
package io.swit.functions.channel.content

import app.binding.DialogFactory
import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ui.actions.AlertDialogBuilder
import io.swit.R
import io.swit.base.database.model.Idea
import io.swit.base.database.model.ResultState
import app.utils.NetworkReceiver
import utils.runWhenAttached

internal class WriteContentStateObserver(
    private val fragment: WriteContentFragment,
    private val context: Context?,
) : (ResultState<*>) -> Unit {
    override fun invoke(state: ResultState<*>) {
        if (state is ResultState.OnSuccess) {
            // The response is cast to Idea, so a success carrying any other type throws; a missing
            // chID or msgID is passed on as an empty string.
            val idea = state.response as Idea
            val wsId = WriteContentFragment.getFragmentArgs(fragment).wsId
            val chId: String = idea.chID ?: ""
            val msgId: String = idea.msgID ?: ""
            // launchWhenStarted holds the coroutine until the fragment's lifecycle is at least
            // STARTED.
            fragment.lifecycleScope.launchWhenStarted { WriteIdeaCoroutine(wsId, chId, msgId, fragment)() }
        } else if (state is ResultState.OnRemoteError) {
            fragment.runWhenAttached {
                val ctx: Context?
                ctx = fragment.context
                if (ctx != null) {
                    // Only code 601 gets the dialog; for every remote error the send item is
                    // re-enabled, but only while a context is available.
                    if (state.code == 601) {
                        val dialog: AlertDialogBuilder = DialogFactory.createDialog(
                            ctx,
                            R.string.unauthorized_token,
                            R.string.concurrent_user_login_msg
                        )
                        dialog.setPositiveButton(R.string.ok)
                        dialog.show()
                    }
                    val item: View? = fragment.getGhostMenu(R.id.ideaMenuSend)
                    if (item != null) {
                        item.setEnabled(true)
                    }
                }
            }
        } else if (state is ResultState.OnFail) {
            // The constructor's context only gates the check; the online test itself uses
            // requireContext from the fragment.
            if (context != null) {
                val ctx1 = fragment.requireContext()
                if (!NetworkReceiver.helper.isOnline(ctx1)) {
                    fragment.alertNetworkError(R.string.no_network, R.string.network_error_description)
                }
            }
            // Unlike the remote-error branch, this re-enables the send item even when no context
            // is available.
            val item1: View? = fragment.getGhostMenu(R.id.ideaMenuSend)
            if (item1 != null) {
                item1.setEnabled(true)
            }
        }
    }
}
