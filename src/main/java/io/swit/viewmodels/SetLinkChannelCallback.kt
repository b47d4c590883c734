/*
 * Relays a link-channel result of any state to the wrapped callback unchanged, as a one-argument
 * function object.
 */
package io.swit.viewmodels

import io.swit.base.database.model.ResultState
import kotlin.jvm.internal.Lambda

internal class SetLinkChannelCallback(
    private val callback: Function1<ResultState<Any>, Unit>
) : Lambda<Unit>(1), Function1<ResultState<Any>, Unit> {
    override operator fun invoke(it: ResultState<Any>) {
        callback(it)
    }
}
