/*
 * Keeps a workspace's channels in step between the REST endpoints declared in ApiService and the
 * local Room tables for channels, folders and sort order, and turns those tables into the lists
 * the UI shows. Remote methods go through requestAsync or requestSuspendAsync from BaseRepo. On
 * success they write the returned channels into the database, hand them to a callback, or both.
 * getChannelList joins three LiveData sources into a MediatorLiveData that reruns combineDataSet
 * on every change, so the sectioned channel list follows each write made by the sync methods. The
 * fold flags in ChannelSort.categoryInfo and the stored closed folder ids decide which sections
 * and folders are expanded. When Company.isPremium() is true, direct channels are dropped from the
 * unread and favorite counts and from local search, and the DM section is skipped.
 */
package io.swit.base.database.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.room.withTransaction
import io.swit.R
import io.swit.SwitApplication
import io.swit.base.abstracts.ActionHandler
import io.swit.base.abstracts.BaseRepo
import io.swit.base.consts.Const
import io.swit.base.consts.QueryConst
import io.swit.viewmodels.JoinedChannelData
import app.database.converter.TypeTokens
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.json.JSONObject
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Field
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import utils.appendAll
import utils.appendItem
import app.utils.toLikePattern

/**
 * userRepo supplies the local user records that getChannelName and getMyChannelName resolve member
 * ids against.
 */
class ChannelRepo (val userRepo: UserRepo, val browseChannelRepo: BrowseChannelRepo):BaseRepo<ChannelRepo.ApiService>() {

    /**
     * Names the Retrofit interface for BaseRepo; every request block below reaches its endpoints
     * through it.apiService.
     */
    override fun ApiClass(): Class<ApiService> = ApiService::class.java

    /** Unread messages and unread ideas of the channel together. */
    private val Channel.totalUnread: Int get() = (unread ?: 0) + (ideaUnread ?: 0)

    /**
     * v1 paths put the workspace into a {wsDomain} path segment, while the v3 and v5 calls send a
     * workspace id as a query parameter or body field.
     */
    interface ApiService : ActionHandler {
        // Shares its path with removeChBookmark; only the HTTP verb (POST here, DELETE there)
        // decides whether the bookmark is set or cleared, and setChannelBookMark picks between
        // them.
        @POST("/v1/ws/{wsDomain}/ch/{chId}/bookmark")
        fun setChBookmark(
            @Path("wsDomain") wsDomain: String?,
            @Path("chId") id: String?
        ): Call<SwitBaseResult<Channel>>

        @DELETE("/v1/ws/{wsDomain}/ch/{chId}/bookmark")
        fun removeChBookmark(
            @Path("wsDomain") wsDomain: String?,
            @Path("chId") id: String?
        ): Call<SwitBaseResult<Channel>>


        // Receives the archiveYn string from archiveChannel and sends it as the form field
        // is_arch_yn.
        @FormUrlEncoded
        @PUT("/v1/ws/{wsDomain}/ch/{chId}/arch")
        fun archiveChannel(
            @Path("wsDomain") wsDomain: String?,
            @Path("chId") chId: String?,
            @Field("is_arch_yn") userId: String
        ): Call<SwitBaseResult<Channel>>

        @PUT("/v1/ws/{wsDomain}/ch/{chId}/private")
        fun convertToPrivateChannel(
            @Path("wsDomain") wsDomain: String?,
            @Path("chId") chId: String?
        ): Call<SwitBaseResult<Channel>>

        /*
         Create DM
         */
        @FormUrlEncoded
        @POST("/v1/ws/{wsDomain}/ch/direct")
        fun createDM(
            @Path("wsDomain") wsDomain: String?,
            @Field("users") users: String = ""
        ): Call<SwitBaseResult<Channel>>

        /*
        Delete Channel
        */
        @DELETE("/v1/ws/{wsDomain}/ch/{chId}/info")
        fun deleteChannel(
            @Path("wsDomain") wsDomain: String?,
            @Path("chId") chId: String?
        ): Call<SwitBaseResult<Channel>>

        // EditChannelInfo goes as the request body through the converter, unlike the form-encoded
        // calls that send single fields.
        @PUT("/v1/ws/{wsDomain}/ch/{chId}/info")
        fun editChannelInfo(
            @Path("wsDomain") wsDomain: String?,
            @Path("chId") chId: String?,
            @Body editChannelInfo: EditChannelInfo
        ): Call<SwitBaseResult<Channel>>

        // browseChannels reads this response through datas, as a list of channels, rather than
        // through data.
        @GET("/v3/channel.browseList")
        fun getBrowseChannelList(
            @Query("ws_id") wsId: String?,
            @Query("join_type") join: String = "",
            @Query("is_archive") arch_type: Boolean
        ): Call<SwitBaseResult<Channel>>

        // Shared by requestChannelFromContent, getIsJoinChannel, getJoinedChannel,
        // getRemoteSingleData and requestChannelInfo; each reads the single channel from data.
        @GET("/v3/channel.info")
        fun getChannelDetail(
            @Query("ws_id") wsId: String?,
            @Query("ch_id") chId: String?
        ): Call<SwitBaseResult<Channel>>

        // The only endpoint typed to ChannelResult; getRemoteData, getChooseChannels and
        // requestChannels all feed its data to syncChannelAndInsert.
        @GET("/v3/mapi/channel.joinList")
        fun getChannels(
            @Query("ws_id") wsID: String?,
            @Query("user_id") userID: String?
        ): Call<SwitBaseResult<ChannelResult>>

        @PUT("/v1/ws/{wsDomain}/ch/{chId}/leave")
        fun leaveChannel(
            @Path("wsDomain") wsDomain: String?,
            @Path("chId") chId: String?
        ): Call<SwitBaseResult<Channel>>

        // Typed to SwitBaseResult<Any>, so hideChannel ignores the body and only signals success.
        @DELETE("/v1/ws/{wsDomain}/ch/{chId}/direct")
        fun hideChannel(
            @Path("wsDomain") wsDomain: String?,
            @Path("chId") chId: String?
        ): Call<SwitBaseResult<Any>>

        // Sends one target user as to_user_id; the body is Any, so removeMemberFromChannel reports
        // only Unit.
        @FormUrlEncoded
        @PUT("/v1/ws/{wsDomain}/ch/{chId}/remove")
        fun removeMemberFromChannel(
            @Path("wsDomain") wsDomain: String?,
            @Path("chId") chId: String?,
            @Field("to_user_id") userId: String?
        ): Call<SwitBaseResult<Any>>

        // Like removeMemberFromChannel, one user goes as to_user_id and the caller reports Unit on
        // success.
        @FormUrlEncoded
        @PUT("/v1/ws/{wsDomain}/ch/{chId}/handover")
        fun transferChannelManager(
            @Path("wsDomain") wsDomain: String?,
            @Path("chId") chId: String?,
            @Field("to_user_id") userId: String?
        ): Call<SwitBaseResult<Any>>


        // users is a single form string; inviteChannel passes its userIds string through
        // unchanged, so any joining of several ids happens before that call.
        @FormUrlEncoded
        @POST("/v1/ws/{wsDomain}/ch/{chId}/invite")
        fun inviteChannel(
            @Path("wsDomain") wsDomain: String?,
            @Path("chId") chId: String?,
            @Field("users") users: String = ""
        ): Call<SwitBaseResult<Any>>

        // The path placeholder is ch_id here; the parameter named name receives the channel id
        // passed by joinChannel.
        @POST("/v1/ws/{wsDomain}/ch/{ch_id}/join")
        fun joinChannel(
            @Path("wsDomain") wsDomain: String?,
            @Path("ch_id") name: String?
        ): Call<SwitBaseResult<Channel>>

        // Sends every value in the body rather than in the path or query; setChannelNotiType
        // builds that body from the ws id, channel id and notification type string.
        @POST("/api/v5/notification.exceptional.setting.channel")
        fun putChNotiSetting(@Body chNotiSettingBody: ChNotiSettingBody): Call<SwitBaseResult<Channel>>

    }

    /**
     * Request body for putChNotiSetting; value holds the notification type string given to
     * setChannelNotiType.
     */
    data class ChNotiSettingBody(
            val wsId: String,
            val chId: String,
            val value: String
    )

    /**
     * Builds the flat list for the channel screen in a fixed section order: unreads, favorites,
     * channels, a guest placeholder, then direct messages unless the company is premium. Each
     * section starts with a header from generateCategory. Its rows are added only when the
     * matching fold flag in categoryInfo is true, and they follow the id lists stored in
     * ChannelSort. Null inputs, which arrive before every LiveData source has emitted, become
     * empty lists and default ChannelSort and fold objects.
     */
    private val combineDataSet: (JoinedChannelData, List<Channel>?, List<ChannelFolder>?, ChannelSort?) -> List<ChannelListItem> = { joinedChannelData, channelList, channelFolderList, channelSort ->
        val finalList = ArrayList<ChannelListItem>()
        val currentUserId = User.getCurrentUserID()
        val currentTeamId = channelList?.firstOrNull()?.wsID ?: ""
        val channels = channelList ?: emptyList()
        val folders = channelFolderList ?: emptyList()
        val sortInfo = channelSort ?: ChannelSort()
        val channelFoldInfo =
            channelSort?.categoryInfo ?: ChannelCategoryFoldInfo()
        val favFolderFldId = currentTeamId + "fav"
        val favFolderList = folders.associateBy { it.fldID }
        // Also resolves the other member of direct channels while indexing by chID
        val sortedChList = channels.associate { channel ->
            val chId = channel.chID
            // For a one-to-one chat ("oto") directUserID is the first member other than the
            // current user, or null if there is none; for any other direct type it is the current
            // user. This writes into the Channel objects taken from the LiveData value, and a
            // duplicate chID keeps only the last channel in the map.
            if (channel.isDirect) {
                channel.directUserID =
                    if (channel.chType == "oto") channel.members?.firstOrNull { it != currentUserId }
                    else currentUserId
            }
            chId to channel
        }

        generateCategory(finalList, currentTeamId, "id_unreads", sortedChList, channelFoldInfo)
        if (channelFoldInfo.isUnreadFold) {
            //Favorite unread
            val favoriteCHList = ArrayList<ChannelListItem>()
            // Walks favorite folders in favSort order, and each folder's channels in their stored
            // order, keeping only favorite channels with unread messages or ideas. These rows keep
            // that order and are not re-sorted by count.
            sortInfo.favSort?.forEach {
                favFolderList[it]?.apply {
                    folderChannels?.forEach { chId ->
                        val channel = sortedChList[chId]
                        channel?.apply {
                            if (totalUnread > 0 && isFavorite) {
                                favoriteCHList.add(ChannelListItem(this, isUnread = true))
                            }
                        }
                    }

                }
            }
            finalList.appendAll(favoriteCHList)

            //Channel and DM unread
            val dmChannelList = ArrayList<ChannelListItem>()
            // chSort followed by dmSort, turned into a set so that an id stored in both lists is
            // checked once; toSet keeps first-seen order.
            val sortedChDmList =
                ((sortInfo.chSort?.toList() ?: emptyList()) + (sortInfo.dmSort
                    ?: emptyList())).toSet()
            sortedChDmList.forEach { channelId ->
                val channel = sortedChList[channelId]
                channel?.apply {
                    if (totalUnread > 0 && !isFavorite) {
                        dmChannelList.add(ChannelListItem(this, isUnread = true))
                    }
                }
            }
            // Orders by combined unread count, highest first. The sort is stable, so ties keep the
            // chSort-then-dmSort order. Example: counts 2, 5, 5 for ids a, b, c give b, c, a.
            dmChannelList.sortWith { first, second ->
                compareValues(second.channel?.totalUnread, first.channel?.totalUnread)
            }
            finalList.appendAll(dmChannelList)
        }

        if (finalList.isNotEmpty()) {
            // Appended only when the list already holds an item at this point; the item is built
            // from the section id with 10 and two empty strings, and the same shape follows the
            // favorites section.
            finalList.appendItem(
                ChannelListItem(
                    "id_unreads",
                    10,
                    "",
                    ""
                )
            )
        }

        //Favourite Channel
        generateCategory(finalList, currentTeamId, "id_favorite", sortedChList, channelFoldInfo)
        if (channelFoldInfo.isFavoriteFold) {
            // Each favSort folder yields either its open rows or a single closed folder row,
            // depending on closedFolders; ids in favSort with no matching folder are skipped.
            val favChList = ArrayList<ChannelListItem>()
            sortInfo.favSort?.forEach {
                favFolderList[it]?.apply {
                    // closedFolders is the list updateForFold edits, so a toggle there flips this
                    // branch the next time combineDataSet runs.
                    val isClosed = (sortInfo.closedFolders ?: emptyList()).contains(fldID)
                    if (!isClosed) {
                        // The default favorites folder gets no folder row when open, and its
                        // channels appear as plain rows with status "normal". Channels of any
                        // other folder are marked "isInFolder" under that folder's "open" row.
                        if (fldID != favFolderFldId) {
                            val folder = ChannelListItem(this@apply)
                            folder.status = "open"
                            favChList.add(folder)
                        }
                        folderChannels?.forEach { chId ->
                            val status =
                                if (fldID == favFolderFldId) "normal"
                                else "isInFolder"
                            sortedChList[chId]?.apply {
                                // Channels still listed in a folder but no longer favorite are
                                // skipped.
                                if (isFavorite) {
                                    favChList.add(ChannelListItem(this@apply, 3, status))
                                }
                            }
                        }
                    } else {
                        // A closed folder becomes one "close" row whose fldUnread sums unread
                        // messages and ideas of every known channel whose fldID equals this
                        // folder. The sum runs over all channels, not just the folder's list or
                        // favorites. Example: channels with fldID f2 holding 2+1 and 0+0 give
                        // fldUnread 3. This branch also applies to the default favorites folder.
                        val zgroup = ChannelListItem(this@apply)
                        zgroup.status = "close"

                        var totalUnread = 0
                        sortedChList.values.forEach {
                            if (it.fldID == fldID) {
                                totalUnread += it.totalUnread
                            }
                        }

                        zgroup.fldUnread = totalUnread
                        favChList.add(zgroup)

                    }
                }
            }
            finalList.appendAll(favChList)
        }

        if (finalList.isNotEmpty()) {
            // generateCategory always appends the favorites header, so this check always passes
            // here.
            finalList.appendItem(
                ChannelListItem(
                    "id_favorite",
                    10,
                    "",
                    ""
                )
            )
        }

        //Channel
        generateCategory(finalList, currentTeamId, "id_channel", sortedChList, channelFoldInfo)
        if (channelFoldInfo.isChannelFold) {
            // Built in two blocks, each ordered by channel name. The first holds ids present in
            // chSort that are not favorite. The second holds known channels absent from chSort
            // that are neither favorite nor direct. When chSort is null nothing is listed, even
            // though the header still counts those channels.
            val chList = ArrayList<ChannelListItem>()
            sortInfo.chSort?.let { chSort ->
                chSort.forEach { chId ->
                    val favorite = sortedChList[chId]
                    favorite?.apply {
                        if (!isFavorite) {
                            // Only favorites are dropped in this pass; the direct-channel test
                            // appears in the second pass alone.
                            chList.add(ChannelListItem(this, true))
                        }
                    }
                }

                // Sorting by name replaces the chSort order within this block, so chSort only
                // decides which channels form the first block; compareValues puts a null name
                // first.
                chList.sortWith { first, second ->
                    compareValues(first.channel?.chName, second.channel?.chName)
                }

                val sortedChannelsList = ArrayList<ChannelListItem>()
                // The second pass picks up the known channels missing from the stored order (those
                // in it are listed by the first pass).
                val chIdArray = sortedChList.keys - chSort.toSet()

                chIdArray.forEach { chId ->
                    sortedChList[chId]?.apply {
                        if (!isFavorite && !isDirect) {
                            sortedChannelsList.add(ChannelListItem(this, true))
                        }
                    }
                }
                sortedChannelsList.sortWith { first, second ->
                    compareValues(first.channel?.chName, second.channel?.chName)
                }

                // The block of channels missing from chSort goes after the stored block, so a
                // channel not yet in chSort lands at the end whatever its name.
                chList.addAll(
                    sortedChannelsList
                )
            }

            finalList.appendAll(chList)
        }

        if (User.isCurrentGuest() && sortedChList.isEmpty() && favFolderList.isEmpty()) {
            // Added for a guest with no channels and no folders at all; the item is built with 7
            // and sits after the channel section.
            finalList.appendItem(
                ChannelListItem(
                    "",
                    7,
                    "",
                    ""
                )
            )
        }

        //Direct Messages
        val isPaid = Company.isPremium()
        if (!isPaid) {
            // The whole DM section, header included, is built only when Company.isPremium() is
            // false.
            generateCategory(finalList, currentTeamId, "id_dm", sortedChList, channelFoldInfo)
            if (channelFoldInfo.isDmFold) {
                val dmChannelList = ArrayList<ChannelListItem>()
                // Only ids in dmSort are listed, so a direct channel missing from dmSort is
                // counted in the header but gets no row; favorites are left to the favorites
                // section.
                sortInfo.dmSort?.forEach { chId ->
                    val favorite = sortedChList[chId]
                    favorite?.apply {
                        if (!isFavorite) {
                            val item = ChannelListItem(this, 4, "")
                            dmChannelList.add(item)
                        }
                    }
                }
                // As in the channel section, sorting by name overrides the dmSort order.
                dmChannelList.sortWith { first, second ->
                    compareValues(first.channel?.chName, second.channel?.chName)
                }
                finalList.appendAll(
                    dmChannelList
                )
            }
        }
        finalList
    }

    /**
     * Appends one header row for the given category id, carrying the workspace id, a summed unread
     * count and an "open" or "close" status from the matching fold flag. An unknown id appends
     * nothing. combineDataSet calls it before adding each section's rows, and the empty default
     * map yields zero counts.
     */
    private fun generateCategory(
        finalList: ArrayList<ChannelListItem>,
        currentTeamId: String,
        unreadCategoryId: String,
        sortedChList: Map<String, Channel> = emptyMap(),
        channelFoldInfo: ChannelCategoryFoldInfo = ChannelCategoryFoldInfo()
    ) {

        when (unreadCategoryId) {
            "id_unreads" -> {
                // Sums every channel, or only non-direct ones when premium. With a zero total the
                // unreads header is skipped entirely, unlike the other categories, whose header is
                // always added.
                var totalUnread = 0
                sortedChList.values.filter {
                    if (Company.isPremium()) !it.isDirect else true
                }.forEach {
                    totalUnread += it.totalUnread
                }
                if (totalUnread == 0) {
                    return
                }

                // Both halves of the pair are the category id here. The channel header uses an
                // empty second half, while favorites and DMs use the current time in milliseconds,
                // so those two headers differ between builds made at different moments.
                val unreadChannel = ChannelListItem(Pair("id_unreads", "id_unreads"))
                unreadChannel.apply {
                    wsID = currentTeamId
                    catUnread = totalUnread
                    isCategoryEmpty = false
                    // "open" when the fold flag is true, matching the rows combineDataSet adds
                    // under the same flag.
                    status = if (channelFoldInfo.isUnreadFold) "open" else "close"
                }
                finalList.appendItem(unreadChannel)
            }

            "id_favorite" -> {
                val uid = System.currentTimeMillis().toString()
                val favCat = ChannelListItem(Pair("id_favorite", uid))
                favCat.wsID = currentTeamId

                // Counts favorite channels, leaving out direct ones when premium; isCategoryEmpty
                // is true when none qualify.
                val favChannels = sortedChList.values.filter {
                    var ret =
                        if (Company.isPremium()) it.isFavorite && !it.isDirect
                        else
                            it.isFavorite
                    ret
                }

                var totalUnread = 0
                favChannels.forEach {
                    totalUnread += it.totalUnread
                }
                favCat.catUnread = totalUnread
                favCat.isCategoryEmpty = favChannels.isEmpty()
                favCat.status =
                    if (channelFoldInfo.isFavoriteFold) "open" else "close"

                finalList.appendItem(favCat)
            }

            "id_channel" -> {
                val chCat = ChannelListItem(Pair("id_channel", ""))
                chCat.wsID = currentTeamId

                // Counts every channel that is neither favorite nor direct, whether or not chSort
                // lists it.
                val channelList = sortedChList.values.filter { !it.isFavorite && !it.isDirect }

                var totalUnread = 0
                channelList.forEach {
                    totalUnread += it.totalUnread
                }
                chCat.catUnread = totalUnread
                chCat.isCategoryEmpty = channelList.isEmpty()
                chCat.status =
                    if (channelFoldInfo.isChannelFold) "open" else "close"

                finalList.appendItem(chCat)
            }

            "id_dm" -> {
                val uid = System.currentTimeMillis().toString()
                val dmCat = ChannelListItem(Pair("id_dm", uid))
                dmCat.wsID = currentTeamId

                // Counts every non-favorite direct channel, whether or not dmSort lists it.
                val dmChannels = sortedChList.values.filter { it.isDirect && !it.isFavorite }

                var totalUnread = 0
                dmChannels.forEach {
                    totalUnread += it.totalUnread
                }
                dmCat.catUnread = totalUnread
                dmCat.isCategoryEmpty = dmChannels.isEmpty()
                dmCat.status =
                    if (channelFoldInfo.isDmFold) "open" else "close"

                finalList.appendItem(dmCat)
            }
        }
    }

    /**
     * Merges private channels (only when isEnablePrivate is true) and then public channels into
     * one untyped list; the Boolean halves of the pairs are not read. A non-empty result gets ""
     * and then 0 appended, an empty one just 1, so the last element tells the two cases apart.
     */
    private val combineSelectLinkedChannels =
        { privateChannels: Pair<Boolean, List<Channel>>, publicChannels: Pair<Boolean, List<Channel>>, isEnablePrivate: Boolean ->
            val selectedLinkedChannels = ArrayList<Any>()
            if (isEnablePrivate) selectedLinkedChannels.addAll(privateChannels.second)
            selectedLinkedChannels.addAll(publicChannels.second)
            if (selectedLinkedChannels.isNotEmpty()) {
                selectedLinkedChannels.appendItem("")
                selectedLinkedChannels.appendItem(0)
            } else {
                selectedLinkedChannels.appendItem(1)
            }
            selectedLinkedChannels
        }

    /**
     * Lays out four groups in fixed order: public, private, extended DM, then DM list. Each group
     * sits behind a PublicChHeader with a fixed English title and its ChannelType code, and the
     * Boolean halves of the pairs are not read. The isNotEmpty checks test the whole list rather
     * than the group just added.
     */
    private val combineSelectChannels =
        { publicExtendedChannels: Pair<Boolean, List<Channel>>, privateExtendedChannels: Pair<Boolean, List<Channel>>, dmExtendedChannels: Pair<Boolean, List<Channel>>, dmListChannels: Pair<Boolean, List<Channel>> ->
            val selectableChList = ArrayList<Any>()

            selectableChList.appendItem(
                PublicChHeader(
                    "Browse all channel(s)",
                    ChannelType.PUBLIC.type
                )
            )
            selectableChList.addAll(publicExtendedChannels.second)
            if (selectableChList.isNotEmpty()) {
                selectableChList.appendItem("")
            }

            selectableChList.appendItem(
                PublicChHeader(
                    "Private Channels",
                    ChannelType.PRIVATE.type
                )
            )
            selectableChList.addAll(privateExtendedChannels.second)
            if (selectableChList.isNotEmpty()) {
                selectableChList.appendItem("")
            }

            selectableChList.appendItem(
                PublicChHeader(
                    "Extended DM",
                    ChannelType.EXTENDED_DM.type
                )
            )
            selectableChList.addAll(dmExtendedChannels.second)

            selectableChList.appendItem(
                PublicChHeader(
                    "Direct Messages",
                    ChannelType.DM_LIST.type
                )
            )
            selectableChList.addAll(dmListChannels.second)

            if (selectableChList.isEmpty()) {
                // The not-found text comes from string resources, unlike the hard-coded header
                // titles above.
                selectableChList.appendItem(
                    ChSelectAdapter.NothingItem(
                        SwitApplication.getAppContext().getString(R.string.text_no_result_found)
                    )
                )
            }

            selectableChList
        }

    /**
     * One-time read of the stored sort row; getChannelList observes it through getChSortByWsID
     * instead.
     */
    suspend fun getChannelSort(wsID: String) =
        getSwitAppDataBase().channelSortDao().getChannelSortByWsID(wsID)

    /**
     * Writes the id lists of info through a query built by queryUpdateSortIDs and returns whatever
     * updateForSort returns.
     */
    suspend fun updateChannelSortInfo(info: ChannelSort): Int {
        return getSwitAppDataBase().channelSortDao()
            .updateForSort(QueryConst.CHANNEL_SORT_QUERY.queryUpdateSortIDs(info))
    }

    /**
     * Inserts a new sort row for the workspace, or updates the existing one. On update it copies
     * the stored categoryInfo onto the new entity before the query is built, so the default fold
     * info created here only reaches the table on a first insert.
     */
    suspend fun channelSortInsert(
        wsId: String,
        channelSort: List<String>?,
        favSort: List<String>?,
        dmSort: List<String>?,
        closedFolders: List<String>?
    ) {
        val sortEntity = ChannelSort(
            wsId,
            channelSort,
            favSort,
            dmSort,
            closedFolders,
            ChannelCategoryFoldInfo()
        )
        val db = getSwitAppDataBase().channelSortDao()
        if (!db.isChSortExist(wsId)) {
            db.insert(sortEntity)
        } else {
            val oldInfo = db.getChannelSortByWsID(wsId)
            sortEntity.categoryInfo = oldInfo.categoryInfo
            val query = QueryConst.CHANNEL_SORT_QUERY.queryUpdateSortIDs(sortEntity)
            db.updateForSort(query)
        }
    }

    /**
     * Sets both unread counters and the last read sequence in one transaction; chLastReadSeq
     * defaults to an empty string, and updateChannelUnread below does the same without a sequence
     * argument.
     */
    suspend fun updateUnreadCount(
        wsID: String, chID: String, unread: Int,
        ideaUnread: Int, chLastReadSeq: String = ""
    ) {
        getSwitAppDataBase().withTransaction {
            getSwitAppDataBase().channelDao().updateForChannelUnread(
                QueryConst.CHANNEL_QUERY.queryUpdateChannelUnread(chID, unread, ideaUnread, chLastReadSeq)
            )
        }
    }

    suspend fun updateChannelUnread(
        wsID: String, chID: String, unread: Int,
        ideaUnread: Int
    ) {
        getSwitAppDataBase().withTransaction {
            getSwitAppDataBase().channelDao().updateForChannelUnread(
                QueryConst.CHANNEL_QUERY.queryUpdateChannelUnread(chID, unread, ideaUnread)
            )
        }
    }

    /**
     * Tags each folder with wsID and renames a folder whose id is "na" to wsID + "na", so each
     * workspace keeps its own such folder. map returns the same instances, so the caller's folder
     * objects change in place. The full id list then goes to syncFromRemoteData before the folders
     * are inserted.
     */
    suspend fun syncAndInsert(folders: ArrayList<ChannelFolder>, wsID: String) {

        val updatedFolders = folders.map {
            it.wsID = wsID
            if (it.fldID == "na") it.fldID = wsID + "na"
            it
        }
        val flodersDao = getSwitAppDataBase().channelFolderDao()

        flodersDao.syncFromRemoteData(
            wsID,
            updatedFolders.map { it.fldID })
        flodersDao.insert(*updatedFolders.toTypedArray())
    }

    suspend fun syncAndInsertChannel(chList: List<Channel>, wsID: String) {
        val channelDao = getSwitAppDataBase().channelDao()
        channelDao.syncFromRemoteData(
            wsID,
            chList.map { it.chID })
        channelDao.insert(*chList.toTypedArray())
    }

    /**
     * Like syncAndInsert, but renames "na" to wsID + "fav", the id combineDataSet treats as the
     * default favorites folder, and inserts without any sync step. Both methods edit the folders
     * in place, so if the same list is passed to both, only the first call renames it.
     */
    suspend fun syncAndInsertWithFavorite(folders: ArrayList<ChannelFolder>, wsID: String) {
        val updatedFolders = folders.map {
            it.wsID = wsID
            if (it.fldID == "na") it.fldID = wsID + "fav"
            it
        }

        val flodersDao = getSwitAppDataBase().channelFolderDao()
        flodersDao.insert(*updatedFolders.toTypedArray())
    }


    /**
     * Opens or closes one folder for the workspace of the entry returned by getLastViewFlow(2),
     * and does nothing when there is no entry. The closed ids are stored as JSON; they are read
     * with Gson into a list, edited and written back inside the same transaction. Example: closed
     * [a, b]; opening b gives [a], then closing c gives [a, c].
     */
    suspend fun updateForFold(fldID: String, needOpen: Boolean) {
        getSwitAppDataBase().withTransaction {
            val wsID =
                getSwitAppDataBase().viewFlowDao().getLastViewFlow(2)?.wsID ?: return@withTransaction
            val sortDao = getSwitAppDataBase().channelSortDao()
            val closedIds = mutableListOf<String>()
            closedIds.addAll(
                TypeTokens.gson.fromJson<List<String>>(
                    sortDao.closedFolderIDs(wsID),
                    TypeTokens.stringListType
                )
            )

            if (needOpen) {
                // remove drops the first matching id only.
                closedIds.remove(fldID)
            } else {
                closedIds.appendItem(fldID)
            }
            sortDao.updateForClosedFolder(
                QueryConst.CHANNEL_SORT_QUERY.queryUpdateFoldState(
                    wsID,
                    closedIds
                )
            )
        }
    }

    suspend fun getLocalChannel(chID: String): Channel? =
        getSwitAppDataBase().withTransaction {
            getSwitAppDataBase().channelDao().getChannel(chID)
        }

    /**
     * The three private lookups share one pattern: a LIKE search through toLikePattern, then a
     * filter that drops any channel whose extendedMap entry is true, keeping ids that are missing
     * from the map or mapped to false. The result is a MutableLiveData holding a one-time snapshot
     * that does not follow later table changes.
     */
    private suspend fun getOnlyDMs(
        wsID: String,
        extendedMap: Map<String, Boolean>,
        searchKeyword: String = ""
    ): LiveData<List<Any>> =
        getSwitAppDataBase().withTransaction {
            MutableLiveData<List<Any>>(
                getSwitAppDataBase().channelDao().searchChannels(wsID, toLikePattern(searchKeyword))
                    .filter { it.isDirect && extendedMap[it.chID] != true }
            )
        }

    private suspend fun getOnlyChannels(
        wsID: String,
        extendedMap: Map<String, Boolean>,
        searchKeyword: String = ""
    ): LiveData<List<Any>> =
        getSwitAppDataBase().withTransaction {
            MutableLiveData<List<Any>>(
                getSwitAppDataBase().channelDao().searchChannels(wsID, toLikePattern(searchKeyword))
                    .filter { !it.isDirect && extendedMap[it.chID] != true }
            )
        }

    private suspend fun getAllChannels(
        wsID: String,
        extendedMap: Map<String, Boolean>,
        searchKeyword: String = ""
    ): LiveData<List<Any>> =
        getSwitAppDataBase().withTransaction {
            MutableLiveData<List<Any>>(
                getSwitAppDataBase().channelDao().searchChannels(wsID, toLikePattern(searchKeyword))
                    .filter { extendedMap[it.chID] != true }
            )
        }

    /**
     * selectType "dm" keeps only direct channels, "channels" only non-direct ones, and any other
     * value returns both kinds.
     */
    suspend fun getLocalChooseChannels(
        wsID: String,
        extendedMap: Map<String, Boolean>,
        searchKeyword: String = "",
        selectType:String
    ): LiveData<List<Any>> =
        if (selectType == "dm") getOnlyDMs(wsID, extendedMap, searchKeyword)
        else if (selectType == "channels") {
            getOnlyChannels(wsID, extendedMap, searchKeyword)
        } else {
            getAllChannels(wsID, extendedMap, searchKeyword)
        }

    /**
     * Premium companies search through searchWithOutDmChannels, all others through searchChannels;
     * both take the same LIKE pattern.
     */
    suspend fun getLocalSearchChannels(wsID: String, query: String): List<Channel> =
        if (Company.isPremium()) {
            getSwitAppDataBase().channelDao().searchWithOutDmChannels(
                wsID,
                toLikePattern(query)
            )
        } else {
            getSwitAppDataBase().channelDao().searchChannels(
                wsID,
                toLikePattern(query)
            )
        }

    /**
     * Returns the same lambda instance on every call.
     */
    fun getCombineSelectLinkedChannels(): (Pair<Boolean, List<Channel>>, Pair<Boolean, List<Channel>>, Boolean) -> List<Any> =
        combineSelectLinkedChannels

    fun getCombineSelectChannels(): (Pair<Boolean, List<Channel>>, Pair<Boolean, List<Channel>>, Pair<Boolean, List<Channel>>, Pair<Boolean, List<Channel>>) -> List<Any> =
        combineSelectChannels

    /**
     * Reads, edits and writes the channel in one transaction, so the member list and membersCount
     * stay in step. The ids are appended to a copy of the current list, and a channel not stored
     * locally is left alone. Example: members [a, b] plus [c] give [a, b, c] and membersCount 3.
     */
    suspend fun insertMember(chID: String, userIDs: List<String>) {
        getSwitAppDataBase().withTransaction {
            val dao = getSwitAppDataBase().channelDao()
            dao.getChannel(chID)?.let { channel ->
                val members = ArrayList(channel.members ?: emptyList())
                members.appendAll(userIDs)
                channel.members = members
                channel.membersCount = channel.members?.size ?: 0
                dao.update(channel)
            }
        }
    }

    /**
     * Drops every occurrence of userID and recounts, all in one transaction; nothing happens when
     * the channel is not stored locally.
     */
    suspend fun deleteMember(chID: String, userID: String) {
        getSwitAppDataBase().withTransaction {
            val dao = getSwitAppDataBase().channelDao()
            dao.getChannel(chID)?.let { channel ->
                channel.members = channel.members.filter { it != userID }
                channel.membersCount = channel.members.size
                dao.update(channel)
            }
        }
    }

    suspend fun changeLocalChannelManager(chId: String, mgrUserId: String) {
        getSwitAppDataBase().withTransaction {
            // role is the current user's own role in the channel: the new manager gets "mgr", a
            // former manager becomes a member, anyone else keeps the role they had.
            val role = getSwitAppDataBase().channelDao().getChannel(chId).role
            getSwitAppDataBase().channelDao().updateChannelManager(chId, mgrUserId, when {
                mgrUserId == User.getCurrentUserID() -> Const.CHANNEL.ROLE.MANAGER
                role == Const.CHANNEL.ROLE.MANAGER -> "mem"
                else -> role
            })
        }

    }


    /**
     * Local write only; setChannelNotiType is the remote counterpart.
     */
    suspend fun updateChannelNotiType(chId: String, notiType: String) {
        getSwitAppDataBase().withTransaction {
            getSwitAppDataBase().channelDao().updateChannelNotiType(chId, notiType)
        }
    }

    fun getCombineDataSet(): (JoinedChannelData, List<Channel>?, List<ChannelFolder>?, ChannelSort?) -> List<ChannelListItem> =
        combineDataSet

    /**
     * Returns a MediatorLiveData that reruns combineDataSet on the latest values of all three
     * sources whenever any one emits. Sources that have not emitted yet give null, which
     * combineDataSet replaces with defaults. As with any MediatorLiveData, the sources are
     * observed only while the result has an active observer.
     */
    suspend fun getChannelList(joinedChannelData: JoinedChannelData) : LiveData<List<ChannelListItem>> {
        val wsID = joinedChannelData.viewFlowEntity.wsID

        return getSwitAppDataBase().withTransaction {
            val channelsLiveData = getSwitAppDataBase().channelDao().getAllChByWsID(wsID)
            val foldersLiveData = getSwitAppDataBase().channelFolderDao().getAllFldByWsID()
            val sortLiveData = getSwitAppDataBase().channelSortDao().getChSortByWsID(wsID)
            MediatorLiveData<List<ChannelListItem>>().apply {
                val update = {
                    value = combineDataSet(joinedChannelData, channelsLiveData.value, foldersLiveData.value, sortLiveData.value)
                }
                addSource(channelsLiveData) { update() }
                addSource(foldersLiveData) { update() }
                addSource(sortLiveData) { update() }
            }
        }
    }

    suspend fun getJoinedChannelUnreadCount(wsID: String): LiveData<Int> =
        getSwitAppDataBase().withTransaction {
            getSwitAppDataBase().channelDao().getChannelsUnread(wsID)
        }

    /**
     * Returns at once, without calling callback, when wsID is empty. On success the result is
     * stored and onSuccess(true) reported unless job is cancelled; a null job counts as not
     * cancelled, and a cancelled one gets no callback at all. A response without data still
     * reports success, because only the store step is skipped.
     */
    suspend fun getRemoteData(
        wsID: String,
        job: Job? = null,
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
        callback: (ResultState<Boolean>) -> Unit = {}
    ) {
        if (wsID.isEmpty()) {
            return
        }

         requestSuspendAsync(
             block = {
                 it.apiService.getChannels(wsID, User.getCurrentUserID())
             },
             dispatcher = dispatcher,
             failure = {
                 callback(ResultState.onFail(it))
             },
             onErrorCode = { code, msg ->
                 callback(ResultState.onError(code, msg))
             },
             success = { response ->
                 if (job?.isCancelled != true) {
                     response.body()?.data?.let { syncChannelAndInsert(it, wsID) }
                     callback(ResultState.onSuccess(true))
                 }
             }
         )
    }

    /**
     * Returns chName when it is set; otherwise builds a title from the members found in the local
     * user store, dropping ids with no local record. "me" formats the current user's name into
     * me_text_parameter. "gen" joins the names of all resolved members, the current user included,
     * with ", ". "oto" takes the first resolved member who is not the current user, and any other
     * type gives an empty title. Example: a "gen" channel with members u1, u2, u3 where u3 is not
     * stored yields "Name1, Name2".
     */
    fun getChannelName(channel: Channel): String {
        var chTitle: String = channel.chName
        if (channel.chName.isEmpty()) {
            val users =
                channel.members?.let {
                    it.mapNotNull { memberId ->
                        userRepo.getUserLocalById(memberId)
                    }
                } ?: emptyList()

            chTitle = when (channel.chType) {
                "me" -> {
                    val currentUserID = User.getCurrentUserID()
                    val myName = users.firstOrNull { it.userID == currentUserID }
                    SwitApplication.getAppContext().getString(R.string.me_text_parameter, myName?.userName?: "")
                }

                "gen" -> {
                    val otherMembersName = users.joinToString(", ") { it.userName.orEmpty() }
                    otherMembersName
                }

                "oto" -> {
                    val currentUserID = User.getCurrentUserID()
                    val otherName =
                        users.firstOrNull { it.userID != currentUserID }?.userName ?: ""
                    otherName
                }

                else -> {
                    ""
                }
            }
        }
        return chTitle
    }

    /**
     * Same request as getRemoteData, but sent through requestAsync. After storing the result it
     * passes the id of the first channel whose chType is "dfl", or an empty string when none
     * matches. callback is invoked only from the success branch, and only when the response
     * carries data.
     */
    suspend fun getChooseChannels(
        wsID: String,
        callback: (String) -> Unit = {}
    ) {
        if (wsID.isEmpty()) {
            return
        }

        requestAsync(
                block = {
                    it.apiService.getChannels(wsID, User.getCurrentUserID())
                },
                success = { response ->
                    val data = response.body()?.data ?: return@requestAsync
                    syncChannelAndInsert(data, wsID)
                    callback(data.channels?.firstOrNull { it.chType == "dfl" }?.chID ?: "")
                },
        )
    }

    /**
     * Refreshes the joined channel list and stores it, with no result reported to anyone.
     */
    fun requestChannels(wsID: String) {
        requestAsync(
            block = {
                it.apiService.getChannels(wsID, User.getCurrentUserID())
            },
            success = { response ->
                val data = response.body()?.data ?: return@requestAsync
                syncChannelAndInsert(data, wsID)
            }
        )
    }

    /**
     * Wraps syncChannelAndInsertInternal in a database transaction; each getChannels fetch in this
     * class stores its result through here.
     */
    suspend fun syncChannelAndInsert(result: ChannelResult, wsID: String) {
        getSwitAppDataBase().withTransaction {
            syncChannelAndInsertInternal(result, wsID)
        }
    }

    /**
     * Applies a JSON update to the stored channel. Only ch_name is read, and optString keeps the
     * stored name when that key is missing. The channel is written back even when
     * isIgnoreChannelName leaves it unchanged.
     */
    suspend fun updateChannel(data: JSONObject, isIgnoreChannelName: Boolean = false) {
        getSwitAppDataBase().withTransaction {
            val chID = data.optString("ch_id")
            val dao = getSwitAppDataBase().channelDao()
            dao.getChannel(chID)?.let { channel ->
                if (!isIgnoreChannelName) {
                    channel.chName = data.optString("ch_name", channel.chName)
                }
                dao.update(channel)
            }
        }
    }

    /**
     * Remote only: mark chooses POST or DELETE on the same bookmark path, the response is ignored
     * and nothing is stored locally.
     */
    fun setChannelBookMark(wsDomain: String, chId: String, mark: Boolean) {
        requestAsync(
            block = {
                if (mark)
                    it.apiService.setChBookmark(wsDomain, chId)
                else
                    it.apiService.removeChBookmark(wsDomain, chId)

            },
            success = { }
        )
    }

    /**
     * callback runs only on success; the stored notiType is changed separately, by
     * updateChannelNotiType.
     */
    fun setChannelNotiType(wsID: String, chId: String, notiType: String, callback: (() -> Unit)? = null) {
        requestAsync(
            block = {
                it.apiService.putChNotiSetting(ChNotiSettingBody(wsID, chId, notiType))
            },
            success = {
                callback?.invoke()
            }
        )
    }

    suspend fun getChannelName(chID: String) = getSwitAppDataBase().channelDao().getChannelName(chID)

    /**
     * Resolves names the way the "me" case of getChannelName does, but ignores chName and returns
     * an empty string when the current user is not among the locally known members.
     */
    fun getMyChannelName(channel: Channel): String {
        val users = channel.members?.mapNotNull {
            userRepo.getUserLocalById(it)
        } ?: emptyList()
        val currentUserID = User.getCurrentUserID()
        return users.firstOrNull {
            it.userID == currentUserID
        }?.let {
            SwitApplication.getAppContext().getString(R.string.me_text_parameter, it.userName)
        } ?: ""
    }

    /**
     * Stores the fetched channel only when its chID matches the requested one. Error code and
     * message go to callback through postValue, which hands them to the main thread, with a null
     * message turned into an empty string.
     */
    fun requestChannelFromContent(
            wsID: String,
            chID: String,
            callback: MutableLiveData<Pair<Int, String>>? = null
    ) {
        requestAsync(
                block = {
                    it.apiService.getChannelDetail(wsID, chID)
                },
                onErrorCode = { code, msg ->
                    callback?.postValue(Pair(code, msg.orEmpty()))
                },
                success = { response ->
                    val data = response.body()?.data ?: return@requestAsync
                    getSwitAppDataBase().withTransaction {
                        getSwitAppDataBase().channelDao().apply {
                            if (data.chID == chID) insert(data)
                        }
                    }
                })
    }


    /**
     * callback receives the returned channel, but a success response without data reaches no
     * callback, and the local table is not updated here.
     */
    fun archiveChannel(wsDomain: String, chId: String, archiveYn: String, callback: (ResultState<Channel>) -> Unit) {
        requestAsync(
                block = {
                    it.apiService.archiveChannel(wsDomain, chId, archiveYn)
                },
                failure = {
                    callback(ResultState.onFail(it))
                },
                onErrorCode = { code, msg ->
                    callback(ResultState.onError(code, msg))
                },
                success = { response ->
                    response.body()?.data?.let { data -> callback(ResultState.onSuccess(data)) }
                }
        )
    }

    /**
     * Reads the list from datas rather than data; a success response without a list calls back
     * nothing.
     */
    fun browseChannels(wsID: String, joinType: String, isArchive: Boolean, callback: (ResultState<List<Channel>>) -> Unit) {
        requestAsync(
                block = {
                    it.apiService.getBrowseChannelList(wsID, joinType, isArchive)
                },
                failure = {
                    callback(ResultState.onFail(it))
                },
                onErrorCode = { code, msg ->
                    callback(ResultState.onError(code, msg))
                },
                success = { response ->
                    response.body()?.datas?.let { list -> callback(ResultState.onSuccess(list)) }
                }
        )
    }

    /**
     * Same callback pattern as archiveChannel, and the local channel row is not changed here.
     */
    fun convertToPrivateChannel(wsDomain: String, chId: String,callback: (ResultState<Channel>) -> Unit) {
        requestAsync(
                block = {
                    it.apiService.convertToPrivateChannel(wsDomain, chId)
                },
                failure = {
                    callback(ResultState.onFail(it))
                },
                onErrorCode = { code, msg ->
                    callback(ResultState.onError(code, msg))
                },
                success = { response ->
                    response.body()?.data?.let { data -> callback(ResultState.onSuccess(data)) }
                }
        )
    }
    /**
     * callback is called with the new channel before it is inserted locally, and the insert runs
     * outside a transaction.
     */
    fun createDM(wsDomain: String, userID: String, callback: (ResultState<Channel>) -> Unit) {
        requestAsync(
            block = {
                it.apiService.createDM(wsDomain, userID)
            },
            failure = {
                callback(ResultState.onFail(it))
            },
            onErrorCode = { code, msg ->
                callback(ResultState.onError(code, msg))
            },
            success = { response ->
                response.body()?.data?.let { channel ->
                    callback(ResultState.onSuccess(channel))
                    getSwitAppDataBase().channelDao().insert(channel)
                }
            }
        )
    }
    /**
     * Uses the same createDM endpoint with a users string that can name several users, and reads
     * the channels from datas. Like createDM, it reports first and then stores all channels in one
     * insert call.
     */
    fun createDMs(wsDomain: String, userIDs: String, callback: (ResultState<List<Channel>>) -> Unit) {
        requestAsync(
                block = {
                    it.apiService.createDM(wsDomain, userIDs)
                },
                failure = {
                    callback(ResultState.onFail(it))
                },
                onErrorCode = { code, msg ->
                    callback(ResultState.onError(code, msg))
                },
                success = { response ->
                    response.body()?.datas?.let { channels ->
                        callback(ResultState.onSuccess(channels))
                        getSwitAppDataBase().channelDao().insert(*channels.toTypedArray())
                    }
                }
        )
    }

    /**
     * Reports the server's answer only; the local channel table is not touched.
     */
    fun deleteChannel(wsDomain: String, chId: String, callback: (ResultState<Channel>) -> Unit){
        requestAsync(
            block = {
                it.apiService.deleteChannel(wsDomain, chId)
            },
            failure = {
                callback(ResultState.onFail(it))
            },
            onErrorCode = { code, msg ->
                callback(ResultState.onError(code, msg))
            },
            success = { response ->
                response.body()?.data?.let { data -> callback(ResultState.onSuccess(data)) }
            }
        )
    }

    /**
     * Reduces the channel detail to its isJoin flag; no failure handler is passed, so only the
     * error-code and success branches report.
     */
    fun getIsJoinChannel(wsID: String, chID: String, callBack: (ResultState<Any>) -> Unit){
        requestAsync(
                block = {
                    it.apiService.getChannelDetail(wsID, chID)
                },
                onErrorCode = { code, msg ->
                    callBack(ResultState.onError(code, msg))
                },
                success = { response ->
                    response.body()?.data?.let { data -> callBack(ResultState.onSuccess(data.isJoin)) }
                }
        )
    }

    /**
     * Returns the full channel detail without storing it.
     */
    fun getJoinedChannel(wsID: String, chID: String, callBack: (ResultState<Any>) -> Unit){
        requestAsync(
                block = {
                    it.apiService.getChannelDetail(wsID, chID)
                },
                onErrorCode = { code, msg ->
                    callBack(ResultState.onError(code, msg))
                },
                success = { response ->
                    response.body()?.data?.let { data -> callBack(ResultState.onSuccess(data)) }
                }
        )
    }

    /**
     * Fetches one channel and inserts it inside a transaction, with error codes posted to callback
     * as in requestChannelFromContent.
     */
    fun getRemoteSingleData(
            wsID: String,
            chID: String,
            callback: MutableLiveData<Pair<Int, String>>? = null
    ){
        requestAsync(
                block = {
                    it.apiService.getChannelDetail(wsID, chID)
                },
                onErrorCode = { code, msg ->
                    callback?.postValue(Pair(code, msg.orEmpty()))
                },
                success = { response ->
                    response.body()?.data?.let { data ->
                        StringBuilder().append("kai newNoti channel success ").append(data)
                        getSwitAppDataBase().withTransaction {
                            getSwitAppDataBase().channelDao().insert(data)
                        }
                    }
                }
        )
    }

    /**
     * Stores the joined channel before reporting it, the reverse order from createDM. Only the
     * failure and success branches report to callBack, since no onErrorCode handler is passed.
     */
    fun joinChannel(wsDomain: String, chID: String, callBack: (ResultState<Any>) -> Unit) {
        requestAsync(
                block = {
                    it.apiService.joinChannel(wsDomain, chID)
                },
                failure = {
                    callBack(ResultState.onFail(it))
                },
                success = { response ->
                    response.body()?.data?.let { data ->
                        getSwitAppDataBase().channelDao().insert(data)
                        callBack(ResultState.onSuccess(data))
                    }
                }
        )
    }

    /**
     * callback takes no result and runs only on success.
     */
    fun hideChannel(wsId: String, chId: String, callback: () -> Unit) {
        requestAsync(
                block = {
                    it.apiService.hideChannel(wsId, chId)
                },
                success = {
                    callback()
                }
        )
    }

    /**
     * Reports the returned channel; no onErrorCode handler is passed, and the local row is left as
     * it is.
     */
    fun leaveChannel(wsDomain: String, chId: String, callback: (ResultState<Channel>) -> Unit){
        requestAsync(
                block = {
                    it.apiService.leaveChannel(wsDomain, chId)
                },
                failure = {
                    callback(ResultState.onFail(it))
                },
                success = { response ->
                    response.body()?.data?.let { data -> callback(ResultState.onSuccess(data)) }
                }
        )
    }

    /**
     * Snapshot search: non-direct channels are included when isPubExtend or isPriExtend is true,
     * and direct channels when isEmpty is true, with non-direct ones first. All three flags false
     * give an empty list.
     */
    suspend fun getExceptedChannels(wsID: String, isPubExtend: Boolean, isPriExtend: Boolean, keyword: String, isEmpty: Boolean): LiveData<List<Any>> {
        return getSwitAppDataBase().withTransaction {
            val channels = getSwitAppDataBase().channelDao().searchChannels(wsID, toLikePattern(keyword))
            val items = ArrayList<Any>()
            if (isPubExtend || isPriExtend) items.addAll(channels.filter { !it.isDirect })
            if (isEmpty) items.addAll(channels.filter { it.isDirect })
            MutableLiveData<List<Any>>(items)
        }
    }

    /**
     * Returns the DAO's LiveData directly, with no transaction wrapper or snapshot copy as in the
     * search helpers.
     */
    fun getLocalChannelLiveData(chID: String): LiveData<Channel> {
        return getSwitAppDataBase().channelDao().getChannelLiveData(chID)
    }

    /**
     * Remote only; success reports Unit whatever the body holds. insertMember, deleteMember and
     * changeLocalChannelManager are the local operations for members and managers.
     */
    fun removeMemberFromChannel(wsDomain: String, chId: String, userId: String, callback: (ResultState<Unit>) -> Unit){
        requestAsync(
                block = {
                    it.apiService.removeMemberFromChannel(wsDomain, chId, userId)
                },
                failure = {
                    callback(ResultState.onFail(it))
                },
                onErrorCode = { code, msg ->
                    callback(ResultState.onError(code, msg))
                },
                success = {
                    callback(ResultState.onSuccess(Unit))
                }
        )
    }

    /**
     * userIds is sent unchanged as the single users field.
     */
    fun inviteChannel(wsDomain: String, chId: String, userIds: String, callback: (ResultState<Unit>) -> Unit){
        requestAsync(
                block = {
                    it.apiService.inviteChannel(wsDomain, chId, userIds)
                },
                failure = {
                    callback(ResultState.onFail(it))
                },
                onErrorCode = { code, msg ->
                    callback(ResultState.onError(code, msg))
                },
                success = {
                    callback(ResultState.onSuccess(Unit))
                }
        )
    }

    fun transferChannelManager(wsDomain: String, chId: String, userId: String, callback: (ResultState<Unit>) -> Unit){
        requestAsync(
                block = {
                    it.apiService.transferChannelManager(wsDomain, chId, userId)
                },
                failure = {
                    callback(ResultState.onFail(it))
                },
                onErrorCode = { code, msg ->
                    callback(ResultState.onError(code, msg))
                },
                success = {
                    callback(ResultState.onSuccess(Unit))
                }
        )
    }

    /**
     * Builds the EditChannelInfo body from name, purpose and allowToInvite. The local channel is
     * not updated, and no failure handler is passed.
     */
    fun editChannelInfo(
            wsDomain: String,
            chId: String,
            chName: String,
            chPurpose: String,
            allowToInvite: Int,
            callback: (ResultState<Any>) -> Unit
    ){
        requestAsync(
                block = {
                    it.apiService.editChannelInfo(wsDomain, chId, EditChannelInfo(chName, chPurpose, allowToInvite))
                },
                onErrorCode = { code, msg ->
                    callback(ResultState.onError(code, msg))
                },
                success = {
                    callback(ResultState.onSuccess(Unit))
                }
        )
    }

    /**
     * Stores the fetched channel only when the current user has joined it, updating an existing
     * row or inserting a new one inside one transaction; a channel that is not joined is ignored.
     */
    fun requestChannelInfo(wsID: String, chID: String)
    {
        requestAsync(
            block = {
                it.apiService.getChannelDetail(wsID, chID)
            },
            success = { response ->
                val data = response.body()?.data ?: return@requestAsync
                if (!data.isJoin) return@requestAsync
                getSwitAppDataBase().withTransaction {
                    val dao = getSwitAppDataBase().channelDao()
                    if (dao.getChannel(chID) != null) dao.update(data) else dao.insert(data)
                }
            }

        )

    }

}
