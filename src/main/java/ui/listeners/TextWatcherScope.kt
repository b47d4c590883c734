/*
 * A TextWatcher that forwards only onTextChanged to an optional suspend block, launching it as a
 * new GlobalScope coroutine in the given context. The before and after callbacks do nothing.
 */
package ui.listeners

import android.text.Editable
import android.text.TextWatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class TextWatcherScope(private val context: CoroutineContext) : TextWatcher {

    // 回调设置
    private var callback: (suspend CoroutineScope.(CharSequence?, Int, Int, Int) -> Unit)? = null
    fun setCallback(block: (suspend CoroutineScope.(CharSequence?, Int, Int, Int) -> Unit)?) {
        callback = block
    }

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        // A local copy allows the smart cast and pins the block for this change even if
        // setCallback runs later.
        val current = callback
        if (current != null) {
            GlobalScope.launch(context) { current.invoke(this, sequence, start, before, count) }
        }
    }

    // --- TextWatcher 的其他两个方法 ---
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // 这里可以为空
    }

    override fun afterTextChanged(s: Editable?) {
        // 这里可以为空
    }
}
