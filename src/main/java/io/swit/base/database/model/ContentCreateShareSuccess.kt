package io.swit.base.database.model

import network.ResultCollector

internal class ContentCreateShareSuccess(private val callback: (ResultState<Any>) -> Unit) {
    suspend operator fun invoke(body: ResultCollector<SwitBaseResult<Unit?>>) {
        // The response body is ignored; success always reports an empty string.
        callback.invoke(ResultState.onSuccess(""))
    }
}
