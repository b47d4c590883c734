/*
 * Gives each implementer an EventCallback, plus a companion get that fetches one from AppRegistry.
 */
package component

import u8.AppRegistry

interface SocketEventListener {

    companion object EventCallbacks {

        fun get(): EventCallback {
            return AppRegistry.get().getEventCallback()
        }
    }

    fun getAppComponent(): EventCallback
}
