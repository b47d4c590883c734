/*
 * Receives broadcasts for the ideas fragment and, when one targets the channel of the fragment's
 * current view flow, emits an ideaRead channel event over the socket.
 */
package io.swit.functions.channel.content

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import utils.runWhenAttached
import app.socket.SocketManager
import app.database.converter.TypeTokens
import org.json.JSONObject

class IdeaReadReceiver(private val ideasFragment: IdeasFragment) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        ideasFragment.runWhenAttached {
            val bundleData = intent?.getBundleExtra("data")
            val viewFlowData =
                ideasFragment.viewFlowViewModel.getChatViewFlowByType(ideasFragment.viewFlowType).value
            // An emit happens only when the bundle's type is "ideation" and its chID equals the
            // current view flow's chID; a missing bundle or no current view flow ends the call
            // silently.
            if (bundleData != null && (bundleData.getString("type") == "ideation") && viewFlowData != null && bundleData.getString(
                    "chID"
                ) == viewFlowData.chID
            ) {
                // The payload map is serialized with TypeTokens.baseRepo and parsed back into a
                // JSONObject before being sent on the "ch:service" event.
                SocketManager.getInstance()
                    .emitWithDelay(
                        "ch:service", JSONObject(
                            TypeTokens.baseRepo.toJson(
                                mapOf(
                                    "ws_domain" to viewFlowData.wsDomain,
                                    "ch_id" to viewFlowData.chID,
                                    "type" to "channel",
                                    "sub_type" to "ideaRead",
                                    "version" to "0.1"
                                )
                            )
                        ), null
                    )
            }
        }
    }

}
