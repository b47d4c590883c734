/*
 * Row click for the tag view type: sends sort type 3 to the shared apply callback.
 */
package io.swit.functions.project.task

import kotlin.jvm.internal.Lambda

internal class SelectTagViewType(private val applyViewType: (Int) -> Unit) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        applyViewType(3)
    }
}
