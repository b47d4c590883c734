/*
 * Fills display fields on a fetched DM room and saves it to the local DM room table.
 */
package io.swit.base.database.model

import app.utils.fromJson

class ValviDexListRepoGetRemoteSingleDataStore(
    private val repo: ValviDexListRepo,
    private val data: DmRoom
) {
    suspend fun run() {
        repo.switAppDataBase.dmRoomDao()
            .insert(
                data.apply {
                    this.convertedName = data.title
                    // Uses the created time from the contents JSON when it parses, else the room's
                    // own created time.
                    this.lastContentsCreated =
                        data.contents?.let {
                            it.fromJson(Contents::class.java)?.created ?: data.created
                        } ?: data.created
                }
            )
    }
}
