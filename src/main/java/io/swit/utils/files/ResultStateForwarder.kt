/*
 * Relays a ResultState of asset lists to the wrapped callback unchanged, adding no handling of its
 * own.
 */
package io.swit.utils.files

import io.swit.base.database.model.Asset
import io.swit.base.database.model.ResultState

class ResultStateForwarder(
    private val callback: (ResultState<List<Asset>>) -> Unit
) : (ResultState<List<Asset>>) -> Unit {

    override fun invoke(state: ResultState<List<Asset>>) {
        callback(state)
    }
}
