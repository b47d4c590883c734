/*
 * Parcelable file search hit parsed by Gson, holding assets, creation time, seq, shared_ch_prj
 * entries, link data, user and workspace ids. Every field is nullable with a null default, so
 * missing JSON keys stay null.
 */
package io.swit.base.database.model

import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import io.swit.base.abstracts.BaseRepo
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class SearchFilesFile(
    @SerializedName("assets")
    val assets: List<Asset>? = null,

    @JsonAdapter(BaseRepo.DateDeserializer::class)
    @SerializedName("created")
    val created: Date? = null,

    @SerializedName("seq")
    val seq: String? = null,

    @SerializedName("shared_ch_prj")
    val sharedChPrj: List<SearchFilesSharedChPrj>? = null,

    @SerializedName("swit_link")
    val switLink: SwitLink? = null,

    @SerializedName("user_id")
    val userId: String? = null,

    @SerializedName("ws_id")
    val wsId: String? = null
) : Parcelable
