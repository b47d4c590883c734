package io.swit.base.database.model

import com.google.gson.annotations.SerializedName

/** Body of POST /v5/asset.delete: the asset to delete, named like RoomShareAssetDelete's. */
data class RoomAssetDelete(
    @SerializedName("asset_ids")
    val assetId: String
)
