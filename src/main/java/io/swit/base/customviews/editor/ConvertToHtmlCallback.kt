package io.swit.base.customviews.editor

/**
 * Used where a callback is required but the HTML result is not needed.
 */
class ConvertToHtmlCallback : Function1<String, Unit> {
    // The result is ignored.
    override fun invoke(it: String) {
    }
}
