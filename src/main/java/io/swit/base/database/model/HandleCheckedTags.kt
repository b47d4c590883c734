package io.swit.base.database.model

import I8.E_2

inline fun handleCheckedTags(
    crossinline callBack: (List<TaskTag>) -> Unit,
    response: E_2<SwitBaseResult<TaskTag>>
) {

    // A missing response body or missing datas yields an empty list, so the callback always runs.
    val datas = response.a()?.datas ?: listOf()
    callBack(datas)
}
