/*
 * Click handler that passes options[0] to the callback; an empty array throws on click.
 */
package io.swit.functions.channel

internal class NotificationOptionClick0(
    private val callback: (String) -> Unit,
    private val options: Array<String>,
) : () -> Unit {

    override fun invoke() {
        callback(options[0])
    }
}
