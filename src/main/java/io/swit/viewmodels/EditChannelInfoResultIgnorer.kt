/*
 * A shared result callback that does nothing with any edit-info result state.
 */
package io.swit.viewmodels

import io.swit.base.database.model.ResultState

internal object EditChannelInfoResultIgnorer : Function1<ResultState<Any?>, Unit> {
    override operator fun invoke(it: ResultState<Any?>) = Unit
}
