package io.swit.base.database.model

import I8.E_2

private fun E_2<SwitBaseResult<Asset>>.fileRepoUploadTaskAsset3(
    callBack: (Any) -> Unit
) {
    // Calls back only when datas is present; otherwise nothing is reported.
    this.a()?.datas?.let {
        callBack(it)
    }
}
