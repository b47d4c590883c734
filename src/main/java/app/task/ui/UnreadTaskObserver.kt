/*
 * Forwards each observed value to the callback unchanged; every value of type leads to the same
 * call.
 */
package app.task.ui

import androidx.lifecycle.Observer

class UnreadTaskObserver(val callback: (Any?) -> Unit, val type: Int) : Observer<Any?> {

  override fun onChanged(it: Any?) {
    when (type) {
      0 -> {
        callback(it)
      }

      else -> {
        callback(it)
      }
    }
  }
}
