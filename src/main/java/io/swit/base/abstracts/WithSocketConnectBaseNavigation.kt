/*
 * Navigation base that asks the socket manager to connect during onCreate if it is not already
 * connected.
 */
package io.swit.base.abstracts

import android.os.Bundle
import app.socket.SocketManager

abstract class WithSocketConnectBaseNavigation: BaseNavigation() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SocketManager.get().connectIfDisconnected()
    }

}
