/*
 * Flattens four channel groups into one mixed list of headers and channels, in the order public,
 * private, direct message, group direct message. Each group is a pair of a flag and an optional
 * list. A null list adds nothing, a non-empty list adds a ChannelCategory header, and the group's
 * channels follow it only when the flag is true.
 */
package io.swit.base.database.model

object CombineSelectChannels : (Pair<Boolean, List<Channel>?>, Pair<Boolean, List<Channel>?>, Pair<Boolean, List<Channel>?>, Pair<Boolean, List<Channel>?>) -> ArrayList<Any>{

    override fun invoke(
        publicChannels: Pair<Boolean, List<Channel>?>,
        privateChannels: Pair<Boolean, List<Channel>?>,
        dm: Pair<Boolean, List<Channel>?>,
        groupDm: Pair<Boolean, List<Channel>?>
    ): ArrayList<Any> {
        return arrayListOf<Any>().apply {
            publicChannels.second?.apply{
                // isNotEmpty checks the group's list, while add reaches the outer ArrayList
                // because a read-only List has no add.
                if(isNotEmpty()) {
                    add(ChannelCategory("id_pub_channel"))
                }
                // The header does not depend on the flag: (false, [a, b]) adds only the header,
                // and (true, []) adds nothing.
                if(publicChannels.first) addAll(this)
            }
            privateChannels.second?.apply {
                if(isNotEmpty()){
                    add(ChannelCategory("id_pri_channel"))
                }
                if(privateChannels.first) addAll(this)
            }
            dm.second?.apply {
                if(isNotEmpty()){
                    add(ChannelCategory("id_dm"))
                }
                if(dm.first) addAll(this)
            }
            groupDm.second?.apply {
                if(isNotEmpty()){
                    add(ChannelCategory("id_group_dm"))
                }
                if(groupDm.first) addAll(this)
            }
        }
    }
}
