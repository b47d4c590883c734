/*
 * Finds a certificate's issuer among a fixed set of CA certificates. Certificates are grouped by
 * subject name at construction. A lookup takes the candidates whose subject matches the
 * certificate's issuer name and returns the first whose public key verifies its signature.
 */
package trust

import java.security.cert.X509Certificate
import javax.security.auth.x500.X500Principal

class CaIssuerIndex(vararg caCerts: X509Certificate) :
    IssuerFinder {

    /**
     * Several CAs with the same subject share one set, so each of their keys is tried.
     */
    private val issuersByName = mutableMapOf<X500Principal, MutableSet<X509Certificate>>()

    init {
        for (cert in caCerts) {
            val key = cert.subjectX500Principal
            issuersByName.getOrPut(key) { mutableSetOf() }.add(cert)
        }
    }

    override fun findIssuer(cert: X509Certificate): X509Certificate? {
        val key = cert.issuerX500Principal
        // No CA carries this name as subject: null without any signature check.
        val issuers = issuersByName[key] ?: return null

        return issuers.find {
            // Any verify failure, such as a wrong key or bad signature, only skips this candidate.
            try {
                cert.verify(it.publicKey)
                true
            } catch (e: Exception) {
                false
            }
        }
    }

    /**
     * Equal when both hold the same name-to-certificates map, whatever order the certificates were
     * passed in.
     */
    override fun equals(other: Any?): Boolean = other === this || other is CaIssuerIndex &&
            other.issuersByName == issuersByName

    override fun hashCode(): Int = issuersByName.hashCode()

}
