/*
 * Runs callBack once the delete response arrives, ignoring its body and status.
 */
package io.swit.base.database.model

import retrofit2.Response

@Suppress("UNUSED_PARAMETER")
private class DeleteAssetCompletion(private val callBack: () -> Unit) {
    suspend fun handle(res: Response<SwitBaseResult<Any>>) {
        callBack.invoke()
    }
}
