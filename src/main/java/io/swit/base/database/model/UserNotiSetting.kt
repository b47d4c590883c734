/*
 * Stores one Room row of notification settings per user, keyed by userID. It groups the DM,
 * mention and push sub-settings, which Gson fills from the dm, mention and push keys.
 */
package io.swit.base.database.model

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = "UserNotiSetting")
data class UserNotiSetting(
    @PrimaryKey
    var userID: String = User.getCurrentUserID(),
    @SerializedName("dm")
    var dmSettingResult: UserNotiDmSetting = UserNotiDmSetting(),
    @SerializedName("mention")
    var mentionSettingResult: UserMentionSetting = UserMentionSetting(),
    @SerializedName("push")
    var pushSettingResult: UserPushSetting = UserPushSetting()
) : Parcelable {
    /**
     * Takes its answer only from the DM groupChecked flag, so the mention and push values never
     * change the result.
     */
    fun isAllNotiOn(): Boolean {
        return dmSettingResult.groupChecked
    }

    override fun toString(): String {
        // Builds the text from each sub-setting's own toString, with userID quoted.
        return "UserNotiSetting(userID='$userID', dmSettingResult=$dmSettingResult, " +
                "mentionSettingResult=$mentionSettingResult, pushSettingResult=$pushSettingResult)"
    }
}
