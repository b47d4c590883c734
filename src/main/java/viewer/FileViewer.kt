package viewer

import app.attachment.GalleryLauncher
import io.swit.base.database.model.Asset
import io.swit.base.database.model.User

/**
 * Opens files of a message, task or approval: the request (assets or their ids, the position and
 * where it comes from) is set first, then [open] shows the asset at the position.
 */
object FileViewer {
    private var assets: List<Asset> = emptyList()
    private var ids: List<String> = emptyList()
    private var position = 0
    var callFrom = ""
        private set
    var locked = false
        private set
    var contentResult = false
        private set
    var wsID = ""
        private set
    var approvalID = ""
        private set
    var showContentFile = false
        private set
    var targetID = ""
        private set
    var appID = ""
        private set
    var taskID = ""
        private set

    fun setAssetList(list: List<Asset>) { assets = list; ids = list.map { it.assetID } }
    fun setIdList(list: List<String>) { ids = list; assets = emptyList() }
    fun setPosition(value: Int) { position = value }
    fun setCallFrom(value: String) { callFrom = value }
    fun setLocked(value: Boolean) { locked = value }
    fun setContentResult(value: Boolean) { contentResult = value }
    fun setWsID(value: String) { wsID = value }
    fun setApprovalID(value: String) { approvalID = value }
    fun setShowContentFile(value: Boolean) { showContentFile = value }
    fun setTargetID(value: String) { targetID = value }
    fun setAppID(value: String) { appID = value }
    fun setTaskID(value: String) { taskID = value }

    /** Files are opened for the signed-in user. */
    fun getUserKey(): String = User.getCurrentUserID()

    /**
     * Shows the files in the app's gallery (FileGalleryActivity, through GalleryLauncher), at the
     * position, for the user [userKey]; the locked and content-result flags are the gallery's
     * from-chat and from-project flags (a file box passes its isFromCh and isFromProject there).
     */
    fun open(userKey: String) {
        GalleryLauncher.setAssets(assets).setAssetIds(ids).setPosition(position).setCallFrom(callFrom)
            .setFromChat(locked).setFromProject(contentResult).setExternal(showContentFile).setWsID(wsID)
            .setApprovalId(approvalID).setTargetId(targetID).setAppId(appID).setTaskId(taskID)
        GalleryLauncher.launch(GalleryLauncher.build())
    }
}
