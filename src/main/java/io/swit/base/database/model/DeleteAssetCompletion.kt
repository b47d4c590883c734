package io.swit.base.database.model

import network.ResultScope

@Suppress("UNUSED_PARAMETER")
private class DeleteAssetCompletion(private val callBack: () -> Unit) {
    /**
     * Runs callBack whatever the response holds, including an empty result.
     */
    suspend fun handle(res: ResultScope<SwitBaseResult<*>>) {
        callBack.invoke()
    }
}
