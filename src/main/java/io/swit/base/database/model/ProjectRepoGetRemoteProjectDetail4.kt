/*
 * Handles a project-detail response: when the body holds a project, it starts an IO coroutine to
 * store it and passes the same project to callback.
 */
package io.swit.base.database.model

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Response

fun ProjectRepo.getRemoteProjectDetail4(callback: (Project) -> Unit): suspend (Response<SwitBaseResult<Project>>) -> Unit {
    return {
        // The callback does not wait for the insert to finish; a null body or data skips both.
        it.body()?.data?.apply {
            // store the fetched project in the background
            CoroutineScope(Dispatchers.IO).launch(block = getRemoteProjectDetail4_1(this))
        }?.run(callback)
    }
}
