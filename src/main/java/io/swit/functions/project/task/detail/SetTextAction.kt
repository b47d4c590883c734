/*
 * Callback that writes each received string into the given TextView.
 */
package io.swit.functions.project.task.detail

import android.widget.TextView

internal class SetTextAction(private val view: TextView) : Function1<String, Unit> {
    override operator fun invoke(text: String) {
        this.view.text = text
    }
}
