/*
 * Stores the signed-in access token as a Gson/Parcelable record, saved as JSON in preferences
 * under one key. The companion reads that key back, and it treats an empty string as no token at
 * all. It also blanks the token and FCM keys, and decodes the stored access token. saveSharedPref
 * writes the token, optionally merging ids from the stored copy first. Every reader parses the
 * preference string again on each call, so later writes show up right away.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcelable
import app.database.converter.TypeTokens
import app.utils.toDecodedToken
import com.tramsun.libs.prefcompat.Pref
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccessToken(
    @field:SerializedName("access_token") var accessToken: String = "",
    @field:SerializedName("refresh_token") var refreshToken: String = "",
    @field:SerializedName("user_id") var userId: String = "",
    @field:SerializedName("type") var type: String = "",
    @field:SerializedName("cmp_id") var cmpId: String = "",
    var isExpired: Boolean = false,
) : Parcelable {

    /**
     * This instance check looks only at accessToken, while the companion's isEmpty asks whether
     * any token is stored at all.
     */
    fun isEmpty() = accessToken.isEmpty()

    companion object {
        // This is true only when the stored string is null or empty, so a stored token whose
        // fields are all blank still counts as present.
        fun isEmpty() = getSharedPrefToGson() == null

        // The keys are set to empty strings rather than removed, which getSharedPrefToGson treats
        // the same as absent.
        fun clearToken() {
            Pref.putString("SHARED_PREFERENCE_KEY_NEW_TOKEN", "")
            Pref.putString("SHARED_PREFERENCE_KEY_FCM_NEW_TOKEN", "")
        }

        fun getSharedPrefToGson(): AccessToken? {
            return if (Pref.getString("SHARED_PREFERENCE_KEY_NEW_TOKEN", "").isNullOrEmpty()) {
                null
            } else TypeTokens.baseRepo.fromJson(Pref.getString("SHARED_PREFERENCE_KEY_NEW_TOKEN"), AccessToken::class.java)
        }

        // Property form of getSharedPrefToGson (Kotlin callers read it as a value).
        @get:JvmName("sharedPrefToGson")
        val sharedPrefToGson: AccessToken?
            get() = getSharedPrefToGson()

        // This returns null when no token is stored.
        fun decodeToken() = getSharedPrefToGson()?.accessToken?.toDecodedToken()

        fun getFcmToken(): String {
            return Pref.getString("SHARED_PREFERENCE_KEY_FCM_NEW_TOKEN", "").orEmpty()
        }
    }

    // With isFixUserID, the stored token's user and company ids are kept, falling back to the current ones when empty
    fun saveSharedPref(isFixUserID: Boolean = false) {
        val oldToken = getSharedPrefToGson()
        // The ids are assigned onto this instance, so the caller's object changes too. With no
        // stored token, the flag has no effect.
        if (isFixUserID && oldToken != null) {
            userId = if (oldToken.userId.isEmpty()) User.getCurrentUserID() else oldToken.userId
            cmpId = if (oldToken.cmpId.isEmpty()) Company.companyId.orEmpty() else oldToken.cmpId
            Pref.putString("SHARED_PREFERENCE_KEY_NEW_TOKEN", TypeTokens.baseRepo.toJson(this))
        } else {
            Pref.putString("SHARED_PREFERENCE_KEY_NEW_TOKEN", TypeTokens.baseRepo.toJson(this))
        }
    }
}
