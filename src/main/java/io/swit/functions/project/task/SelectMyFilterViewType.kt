/*
 * Row click for the my-filter view type: sends sort type 6 to the shared apply callback.
 */
package io.swit.functions.project.task

import kotlin.jvm.internal.Lambda

internal class SelectMyFilterViewType(private val applyViewType: (Int) -> Unit) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        applyViewType(6)
    }
}
