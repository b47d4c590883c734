/*
 * Holds the error JSON returned for a failed download, with value equality over all three fields.
 */
package download

import com.google.gson.annotations.SerializedName

/**
 * Fields are filled by the JSON mapper through the SerializedName names; only code is readable from
 * outside.
 */
class DownLoadErrorResult {
    /**
     * code is nullable because the JSON may omit it.
     */
    @SerializedName("code")
    var code: Int? = null
        private set

    @SerializedName("message")
    private var message: String? = null

    @SerializedName("details")
    private var details: String? = null

    override fun toString(): String =
        "DownLoadErrorResult(code=$code, message=$message, details=$details)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DownLoadErrorResult) return false
        if (code != other.code) return false
        if (message != other.message) return false
        if (details != other.details) return false
        return true
    }

    /**
     * Combines the three field hashes by multiplying by 31, with null counted as 0, so equal
     * objects hash equally; for example, three null fields give 0.
     */
    override fun hashCode(): Int {
        var result = code?.hashCode() ?: 0
        result = result * 31 + (message?.hashCode() ?: 0)
        result = result * 31 + (details?.hashCode() ?: 0)
        return result
    }
}
