/*
 * Gives the callback the response body's Asset, or null when the body or its data is absent,
 * without caching it.
 */
package io.swit.base.database.model

import retrofit2.Response

internal class GetAssetResultHandler(
    private val callBack: (Asset?) -> Unit
) : suspend (Response<SwitBaseResult<Asset>>) -> Unit {

    override suspend operator fun invoke(e: Response<SwitBaseResult<Asset>>) {
       val data = e.body()?.data

            callBack.invoke(data)

    }
}
