// Stand-in for the Pendo SDK (sdk.pendo.io, analytics): a log-list key.
package sdk.pendo.io.loglist

import java.security.PublicKey

class KeyEntry(val key: PublicKey, val temporalIntervalStartMillis: Long?)
