// Stand-in for the Pendo SDK (sdk.pendo.io, analytics): log-list verification results; no log-list key ships with it.
package sdk.pendo.io.verification

import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.SignatureException
import kotlinx.serialization.SerializationException
import sdk.pendo.io.loglist.LogListResult

class JsonParseFailure(val exception: SerializationException) : LogListResult()

class KeyParseFailure(val exception: Exception, val data: String) : LogListResult()

sealed class VerificationResult {
    object Success : VerificationResult()

    sealed class Failure : VerificationResult() {
        object Mismatch : Failure()
        class SignatureError(val exception: SignatureException) : Failure()
        class KeyError(val exception: InvalidKeyException) : Failure()
        class AlgorithmError(val exception: NoSuchAlgorithmException) : Failure()
    }
}

/**
 * This stub always throws, as it has no log-list key; the SDK returns its built-in public key.
 */
fun defaultLogListPublicKey(): PublicKey = throw IllegalStateException("the Pendo stand-in has no log-list key")
