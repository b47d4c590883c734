/*
 * Contract for turning a peer's certificate chain for a hostname into a cleaned chain, failing
 * with SSLPeerUnverifiedException.
 */
package trust

import java.security.cert.Certificate
import javax.net.ssl.SSLPeerUnverifiedException

abstract class CertificateCleaner {
    @Throws(SSLPeerUnverifiedException::class)
    abstract fun cleanChain(chain: List<Certificate>, hostname: String): List<Certificate>
}
