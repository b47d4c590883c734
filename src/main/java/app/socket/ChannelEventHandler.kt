/*
 * Applies channel socket events to local channel state. onEvent unwraps the "data" field, then for
 * ten membership and folder events it updates members or channel data and may broadcast that the
 * open channel is gone. It then reloads the joined-channel list from the remote for the view flow
 * currently held. Unread counts and manager changes go straight to the matching view model.
 */
package app.socket

import android.content.Intent

import androidx.core.os.bundleOf

import io.swit.SwitApplication
import io.swit.base.database.model.Channel
import io.swit.base.database.model.SwitBaseResult
import io.swit.base.database.model.User
import io.swit.base.database.model.ViewFlowEntity
import io.swit.viewmodels.ChannelViewModel
import io.swit.viewmodels.JoinedChannelData
import io.swit.viewmodels.JoinedChannelViewModel
import io.swit.viewmodels.ViewFlowViewModel

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.database.converter.TypeTokens

import org.json.JSONObject

class ChannelEventHandler constructor(
    private val viewFlowViewModel: ViewFlowViewModel,
    private val channelViewModel: ChannelViewModel,
    private val joinedChannelViewModel: JoinedChannelViewModel
) :
    BaseSocketHandler() {
    override fun onEvent(event: String?, json: JSONObject) {
        super.onEvent(event, json)
        // Object payloads are used as is, arrays contribute only their first element, and anything
        // else becomes an empty object.
        val data = when {
            json.has("data") -> {
                when {
                    json.optJSONObject("data") != null -> json.optJSONObject("data")!!
                    json.optJSONArray("data") != null -> json.optJSONArray("data")!!.optJSONObject(0) ?: JSONObject()
                    else -> JSONObject()
                }
            }
            else -> JSONObject()
        }

        when (event) {
            "channelAdd" ,
            "channelFolderDelete" ,
            "channelFolderChange" ,
            "channelFolderAdd" ,
            "channelFolderMove" ,
            "channelChange" ,
            "channelDelete" ,
            "channelLeave" ,
            "channelJoin" ,
            "channelMove" ->{
                // Whichever branch below runs, all ten events then reload the joined-channel list
                // through loadRemote whenever channelViewFlow holds a ViewFlowEntity.
                if (event.equals("channelJoin")) {
                    // "users" is read as raw JSON text and parsed with Gson into a list of strings
                    // for channel ch_id.
                    channelViewModel.insertMember(
                        data.optString("ch_id"),
                        TypeTokens.gson.fromJson(data.optString("users"), TypeTokens.stringListType)
                    )
                } else if (event.equals("channelChange")) {
                    channelViewModel.updateChannel(data)
                } else if (event.equals("channelDelete") || event.equals("channelLeave")) {
                    val chID = data.optString("ch_id")
                    val userId = data.optString("user_id")
                    // The comparison uses the channel id of the view flow currently held. If none
                    // is held, viewFlowID is null, and because optString never returns null, the
                    // channel never counts as current.
                    val viewFlowID = (viewFlowViewModel.channelViewFlow.value as ViewFlowEntity?)?.chID
                    val isCurrentChannel = chID == viewFlowID
                    channelViewModel.deleteMember(chID, userId)
                    // A delete applies to every member, but a leave matters only when the current
                    // user is the one who left. In both cases the broadcast goes out only when
                    // that channel is the one held by the view flow.
                    if ((event.equals("channelLeave") && userId == User.currentUserID) ||
                        event.equals("channelDelete")
                    ) {
                        // Broadcast that the open channel was left or deleted
                        if (isCurrentChannel) {
                            val intent =
                                Intent("LEAVE_AND_DELETE")
                            intent.putExtra(
                                "data",
                                bundleOf(Pair("type", "channel"), Pair("chID", chID))
                            )
                            LocalBroadcastManager.getInstance(SwitApplication.appContext)
                                .sendBroadcast(intent)
                        }
                    }
                }
                (viewFlowViewModel.channelViewFlow.value as ViewFlowEntity?)?.run {
                    // update data
                    joinedChannelViewModel.loadRemote(JoinedChannelData(this), null)
                }
            }
            "channelCount" -> {
                // The whole unwrapped object is parsed with the channelType token before the
                // unread update.
                joinedChannelViewModel.updateChannelUnread(TypeTokens.gson.fromJson(data.toString(), TypeTokens.channelType))
            }
            "authChange" -> {
                channelViewModel.changeLocalChannelManager(
                    data.optString("ch_id"),
                    data.optString("after_user_id")
                )
            }
            "readCount" -> {
                // Unlike the other events, the full message json, not the unwrapped data, is
                // handed to SwitBaseResult with Channel as the model class.
                joinedChannelViewModel.updateUnreadCount(SwitBaseResult(json, Channel::class.java))

            }
            else -> {}
        }
    }
}
