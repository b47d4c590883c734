/*
 * Text-change collector for the feedback editor that enables the send button only while the typed
 * text is not blank.
 */
package io.swit.functions.setting

import android.widget.ImageButton
import io.swit.R

internal class FeedbackSendButtonCollector(
    private val fragment: WriteFeedbackFragment
) : suspend (Any?, CharSequence?, Int, Int, Int) -> Unit {
    override suspend fun invoke(scope: Any?, text: CharSequence?, start: Int, before: Int, count: Int) {
        // Whitespace-only text disables the button. If the fragment has no view, the lookup yields
        // null and nothing changes.
        val view = fragment.`_$_findCachedViewById`(R.id.imagebtn_action) as ImageButton?
        view?.isEnabled = !text.toString().isBlank()
    }
}

// The lookup that the kotlin-android-extensions plugin generated for synthetic views
private fun androidx.fragment.app.Fragment.`_$_findCachedViewById`(id: Int): android.view.View? = view?.findViewById(id)
