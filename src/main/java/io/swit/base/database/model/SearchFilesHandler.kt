/*
 * Turns a file search response into assets stored through the repository, and reports the outcome
 * as a Boolean. Every asset of every file is tagged with the response's file offset, its file's
 * shared places, its file's userId and its file's wsId. An initial search clears the stored
 * assets, inserts with a no-op callback and reports true at once. A later page reports through the
 * insert's own callback.
 */
package io.swit.base.database.model

import retrofit2.Response

internal class SearchFilesHandler(
    private val callback: (Boolean) -> Unit,
    private val isInitial: Boolean,
    private val repo: AssetRepo
) {

    suspend fun Response<SwitBaseResult<SearchFilesResponse>>.handle() {

        val data = body()?.data

        // A missing body or missing data reports false and stores nothing.
        if (data == null) {
            callback(false)
            return
        }

        val assets = data.file?.let { files ->

            files.flatMap {
                it.assets?.map { asset ->

                    asset.apply {
                        // All assets in one response get the same offset, and an absent offset
                        // becomes an empty one.
                        seq = data.meta?.offset?.file.orEmpty()
                        shareChPrj = it.sharedChPrj?.map { sharedChPrj ->
                            SharedChPrj(
                                // an empty or missing channel ID falls back to the room ID
                                chID = sharedChPrj.path?.chID
                                    ?.ifEmpty { sharedChPrj.path?.roomID }
                                    ?: sharedChPrj.path?.roomID,
                                prjID = sharedChPrj.path?.prjID,
                                chPrjName = sharedChPrj.chPrjName,
                                msg_id = sharedChPrj.path?.refID,
                                refType = sharedChPrj.type
                            )
                        }
                        userID = it.userId
                        wsID = it.wsId
                    }

                } ?: emptyList()
            }
        }.orEmpty()

        if (isInitial) repo.deleteAssetAll()
        if (isInitial.not()) repo.initInsert(assets, callback) else {
            repo.initInsert(assets, SearchFilesInitInsertNoOp)
            callback(true)
        }
    }

}
