/*
 * Click handler that passes options[1] to the callback; an array with fewer than two elements
 * throws.
 */
package io.swit.functions.channel

internal class NotificationOptionClick1(
    private val callback: (String) -> Unit,
    private val options: Array<String>,
) : () -> Unit {

    override fun invoke() {
        callback(options[1])
    }
}
