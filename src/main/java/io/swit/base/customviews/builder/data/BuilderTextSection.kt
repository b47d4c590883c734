/*
 * Gson-mapped section pairing optional text with optional metadata items; JSON keys that are
 * missing leave either one null.
 */
package io.swit.base.customviews.builder.data

import com.google.gson.annotations.SerializedName

@Suppress("unused")
data class BuilderTextSection(
    @SerializedName("text") var text: BuilderText? = null,
    @SerializedName("metadata_items") var metadatas: List<BuilderEntryMetaData>? = null,
)
