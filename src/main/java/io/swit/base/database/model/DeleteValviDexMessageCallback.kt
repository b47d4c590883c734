package io.swit.base.database.model

import network.ResultCollector

internal class DeleteValviDexMessageCallback(private val callback: suspend () -> Unit) {
    suspend operator fun invoke(body: ResultCollector<SwitBaseResult<Contents?>>) {
        // Runs the callback without reading the response body.
        callback.invoke()
    }
}
