package io.swit.base.database.model

import androidx.room.withTransaction
import retrofit2.Response
import app.utils.fromJson

private class ValviDexListRepoGetRemoteAllPage(
    private val items: ArrayList<DmRoom>,
    private val offset: String,
    private val repo: ValviDexListRepo,
    private val callback: () -> Unit
) {
    /**
     * Accumulates each page into items; a null body or data stops without saving and calls back.
     */
    suspend fun Response<SwitBaseResult<DmListResult>>.run() {
        body()?.data?.apply {
            //컨텐츠는 누락된 경우 createDate 값으로 사용
            if (!this.dmRooms.isNullOrEmpty()) {
                this.dmRooms.forEach {
                    it.convertedName = it.title
                    it.lastContentsCreated =
                        it.contents?.let { contents ->
                            contents.fromJson(Contents::class.java)?.created
                                ?: it.created
                        } ?: it.created
                }

                //목록에 추가한다.
                items.addAll(this.dmRooms)
            }

            //더 받아 올 데이터가 없으면 저장하고, 있으면 다음 페이지를 요청한다.
            if (this.dmRooms.size != 100 ||
                this.offset.isEmpty() || this.offset == this@ValviDexListRepoGetRemoteAllPage.offset
            ) {
                // Replaces stored rooms with everything collected and calls back inside one
                // transaction.
                repo.switAppDataBase.withTransaction {
                    repo.switAppDataBase.dmRoomDao()
                        .initDmRooms(items)

                    callback.invoke()
                }
            } else {
                repo.getRemoteAll(
                    this.offset,
                    items,
                    callback
                )
            }
        } ?: callback.invoke()
    }
}
