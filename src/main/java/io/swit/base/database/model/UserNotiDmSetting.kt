/*
 * Holds six direct-message notification flags that Gson reads from snake_case JSON keys, and that
 * can be passed between Android components as a Parcelable.
 */
package io.swit.base.database.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every flag defaults to false, so a missing JSON key or an empty constructor call leaves that
 * flag off.
 */
@Parcelize
data class UserNotiDmSetting(
    @SerializedName("created_contents_comment_checked")
    var createdContentsCommentChecked: Boolean = false,
    @SerializedName("created_contents_comment_reaction_checked")
    var createdContentsCommentReactionChecked: Boolean = false,
    @SerializedName("created_contents_reaction_checked")
    var createdContentsReactionChecked: Boolean = false,
    @SerializedName("group_checked")
    var groupChecked: Boolean = false,
    @SerializedName("invited_room_user_checked")
    var invitedRoomUserChecked: Boolean = false,
    @SerializedName("pinned_contents_checked")
    var pinnedContentsChecked: Boolean = false
) : Parcelable
