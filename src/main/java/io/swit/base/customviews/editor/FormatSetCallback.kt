/*
 * Takes a FormatSet and does nothing with it.
 */
package io.swit.base.customviews.editor

import io.swit.base.customviews.editor.data.FormatSet

class FormatSetCallback : Function1<FormatSet, Unit> {
    // The result is ignored.
    override fun invoke(it: FormatSet) {
    }
}
