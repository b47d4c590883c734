package io.swit.base.database.model

import I8.E_2

/**
 * Runs the callback on any response, without reading the body.
 */
internal class ProjectRepoArchiveProject3(val callback: () -> Unit) : suspend (E_2<SwitBaseResult>) -> Unit {
    override suspend fun invoke(response: E_2<SwitBaseResult>) {
        callback()
    }

}
