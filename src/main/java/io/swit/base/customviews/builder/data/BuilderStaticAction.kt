/*
 * Describes a fixed action parsed from JSON: an action type string, a link URL and content, with
 * the type string converted to a STATIC_ACTION value.
 */
package io.swit.base.customviews.builder.data
import com.google.gson.annotations.SerializedName

import io.swit.base.customviews.builder.listener.STATIC_ACTION

data class BuilderStaticAction(
        @SerializedName("action_type") var type: String = "",
        @SerializedName("link_url") var url: String = "",
        @SerializedName("content") var content: String = ""
) {
    fun getActionType(): STATIC_ACTION {
        // Matching is exact and case-sensitive, so an empty or unknown type such as "Close_View"
        // yields STATIC_ACTION.NULL instead of failing.
        return when (type) {
            "close_view" -> {
                STATIC_ACTION.CLOSE
            }
            "open_oauth_popup" -> {
                STATIC_ACTION.OAUTH
            }
            "open_link" -> {
                STATIC_ACTION.OPEN_URL
            }
            "write_to_clipboard" -> {
                STATIC_ACTION.WRITE_TO_CLIPBOARD
            }
            else -> STATIC_ACTION.NULL
        }
    }
}
