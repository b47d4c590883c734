package app.nav.args

import androidx.lifecycle.Observer

class RelatedChangeObserver(handler: (Any?) -> Unit, kind: Int) : Observer<Any?> {
  /**
   * kind is stored but not consulted in onChanged.
   */
  val kind: Int = kind

  val handler: (Any?) -> Unit = handler

  // Every kind forwards the value to the handler.
  public override fun onChanged(value: Any?): Unit {
    handler(value)
  }
}
