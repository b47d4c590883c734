/*
 * Sets up the gallery's action buttons for the current user and the shown asset. Refresh and retry
 * get handlers only when the asset has a preview. Delete is shown by permission and origin, and
 * forward by whether the file is a link. A null user leaves the buttons untouched.
 */
package io.swit.functions.setting

import android.view.View
import android.widget.ImageView
import io.swit.R
import io.swit.base.database.model.User
import io.swit.base.database.model.UserAsset
import app.utils.onClick

/** 文件预览，根据当前用户更新操作按钮 */
internal class FileGalleryUserObserver(
    private val asset: UserAsset,
    private val fragment: FileGalleryFragment,
) : Function1<User?, Unit> {
    override fun invoke(p1: User?) {
        p1?.let {
            if (!asset.asset.preview.isNullOrEmpty()) {
                fragment.view?.findViewById<View>(R.id.btn_gallery_refresh)?.let {
                    it.onClick(FileGalleryRefreshAction(fragment))
                }

                fragment.view?.findViewById<View>(R.id.btn_gallery_retry)?.let {
                    it.onClick(FileGalleryRetryAction(fragment))
                }
            }

            // Delete shows for the uploader, an admin or a master, unless the gallery was opened
            // from email or approval. Its click handler is bound even when the button is hidden.
            fragment.view?.findViewById<ImageView>(R.id.btn_gallery_delete)?.let { btnDelete ->
                btnDelete.visibility =
                    if ((p1.userID == asset.asset.userID || p1.isAdmin || p1.isMaster) &&
                        fragment.navArgsFor.callFrom != "email" &&
                        fragment.navArgsFor.callFrom != "approval"
                    ) View.VISIBLE else View.GONE
                btnDelete.onClick(FileGalleryDeleteAction(fragment, asset))
            }

            fragment.view?.findViewById<ImageView>(R.id.foward)?.let { btnForward ->
                val isUrl = asset.asset.filePath?.let {
                    it.startsWith("https://") || it.startsWith("http://")
                } ?: false
                val isEmail = fragment.navArgsFor.callFrom == "email"
                // Unlike delete, master status does not count here.
                val isOwnerOrAdmin = asset.asset.userID == p1.userID || p1.isAdmin

                // 链接文件仅对上传者或管理员显示，邮件来源的普通文件不显示
                val isVisible = if (isUrl) isOwnerOrAdmin else !isEmail
                btnForward.visibility = if (isVisible) View.VISIBLE else View.GONE

                btnForward.tag = Pair(fragment.pageLimit, isUrl)
            }
        }
    }
}
