package io.swit.base.database.model

import I8.E_2

/**
 * Passes the fetched asset on unchanged, with no caching.
 */
internal class GetAssetResultHandler(
    private val callBack: (Asset?) -> Unit
) : suspend (E_2<SwitBaseResult<Asset>>) -> Unit {

    override suspend operator fun invoke(e: E_2<SwitBaseResult<Asset>>) {
       // A missing body or missing data reaches the callback as null.
       val data = e.a()?.data

            callBack.invoke(data)

    }
}
