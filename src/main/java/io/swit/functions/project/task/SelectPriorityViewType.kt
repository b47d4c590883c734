/*
 * Row click for the priority view type: sends sort type 4 to the shared apply callback.
 */
package io.swit.functions.project.task

import kotlin.jvm.internal.Lambda

internal class SelectPriorityViewType(private val applyViewType: (Int) -> Unit) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        applyViewType(4)
    }
}
