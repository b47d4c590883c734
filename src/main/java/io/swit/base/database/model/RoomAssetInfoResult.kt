package io.swit.base.database.model

import com.google.gson.annotations.SerializedName

/** Data of GET /v5/asset.info: the endpoint wraps the asset, so readers take it from [asset]. */
data class RoomAssetInfoResult(
    @SerializedName("asset")
    val asset: Asset? = null
)
