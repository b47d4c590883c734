package viewer

import android.content.Intent
import android.net.Uri
import io.swit.SwitApplication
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

    /** Shows the asset at the position with the device's viewer, for the user [userKey]. */
    fun open(userKey: String) {
        val asset = assets.getOrNull(position.coerceAtLeast(0)) ?: return
        val path = asset.filePath?.takeIf { it.isNotEmpty() } ?: return
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(Uri.parse(path), asset.fileMime?.takeIf { it.isNotEmpty() } ?: "*/*")
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        SwitApplication.context.startActivity(intent)
    }
}
