package io.swit.base.customviews.editor

import org.json.JSONObject

/**
 * Used where a callback is required but the format result is not needed.
 */
class FormatResultCallback : Function1<JSONObject, Unit> {
    // The result is ignored.
    override fun invoke(it: JSONObject) {
    }
}
