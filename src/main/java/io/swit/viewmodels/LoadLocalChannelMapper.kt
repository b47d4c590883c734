/*
 * Wraps each channel it is given in a success result state.
 */
package io.swit.viewmodels

import androidx.arch.core.util.Function
import io.swit.base.database.model.Channel
import io.swit.base.database.model.ResultState

internal class LoadLocalChannelMapper : Function<Channel, ResultState<Channel>> {
    override fun apply(input: Channel?): ResultState<Channel> {
        // A null input throws, since the cast to non-null Channel fails.
        return ResultState.onSuccess(input as Channel)
    }
}
