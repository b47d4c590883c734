/*
 * Forwards every value unchanged to callBack, adding no behaviour of its own.
 */
package io.swit.base.database.model

private class TaskAssetCallbackAdapter(private val callBack: (Any) -> Unit) : (Any) -> Unit {
    override fun invoke(it: Any) {
        callBack.invoke(it)
    }
}
