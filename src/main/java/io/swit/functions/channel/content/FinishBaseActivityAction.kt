/*
 * No-argument callback that finishes the fragment's base activity each time it is invoked.
 */
package io.swit.functions.channel.content

import kotlin.jvm.functions.Function0

internal class FinishBaseActivityAction(
    private val fragment: ContentFragment,
) : Function0<Unit> {
    override fun invoke() {
        fragment.finishBaseActivity()
    }
}
