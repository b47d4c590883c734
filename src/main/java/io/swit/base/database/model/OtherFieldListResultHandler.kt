package io.swit.base.database.model

import I8.E_2

class OtherFieldListResultHandler(private val callback: (List<TaskCustomFieldManagerContent>) -> Unit) : suspend (E_2<SwitBaseResult<TaskCustomFieldManager>>) -> Unit {
    override suspend operator fun invoke(response: E_2<SwitBaseResult<TaskCustomFieldManager>>) {
        // A missing body or missing fields become an empty list, so the callback never gets null.
        val data = response.a()
        callback(data?.data?.fields ?: emptyList())
    }
}
