/*
 * Row click for the status view type: sends sort type 7 to the shared apply callback.
 */
package io.swit.functions.project.task

import kotlin.jvm.internal.Lambda

internal class SelectStatusViewType(private val applyViewType: (Int) -> Unit) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        applyViewType(7)
    }
}
