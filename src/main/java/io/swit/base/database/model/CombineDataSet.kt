/*
 * Merges the channel, direct-message and project lists into one list, in that order. Each group is
 * left out if its folder is marked collapsed in the expand map.
 */
package io.swit.base.database.model

object CombineDataSet :
    Function4<List<UserBox>?, List<UserBox>?, List<UserBox>?, Map<String, Boolean>, ArrayList<UserBox>> {
    override fun invoke(
        channels: List<UserBox>?,
        dm: List<UserBox>?,
        projects: List<UserBox>?,
        expandMap: Map<String, Boolean>
    ): ArrayList<UserBox> {
        // A new list is made on every call. If every group is null, empty or collapsed, the list
        // comes back empty.
        val resultList = arrayListOf<UserBox>()
        // a folder missing from the map counts as expanded
        if (!channels.isNullOrEmpty() && (expandMap["channels_folder"] ?: true)) {
            resultList.addAll(channels!!)
        }
        // For example, with channels [a], dm [b] and expandMap {direct_message_folder=false}, the
        // result is [a].
        if (!dm.isNullOrEmpty() && (expandMap["direct_message_folder"] ?: true)) {
            resultList.addAll(dm!!)
        }
        if (!projects.isNullOrEmpty() && (expandMap["projects_folder"] ?: true)) {
            resultList.addAll(projects!!)
        }
        return resultList
    }
}
