/*
 * Computes HMAC-SHA256 over a payload joined with the current Unix time in seconds, keyed with the
 * constant string in the code. It returns the lowercase hex digest together with that timestamp.
 * The holder keeps one shared signer.
 */
package app.utils

import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.concurrent.TimeUnit
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object HmacSignerHolder {
    val signer : HmacSigner = HmacSigner()

    class HmacSigner {

        private fun toHex(result: ByteArray): String {
            val sb: StringBuffer = StringBuffer()
            // Each byte becomes two hex digits: -1 gives 255 + 256 = "1ff", which is cut to "ff",
            // and 10 gives "10a", which is cut to "0a".
            for (i in result.indices) {
                sb.append(
                    Integer.toString((result[i].toInt() and 0xff) + 0x100, 16)
                        .substring(1)
                )
            }
            return sb.toString()
        }

        fun sign(payload: String?): HmacObj? {
            try {
                val hasher = Mac.getInstance("HmacSHA256")
                hasher.init(SecretKeySpec("HMAC_SECRET_PLACEHOLDER".toByteArray(), "HmacSHA256"))
                val ts = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()).toString()
                // A null payload is written as "null" before the "|" separator.
                val result = hasher.doFinal("$payload|$ts".toByteArray())

                val hex = toHex(result)
                if (hex.isEmpty()) {
                    return null
                }
                return HmacObj(hex, ts)
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            } catch (e: InvalidKeyException) {
                e.printStackTrace()
            }
            return null
        }
    }
}
