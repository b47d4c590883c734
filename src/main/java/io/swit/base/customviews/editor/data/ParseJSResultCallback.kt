package io.swit.base.customviews.editor.data

import android.webkit.ValueCallback
import io.swit.base.customviews.editor.QuillUtil

//wrap result callback function and parse corresponding value from the json object passing from web page
class ParseJSResultCallback<T : Any?>(
    private val resultCallback: (T) -> Unit,
    private val type: Class<T>
) : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        // The web view hands back the literal string "null" for a null or undefined script result,
        // so neither kind of null reaches the callback.
        if (value != null && value != "null") {
            val result = QuillUtil.parseJSResultValue(value, type)
            resultCallback(result)
        }
    }

}
