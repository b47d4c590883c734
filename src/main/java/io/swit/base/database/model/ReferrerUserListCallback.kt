/*
 * Hands the ObjectSearch data to the callback; a null body or data throws.
 */
package io.swit.base.database.model

import retrofit2.Response

class ReferrerUserListCallback(private val callback: (ObjectSearch) -> Unit) {
    suspend operator fun invoke(data: Response<SwitBaseResult<ObjectSearch>>) {
        callback(data.body()!!.data!!)
    }
}
