// Stand-in for the Pendo SDK (sdk.pendo.io, analytics): decodes an X.509-encoded RSA public key.
package sdk.pendo.io.util

import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec

object PublicKeyDecoder {
    fun decode(bytes: ByteArray): PublicKey = KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(bytes))
}
