/*
 * Adds one file's URL result to the shared list under a lock; the callback runs when the list
 * holds as many entries as there are files.
 */
package io.swit.viewmodels

import io.swit.base.database.model.ResultFileUrl
import java.io.File

internal suspend fun addWorkspaceFileUrlResult(
    url: ResultFileUrl,
    result: MutableList<Pair<File, ResultFileUrl>>,
    files: List<File>,
    file: File,
    callBack: suspend (List<Pair<File, ResultFileUrl>>) -> Unit
) {
    // sync
    val isComplete = synchronized(result) {
        result.add((Pair(file, url)))
        files.size == result.size
    }
    // The size check happens inside the lock, so only the add that makes the counts equal sees
    // true and triggers the callback.
    if (isComplete) {
        callBack(result)
    }
}
