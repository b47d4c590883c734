/*
 * Fragment-result listener that fills the feedback content field with the text returned under the
 * content key.
 */
package io.swit.functions.setting

import android.os.Bundle
import io.swit.R
import io.swit.base.customviews.component.SwitEditText

internal class FeedbackContentResultListener(
    private val fragment: FeedbackContactSupportFragment
) : Function2<String, Bundle, Unit> {
    override fun invoke(requestKey: String, bundle: Bundle) {
        // A missing or null content entry leaves the field unchanged; the request key is not
        // checked.
        bundle.getString("content")?.let { content ->
            fragment.requireView().findViewById<SwitEditText>(R.id.tv_content).setText(content)
        }
    }
}
