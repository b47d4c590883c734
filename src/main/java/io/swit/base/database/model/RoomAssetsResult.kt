package io.swit.base.database.model

import com.google.gson.annotations.SerializedName

/** Data of the /v5 asset upload and list calls: the assets, as SearchAssets names them. */
data class RoomAssetsResult(
    @SerializedName("assets")
    val assets: List<Asset> = emptyList()
)
