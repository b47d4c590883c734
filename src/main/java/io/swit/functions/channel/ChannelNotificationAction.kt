/*
 * When invoked, flips a channel's notification setting through the fragment's view model, sending
 * the opposite push type along with the channel-mode flag.
 */
package io.swit.functions.channel

import io.swit.base.database.model.Channel
import io.swit.viewmodels.ChannelViewModel

class ChannelNotificationAction(val channelInfoFragment: ChannelInfoFragment,val thatChannel:Channel):()->Unit {
    override fun invoke() {
        channelInfoFragment.channelViewModel.
            setNotification(thatChannel.wsID?:"",thatChannel.chID,
                if(channelInfoFragment.isChannelMode())
                if(thatChannel.pushType=="all"||thatChannel.pushType=="men")"not" else "all"
        else if(thatChannel.pushType=="everything"||thatChannel.pushType=="mentions")"nothing" else "everything",channelInfoFragment.isChannelMode())
    }

}
