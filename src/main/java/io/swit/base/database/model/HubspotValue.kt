package io.swit.base.database.model

import com.google.gson.annotations.SerializedName

/** One field of a HubSpot forms submission: the HubSpot object type it belongs to, its name and value. */
data class HubspotValue(
    @SerializedName("objectTypeId") val objectTypeId: String,
    @SerializedName("name") val name: String,
    @SerializedName("value") val value: String
) {
    companion object {
        // HubSpot's object type ids: 0-1 contacts, 0-5 tickets
        const val OBJECT_TYPE_0_1 = "0-1"
        const val OBJECT_TYPE_0_5 = "0-5"

        const val EMAIL = "email"
        const val SUBJECT = "subject"
        const val CONTENT = "content"
        const val APP_DETAIL = "app_detail"
        const val ATTACHMENTS = "attachments"
    }
}
