/*
 * Maps a local DM room to a result state: a present room becomes a success holding the converted
 * channel, and null becomes loading.
 */
package io.swit.viewmodels

import androidx.arch.core.util.Function
import io.swit.base.database.model.Channel
import io.swit.base.database.model.DmRoom
import io.swit.base.database.model.ResultState

internal class LoadLocalDmRoomMapper : Function<DmRoom, ResultState<Channel>> {
    override fun apply(input: DmRoom?): ResultState<Channel> {
        return if (input != null) {
            ResultState.onSuccess(Channel.toChannel(input))
        } else {
            ResultState.onLoading()
        }
    }
}
