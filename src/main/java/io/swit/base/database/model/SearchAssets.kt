/*
 * Parcelable search hit for files, parsed by Gson, carrying assets plus user and workspace ids.
 */
package io.swit.base.database.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchAssets(

    @SerializedName("assets")
    val assets: List<Asset> = emptyList(),

    @SerializedName("user_id")
    val userID: String = "",

    @SerializedName("ws_id")
    val wsID: String? = ""

) : Parcelable, BaseId {

    /**
     * Hashes the joined asset strings, so equal asset lists give equal ids; skipped when
     * parcelling and recomputed on construction.
     */
    @IgnoredOnParcel
    override val baseId: Long = assets.joinToString("").hashCode().toLong()

    /**
     * Null when assets is empty.
     */
    val asset: Asset?

        get() = assets.firstOrNull()
}
