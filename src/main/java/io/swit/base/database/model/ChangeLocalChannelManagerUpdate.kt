/*
 * Records a channel's new manager in the local database, tagging the role by whether that manager
 * is the current user.
 */
package io.swit.base.database.model

class ChangeLocalChannelManagerUpdate(
    private val mgrUserId: String,
    private val channelRepo: ChannelRepo,
    private val chId: String
) : suspend () -> Unit {
    override suspend fun invoke() {
        // For example, a manager id equal to the current user gives "mgr", and any other id gives
        // "mem".
        val authCh = if(mgrUserId == User.currentUserID) "mgr" else "mem"
        channelRepo.switAppDataBase.channelDao().updateChannelManager(chId, mgrUserId, authCh)
    }
}
