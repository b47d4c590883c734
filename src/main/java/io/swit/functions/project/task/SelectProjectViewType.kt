/*
 * Row click for the project view type: sends sort type 2 to the shared apply callback.
 */
package io.swit.functions.project.task

import kotlin.jvm.internal.Lambda

internal class SelectProjectViewType(private val applyViewType: (Int) -> Unit) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        applyViewType(2)
    }
}
