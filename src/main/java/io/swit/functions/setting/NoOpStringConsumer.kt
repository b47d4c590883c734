/*
 * A String consumer that ignores its argument and returns Unit.
 */
package io.swit.functions.setting

internal object NoOpStringConsumer : Function1<String, Unit> {
    override fun invoke(p1: String) = Unit
}
