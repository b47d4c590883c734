/*
 * Calls callBack with the body's datas, and skips the call when the body or datas is null.
 */
package io.swit.base.database.model

import retrofit2.Response

private fun Response<SwitBaseResult<Asset>>.fileRepoUploadTaskAsset3(
    callBack: (Any) -> Unit
) {
    this.body()?.datas?.let {
        callBack(it)
    }
}
