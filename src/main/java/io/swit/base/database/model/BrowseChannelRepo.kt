/*
 * Serves the channel-browse screen from a local Room table of BrowseChannel rows that is refreshed
 * from the server. The remote methods fetch lists through ApiService, mark each fresh row as a
 * channel item with viewType 1 and viewState 0, and write them inside one database transaction.
 * getAll and getAllArchivedChannel expose the same table as paged LiveData. Section header rows
 * are built by createSection with viewType 0 and are stored in the table next to the channel rows,
 * and getUpdateViewState writes a viewState for one section chosen by its section ID.
 */
package io.swit.base.database.model

import app.utils.toLikePattern
import util.ListDiffUtil
import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import androidx.paging.toLiveData
import androidx.room.withTransaction
import app.dialog.JobRegistry
import io.swit.R
import io.swit.SwitApplication
import io.swit.base.abstracts.ActionHandler
import io.swit.base.abstracts.BaseRepo
import kotlinx.coroutines.Deferred
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

class BrowseChannelRepo : BaseRepo<BrowseChannelRepo.ApiService>() {

    /**
     * Builds a header row carrying the section ID in its first field, with viewType 0 to tell it
     * apart from channel rows (viewType 1) and a starting viewState of 0.
     */
    fun createSection(sectionID: String, wsID: String, isJoinYN: Boolean, isArch: Boolean) =
        BrowseChannel(
            sectionID, wsID, createSectionTitle(sectionID), isArch = isArch, isJoinYN = isJoinYN,
            viewType = 0, viewState = 0
        )

    /**
     * Maps each of the five known section IDs to its localized header text through the application
     * context; any other ID yields an empty title rather than failing.
     */
    fun createSectionTitle(sectionID: String): String = when (sectionID) {
        "VIEW_TYPE_SECTION_ID_WS_INVITE" -> SwitApplication.appContext.getString(R.string.channels_public)

        "VIEW_TYPE_SECTION_ID_CAN_JOIN" -> SwitApplication.appContext.getString(R.string.ch_joinable)

        "VIEW_TYPE_SECTION_ID_ARCHIVE_CAN_JOIN" -> SwitApplication.appContext
            .getString(R.string.channel_arch_joinable)

        "VIEW_TYPE_SECTION_ID_ARCHIVE_JOINING" -> SwitApplication.appContext
            .getString(R.string.channel_arch_joined)

        "VIEW_TYPE_SECTION_ID_JOINING" -> SwitApplication.appContext.getString(R.string.ch_belong)

        else -> ""
    }


    suspend fun getAll(
        wsID: String,
        filter: Int,
        searchKeyword: String
    ): LiveData<PagedList<BrowseChannel>> {
        // filter picks the query: 0 lists joinable channels, 3 lists workspace-invite channels
        // tagged with the WS_INVITE section ID, and every other value, e.g. 1 or 2, falls through
        // to the archive query that takes only the keyword.
        return when (
            filter
        ) {
            // With a page size of 99999 passed to toLiveData, any result of up to that many rows
            // arrives in a single page.
            0 -> getSwitAppDataBase().withTransaction {
                return@withTransaction getSwitAppDataBase().browseChannelDao()
                    .getJoinAbleChannels(wsID, 0, 0, toLikePattern(searchKeyword), false)
                    .toLiveData(99999)
            }

            3 -> getSwitAppDataBase().withTransaction {
                return@withTransaction getSwitAppDataBase().browseChannelDao()
                    .getWSInviteChannels(
                        wsID,
                        0,
                        toLikePattern(searchKeyword),
                        "VIEW_TYPE_SECTION_ID_WS_INVITE"
                    )
                    .toLiveData(99999)
            }

            else -> getSwitAppDataBase().withTransaction {
                return@withTransaction getSwitAppDataBase().browseChannelDao()
                    .getArchiveChannelsWithKeyword(wsID, toLikePattern(searchKeyword))
                    .toLiveData(99999)
            }
        }

    }

    /**
     * Unlike getAll, this is not suspending and runs outside a transaction; it passes isJoin
     * through to the archive query overload that getAll's else branch does not use.
     */
    fun getAllArchivedChannel(wsID: String, isJoin: Boolean, searchKeyword: String)
            : LiveData<PagedList<BrowseChannel>> {
        return getSwitAppDataBase()
            .browseChannelDao()
            .getArchiveChannelsWithKeyword(wsID, isJoin, toLikePattern(searchKeyword))
            .toLiveData(99999)
    }


    /**
     * Only the five section IDs from createSectionTitle have a branch, so any other chID changes
     * nothing; visible is handed to the DAO update that matches the section, each one in its own
     * transaction.
     */
    suspend fun getUpdateViewState(chID: String, visible: Int) {
        when (chID) {
            "VIEW_TYPE_SECTION_ID_WS_INVITE" -> {
                getSwitAppDataBase().withTransaction {
                    getSwitAppDataBase().browseChannelDao()
                        .updateWSInviteChannelViewState(visible)

                }
            }

            "VIEW_TYPE_SECTION_ID_CAN_JOIN" -> {
                getSwitAppDataBase().withTransaction {
                    getSwitAppDataBase().browseChannelDao()
                        .updateCanJoinNormalChannelViewState(visible)
                }
            }

            "VIEW_TYPE_SECTION_ID_ARCHIVE_CAN_JOIN" -> {
                getSwitAppDataBase().withTransaction {
                    getSwitAppDataBase().browseChannelDao()
                        .updateCanJoinArchiveChannelViewState(visible)
                }
            }

            "VIEW_TYPE_SECTION_ID_ARCHIVE_JOINING" -> {
                getSwitAppDataBase().withTransaction {
                    getSwitAppDataBase().browseChannelDao()
                        .updateJoiningArchiveChannelViewState(visible)
                }
            }

            "VIEW_TYPE_SECTION_ID_JOINING" -> {
                getSwitAppDataBase().withTransaction {
                    getSwitAppDataBase().browseChannelDao()
                        .updateJoiningNormalChannelViewState(visible)
                }
            }
        }
    }


    override fun ApiClass() = ApiService::class.java

    interface ApiService : ActionHandler {
        /**
         * Path and Query names are sent as written, so they must match the server's parameter
         * names.
         */
        @POST("/v1/ws/{wsDomain}/ch")
        fun createChannel(
            @Path("wsDomain") wsDomain: String,
            @Body params: CreateChannelParams
        ): Call<SwitBaseResult<Channel>>

        /**
         * join_type receives the strings this repo passes, "all", "join" or "not", and is empty
         * when a caller leaves join at its default.
         */
        @GET("/v3/channel.browseList")
        fun getBrowseChannelList(
            @Query(value = "ws_id") wsID: String,
            @Query(value = "join_type") join: String = "",
            @Query(value = "is_archive") isArchive: Boolean
        ): Call<SwitBaseResult<BrowseChannel>>

        @GET("/v3/channel.directList")
        fun getDMs(@Query(value = "ws_id") wsID: String): Call<SwitBaseResult<DirectChannel>>
    }


    /**
     * Server error codes reach callback as onError, with an empty message when msg is null; on
     * success the first returned channel is inserted into the channel table and passed to callback
     * inside the same transaction.
     */
    fun createChannel(
        wsDomain: String,
        name: String,
        description: String,
        mode: String,
        type: String,
        users: String,
        callback: (ResultState<Channel>) -> Unit
    ) {

        requestAsync({
            apiService.createChannel(
                wsDomain,
                CreateChannelParams(
                    name,
                    description,
                    mode,
                    type,
                    users = users
                )
            )
        }, onErrorCode = { code, msg ->
            callback.invoke(ResultState.onError(code, msg ?: ""))
        }, success = { resp: Response<SwitBaseResult<Channel>> ->
            val channel = resp.body()?.datas?.firstOrNull() ?: return@requestAsync
            getSwitAppDataBase().withTransaction {
                getSwitAppDataBase().channelDao().insert(channel)
                callback.invoke(ResultState.onSuccess(channel))
            }
        })
    }

    /**
     * Passes the response's datas list, which may be null, straight to callBack without touching
     * the database.
     */
    fun getDmList(
        wsID: String,
        callBack: suspend (List<DirectChannel>?) -> Unit
    ) {
        requestAsync({
            apiService.getDMs(wsID)
        }, success = { resp: Response<SwitBaseResult<DirectChannel>> ->
            val result = resp.body()!!
            callBack.invoke(result.datas)
        })
    }

    /**
     * Runs as an IO job from JobRegistry and writes only when the HTTP status is exactly 200; any
     * other response leaves the table as it was.
     */
    fun getWSInviteRemoteData(wsID: String) {
        JobRegistry.launchIoJob {

            val datalist = ArrayList<BrowseChannel>()

            val responseResult: Deferred<Response<SwitBaseResult<BrowseChannel>>> = request {
                apiService.getBrowseChannelList(wsID, "all", false)
            }
            val responseResultNow = responseResult.await()
            if (responseResultNow.code() == 200) {
                val origin: ArrayList<BrowseChannel> =
                    responseResultNow.body()?.datas?.let {
                        // Private channels (chACC "pri") are dropped and the rest are set to
                        // viewType 1 and viewState 0, which mutates the response objects in place.
                        ArrayList(it.filter { it.chACC != "pri" }
                            .map {
                                it.apply {
                                    viewType = 1
                                    viewState = 0
                                }
                            })
                    } ?: ArrayList()

                // The header goes first and only when at least one channel survives the filter,
                // e.g. a response holding only private channels produces an empty datalist.
                if (origin.isNotEmpty()) {
                    datalist.add(createSection("VIEW_TYPE_SECTION_ID_WS_INVITE", wsID, true, false))
                }
                datalist.addAll(origin)
                getSwitAppDataBase().withTransaction {
                    // syncFromRemoteData receives every kept ID, the header's included, before the
                    // insert, and both writes sit in one transaction so they commit together.
                    getSwitAppDataBase().browseChannelDao()
                        .syncFromRemoteData(wsID, datalist.map { it.chID })
                    getSwitAppDataBase().browseChannelDao()
                        .insert(datalist)
                }
            }
        }
    }


    /**
     * Reconciles stored joined channels of one archive state with the server's "join" list: stored
     * rows that ListDiffUtil.difference reports against the fresh list are deleted, then every
     * fresh row is inserted.
     */
    fun requestJoinedChannel(
        wsID: String,
        isArchive: Boolean
    ) {
        requestAsync({
            apiService.getBrowseChannelList(wsID, "join", isArchive)
        }, success = { response: Response<SwitBaseResult<BrowseChannel>> ->
            val datas = response.body()?.datas ?: return@requestAsync
            getSwitAppDataBase().withTransaction {
                val dao = getSwitAppDataBase().browseChannelDao()

                // A null result from getAllByFilter is treated like an empty list, so nothing is
                // deleted and only the insert runs.
                val oldDatas: List<BrowseChannel>? = dao.getAllByFilter(wsID, isArchive, true)

                val itemsToRemove = oldDatas?.let { ListDiffUtil.difference(it, datas) } ?: emptyList()

                if (itemsToRemove.isNotEmpty()) {
                    dao.deleteWithSubList(*itemsToRemove.toTypedArray())
                }

                // Each fresh row is set to viewType 1 and viewState 0 before the insert, mutating
                // the response objects.
                datas.forEach {
                    it.apply {
                        viewType = 1
                        viewState = 0
                    }
                }

                dao.insertWithSubList(*datas.toTypedArray())
            }
        })
    }

    /**
     * Same reconciliation as requestJoinedChannel, but it requests the "not" list and reads stored
     * rows with the last getAllByFilter argument set to false; the two methods must be changed
     * together to stay consistent.
     */
    fun requestNotJoinedChannel(
        wsID: String,
        isArchive: Boolean
    ) {
        requestAsync({
            apiService.getBrowseChannelList(wsID, "not", isArchive)
        }, success = { response: Response<SwitBaseResult<BrowseChannel>> ->
            val datas = response.body()?.datas ?: return@requestAsync

            getSwitAppDataBase().withTransaction {
                val dao = getSwitAppDataBase().browseChannelDao()
                val oldDatas: List<BrowseChannel>? = dao.getAllByFilter(wsID, isArchive, false)

                val itemsToRemove = oldDatas?.let { ListDiffUtil.difference(it, datas) } ?: emptyList()

                if (itemsToRemove.isNotEmpty()) {
                    dao.deleteWithSubList(*itemsToRemove.toTypedArray())
                }

                datas.forEach {
                    it.apply {
                        viewType = 1
                        viewState = 0
                    }
                }

                dao.insertWithSubList(*datas.toTypedArray())
            }


        })
    }

}
