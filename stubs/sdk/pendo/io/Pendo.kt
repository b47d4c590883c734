// Stand-in for the Pendo SDK (sdk.pendo.io, analytics): accepts setup and session calls and does nothing.
package sdk.pendo.io

import android.content.Context

object Pendo {
    @JvmStatic
    fun setup(context: Context, appKey: String, options: Any?, callbacks: Any?) {}

    @JvmStatic
    fun startSession(visitorId: String?, accountId: String?, visitorData: Map<String, Any>?, accountData: Map<String, Any>?) {}
}
