/*
 * Gson-mapped builder view with an optional view ID, state and footer; the header and body default
 * to new empty objects when not supplied.
 */
package io.swit.base.customviews.builder.data

import com.google.gson.annotations.SerializedName

data class BuilderView(
    @SerializedName("view_id") var viewID: String? = null,
    @SerializedName("state") var state: String? = null,
    @SerializedName("header") var header: BuilderHeader = BuilderHeader(),
    @SerializedName("footer") var footer: BuilderFooter? = null,
    @SerializedName("body") var body: BuilderBody = BuilderBody(),
)
