/*
 * Declares accept and reject callbacks, plus a nested listener that receives a NavController and a
 * NavResult.
 */
package app.ui.callbacks
import androidx.navigation.NavController

import N.NavResult

interface ActionHandler {
    fun onAccept()
    fun onReject()

    interface Listener { fun onResult(ctrl: NavController, result: NavResult) }
}
