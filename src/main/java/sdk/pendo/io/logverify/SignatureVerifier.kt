/*
 * Checks a SHA256withRSA signature over a message and maps every outcome, including thrown
 * exceptions, to a VerificationResult. The key defaults to defaultLogListPublicKey but can be
 * supplied by the caller.
 */
package sdk.pendo.io.logverify

import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.SignatureException
import sdk.pendo.io.verification.VerificationResult
import sdk.pendo.io.verification.defaultLogListPublicKey

/**
 * SHA256withRSA verifier; uses [defaultLogListPublicKey] unless another key is given.
 */
internal class SignatureVerifier(
    private val publicKey: PublicKey = defaultLogListPublicKey(),
) {

    fun verify(message: ByteArray, signature: ByteArray): VerificationResult {
        return try {
            // A fresh Signature object is created on every call, so verify keeps no state between
            // calls.
            val verifier = Signature.getInstance("SHA256withRSA")
            verifier.initVerify(publicKey)
            verifier.update(message)
            // false means a well-formed signature that doesn't match; an improperly encoded
            // signature throws SignatureException instead.
            if (verifier.verify(signature)) {
                VerificationResult.Success
            } else {
                VerificationResult.Failure.Mismatch
            }
        } catch (signatureException: SignatureException) {
            VerificationResult.Failure.SignatureError(signatureException)
        } catch (invalidKeyException: InvalidKeyException) {
            VerificationResult.Failure.KeyError(invalidKeyException)
        } catch (algorithmException: NoSuchAlgorithmException) {
            VerificationResult.Failure.AlgorithmError(algorithmException)
        }
    }
}
