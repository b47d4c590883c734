/*
 * Collects the parameters for opening FileGalleryActivity in one process-wide object, then starts
 * that activity. Callers chain the setters, call build(), then pass its result to launch().
 * build() stamps the stored workspace id onto the assets and hands them to the view model, then
 * creates a GalleryIntent. That intent's bundle copies the object's fields at that moment, so
 * setters called after build() do not reach it. launch() starts the activity and resets most
 * fields for the next caller.
 */
package app.attachment

import android.content.Intent
import androidx.core.os.bundleOf
import io.swit.SwitApplication
import io.swit.base.database.model.Asset
import io.swit.functions.setting.FileGalleryActivity
import io.swit.viewmodels.FileGalleryAssetViewModel
import org.koin.core.context.GlobalContext

object GalleryLauncher {

    private var position = 0
    private var assetIds = listOf<String>()
    private var assets = listOf<Asset>()
    private var callFrom = ""
    private var wsID = ""
    private var approvalId = ""
    private var taskId = ""
    private var fromChat = false
    private var fromProject = false
    private var external = false
    private var targetId = ""
    private var appId = ""

    /**
     * Resolved from Koin's global context when the object is first initialized, so Koin must
     * already be started by then.
     */
    private val viewModel: FileGalleryAssetViewModel = GlobalContext.get().get()

    fun setExternal(isExternal: Boolean): GalleryLauncher {
        external = isExternal
        return this
    }

    fun setFromChat(isFromChat: Boolean): GalleryLauncher {
        fromChat = isFromChat
        return this
    }

    fun setFromProject(isFromProject: Boolean): GalleryLauncher {
        fromProject = isFromProject
        return this
    }

    fun setAppId(id: String): GalleryLauncher {
        appId = id
        return this
    }

    fun setTaskId(id: String): GalleryLauncher {
        taskId = id
        return this
    }

    fun setTargetId(id: String): GalleryLauncher {
        targetId = id
        return this
    }

    fun setApprovalId(id: String): GalleryLauncher {
        approvalId = id
        return this
    }

    fun setWsID(id: String): GalleryLauncher {
        wsID = id
        return this
    }

    fun setAssets(list: List<Asset>): GalleryLauncher {
        assets = list
        return this
    }

    fun setAssetIds(list: List<String>): GalleryLauncher {
        assetIds = list
        return this
    }

    fun setCallFrom(callFrom: String): GalleryLauncher {
        this.callFrom = callFrom
        return this
    }

    fun setPosition(position: Int): GalleryLauncher {
        this.position = position
        return this
    }

    /**
     * Assets take precedence: assetIds are looked up only when no Asset list was set, and when
     * both are empty nothing is inserted. The apply calls change each Asset object in place, so
     * the caller's list also carries the new wsID.
     */
    fun build(): GalleryIntent {
        if (assets.isNotEmpty()) {
            viewModel.insertAsset(assets.map {
                it.apply { it.wsID = GalleryLauncher.wsID }
            })
        } else if (assetIds.isNotEmpty()) {
            viewModel.getAssetsByID(assetIds) { userAssets ->
                // Keep the assets in the order their ids were given.
                val result = userAssets.map { userAsset ->
                    userAsset.asset.apply {
                        this.wsID = GalleryLauncher.wsID
                    }
                }.sortedBy { assetIds.indexOf(it.assetID) }
                viewModel.insertAsset(result)
            }
        }
        return GalleryIntent()
    }

    fun launch(galleryIntent: GalleryIntent) {
        with(galleryIntent) {
            SwitApplication.appContext.startActivity(intent)
            // Only these fields are cleared; assetIds carries over to the next launch.
            position = 0
            fromChat = false
            fromProject = false
            external = false
            callFrom = ""
            assets = listOf()
            wsID = ""
            approvalId = ""
            targetId = ""
            appId = ""
            taskId = ""
        }
    }

    class GalleryIntent {
        /**
         * NEW_TASK is required because the intent is started from the application context, not an
         * Activity. Only ids, flags and the position go into the bundle; no Asset data does.
         */
        val intent = Intent(SwitApplication.appContext, FileGalleryActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            putExtra(
                "data", bundleOf(
                    "position" to position,
                    "callFrom" to callFrom,
                    "wsID" to wsID,
                    "approvalId" to approvalId,
                    "isFromCh" to fromChat,
                    "isFromProject" to fromProject,
                    "isExternal" to external,
                    "targetID" to targetId,
                    "appID" to appId,
                    "taskID" to taskId
                )
            )
        }
    }
}
