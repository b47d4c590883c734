/*
 * A shared Int callback that ignores its argument and does nothing.
 */
package io.swit.viewmodels

internal val requestEmailIntHandler = object : Function1<Int, Unit> {
    override fun invoke(value: Int) {

    }
}
