/*
 * Builds a live, keyword-filtered channel list for one workspace from three sources: public and
 * private channels from the local database, and direct messages fetched through the browse
 * repository. Direct messages are matched to workspace users, filtered by name and turned into
 * channels. A MediatorLiveData keeps each source's latest list in shared local variables and
 * merges them through getCombineSelectChannels.
 */
package io.swit.base.database.model

import app.utils.toLikePattern
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
internal class ChannelRepoGetAllChannels2(
    private val channelRepo: ChannelRepo,
    private val wsID: String,
    private val searchKeyword: String,
    private val extendedMap: Map<String, Boolean>
) : suspend () -> MediatorLiveData<List<Any>> {
    override suspend fun invoke(): MediatorLiveData<List<Any>> {

        // The same DAO query runs twice, once with the type code "pub" and once with "pri", each
        // using the keyword as a LIKE pattern.
        val data = channelRepo.switAppDataBase.channelDao()
            .searchExceptedChannelsByWsID(
                wsID, "pub", toLikePattern(searchKeyword)
            )
        val data2 = channelRepo.switAppDataBase.channelDao()
            .searchExceptedChannelsByWsID(
                wsID, "pri", toLikePattern(searchKeyword)
            )

        // Users are loaded once here, so each direct-message lookup below searches this list
        // instead of querying again.
        val workspaceUsers = channelRepo.userRepo.getAllUsersByWsID(wsID)
        val data3 = MutableLiveData<List<Channel>>()
        // postValue lets the callback update the list from any thread; a null dmList is treated as
        // empty.
        channelRepo.browseChannelRepo.getDmList(wsID) { dmList ->
            data3.postValue(
                dmList.orEmpty().asSequence().filter { it.userStatus == "act" }
                    .map {
                        // The user is the one whose ID matches the first member, so members [u2,
                        // u1] looks up u2; if nothing matches, User("unknown") is used.
                        it.user = workspaceUsers.firstOrNull { user ->
                            user.userID == it.members?.firstOrNull().orEmpty()
                        } ?: User("unknown")
                        it
                    }.filter { it.user!!.userName.contains(searchKeyword, ignoreCase = true) }.map {
                        DirectChannel.toChannel(it.user?.userName ?: "", it)
                    }.sortedBy { it.chName }.toList()
            )
        }

        var pub: List<Channel>? = null
        var pri: List<Channel>? = null
        var dm: List<Channel>? = null

        // Emits only once public, private and DM lists have all arrived.
        return MediatorLiveData<List<Any>>().apply {
            addSource(data) {
                pub = it
                if (pub != null && pri != null && dm != null) {
                    // Groups go in the order public, private, DM, then an empty fourth group; any
                    // flag missing from extendedMap defaults to true.
                    value = channelRepo.getCombineSelectChannels()(
                        Pair(extendedMap["id_pub_channel"] ?: true, pub!!),
                        Pair(extendedMap["id_pri_channel"] ?: true, pri!!),
                        Pair(extendedMap["id_dm"] ?: true, dm!!),
                        Pair(true, emptyList())
                    )
                }
            }
            addSource(data2) {
                pri = it
                if (pub != null && pri != null && dm != null) {
                    value = channelRepo.getCombineSelectChannels()(
                        Pair(extendedMap["id_pub_channel"] ?: true, pub!!),
                        Pair(extendedMap["id_pri_channel"] ?: true, pri!!),
                        Pair(extendedMap["id_dm"] ?: true, dm!!),
                        Pair(true, emptyList())
                    )
                }
            }
            addSource(data3) {
                dm = it
                if (pub != null && pri != null && dm != null) {
                    value = channelRepo.getCombineSelectChannels()(
                        Pair(extendedMap["id_pub_channel"] ?: true, pub!!),
                        Pair(extendedMap["id_pri_channel"] ?: true, pri!!),
                        Pair(extendedMap["id_dm"] ?: true, dm!!),
                        Pair(true, emptyList())
                    )
                }
            }
        }
    }

}
