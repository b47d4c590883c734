/*
 * Hands the response body's Asset to the callback, or null when the body or its data is missing,
 * without storing it.
 */
package io.swit.base.database.model

import retrofit2.Response

internal class GetAssetInfoResultHandler(
    private val callBack: (Asset?) -> Unit
) : suspend (Response<SwitBaseResult<Asset>>) -> Unit {

    override suspend operator fun invoke(e: Response<SwitBaseResult<Asset>>) {
       val data = e.body()?.data

            callBack.invoke(data)

    }
}
