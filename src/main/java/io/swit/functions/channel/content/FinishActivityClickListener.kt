/*
 * Click callback that ignores the clicked view and finishes the fragment's base activity.
 */
package io.swit.functions.channel.content

import android.view.View
import kotlin.jvm.functions.Function1

internal class FinishActivityClickListener(
    private val fragment: ContentFragment,
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        fragment.finishBaseActivity()
    }
}
