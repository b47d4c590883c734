package io.swit.base.database.model

import I8.E_2

inline fun handleFieldActivity(
    crossinline callBack: (TaskCustomFieldHistory) -> Unit,
    response: E_2<SwitBaseResult<TaskCustomFieldHistory>>
) {
    response.a()?.data?.let { data ->
        callBack(data)
    }
}
