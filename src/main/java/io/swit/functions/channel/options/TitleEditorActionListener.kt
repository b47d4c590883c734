package io.swit.functions.channel.options

import android.view.KeyEvent
import android.widget.TextView

/**
 * Hands the title field's IME action to the fragment; the event is not consumed, so the keyboard
 * keeps its default handling.
 */
internal class TitleEditorActionListener(private val fragment: AddTaskFragment) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        fragment.onEditorAction(actionId)
        return false
    }
}
