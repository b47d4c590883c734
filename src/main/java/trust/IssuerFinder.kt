/*
 * Single-method contract returning a certificate's issuer, or null when none is found.
 */
package trust

import java.security.cert.X509Certificate

fun interface IssuerFinder {
    fun findIssuer(cert: X509Certificate): X509Certificate?
}
