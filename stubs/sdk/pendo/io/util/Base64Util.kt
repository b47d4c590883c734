// Stand-in for the Pendo SDK (sdk.pendo.io, analytics): Base64 decoding.
package sdk.pendo.io.util

import android.util.Base64

object Base64Util {
    fun decode(data: String): ByteArray = Base64.decode(data, Base64.DEFAULT)
}
