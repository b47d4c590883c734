/*
 * Click handler that passes options[2] to the callback; an array with fewer than three elements
 * throws.
 */
package io.swit.functions.channel

internal class NotificationOptionClick2(
    private val callback: (String) -> Unit,
    private val options: Array<String>,
) : () -> Unit {

    override fun invoke() {
        callback(options[2])
    }
}
