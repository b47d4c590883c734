/*
 * Parcelable mention candidate whose display name and description are resolved through a Context.
 */
package io.swit.base.database.model

import io.swit.R
import android.content.Context
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MentionBaseData(
    var id: String = "",
    var name: String = "",
    var userType: Int = -2,
    var desc: String = "",
    var photo: String = "",
    var bg: String = "",
    var wsStatus: String = "",
    var descRes: Int? = null,
    var role: Int? = null
) : Parcelable {
    /**
     * Appends a space and the localized you-label when id equals the current user ID; otherwise it
     * returns name unchanged.
     */
    fun getNameWithMe(context: Context): String = name.plus(
        if (User.getCurrentUserID() == id) " ".plus(context.getString(R.string.it_s_you)) else ""
    )

    /**
     * A non-null descRes string resource takes precedence over the plain desc text.
     */
    fun getDescription(context: Context): String = if (descRes != null) context.getString(descRes!!) else desc
    fun isActive(): Boolean = wsStatus == "act"
}
