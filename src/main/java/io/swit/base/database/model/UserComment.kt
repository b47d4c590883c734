package io.swit.base.database.model

import android.os.Parcelable
import io.swit.viewmodels.AccountUserViewModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserComment(
    val comment: Comment,
    var user: User? = null
) : Parcelable, BaseId {

    /**
     * The id is the hash of cmtID widened to Long, so it stays within Int range and two different
     * cmtIDs can collide.
     */
    override val baseId: Long
        get() = comment.cmtID.hashCode().toLong()

    fun isFileTypeAndFail(): Boolean {
        // A comment is treated as a failed file upload only when it has assets and its state
        // equals 1.
        return !comment.cmtAssets.isNullOrEmpty() && comment.state == 1
    }

    init {
        // Without a given user, fall back to the cached account user of the comment's author
        if (user == null) {
            user = AccountUserViewModel.userHashMap[comment.userID]?.let { SimpleAccountUser.toUser(it) }
        }
    }
}
