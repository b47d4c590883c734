package io.swit.base.database.model

import I8.E_2

/**
 * Runs the callback on any response, without checking the result.
 */
internal class ProjectRepoConvertToPrivateProject3(val callback: () -> Unit) : suspend (E_2<SwitBaseResult>) -> Unit {
    override suspend fun invoke(response: E_2<SwitBaseResult>) {
        callback()
    }

}
