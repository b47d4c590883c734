/*
 * Builds the same header-and-channel list as the four-group version, but only for public and
 * private groups. It can optionally put a Channel built from an empty string first. Each pair's
 * list gets a header when non-empty, and its channels follow only when the flag is true.
 */
package io.swit.base.database.model

object CombineSelectLinkedChannels : (Pair<Boolean, List<Channel>?>, Pair<Boolean, List<Channel>?>, Boolean) -> ArrayList<Any>{

    override fun invoke(
        publicChannels: Pair<Boolean, List<Channel>?>,
        privateChannels: Pair<Boolean, List<Channel>?>,
        withEmptyChannel: Boolean
    ): ArrayList<Any> {
        return arrayListOf<Any>().apply {
            // This entry comes before every header, so it is always the first item when requested.
            if(withEmptyChannel) add(Channel(""))
            publicChannels.second?.apply{
                if(isNotEmpty()) {
                    add(ChannelCategory("id_pub_channel"))
                }
                if(publicChannels.first) addAll(this)
            }
            privateChannels.second?.apply {
                if(isNotEmpty()){
                    add(ChannelCategory("id_pri_channel"))
                }
                if(privateChannels.first) addAll(this)
            }
        }
    }
}
