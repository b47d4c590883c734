/*
 * Passes the local file path and the result's assetID to callback as one pair.
 */
package io.swit.base.database.model

import java.io.File

private fun fileRepoUploadGcpWithUrlCall4(
    callback: (Pair<String?, String?>) -> Unit,
    result: Pair<File, ResultFileUrl>
) {
    callback(Pair(result.first.path, result.second.assetID))
}
