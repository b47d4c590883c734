/*
 * Service connection that ignores both connect and disconnect callbacks, so binding with it keeps
 * no reference to the service.
 */
package io.swit.utils.files

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder

class NoOpServiceConnection internal constructor() : ServiceConnection {

  override fun onServiceConnected(
    name: ComponentName?,
    service: IBinder?
  ) {

  }

  override fun onServiceDisconnected(
    name: ComponentName?
  ) {

  }
}
