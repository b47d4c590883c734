// Stand-in for Anko sdk27-coroutines (org.jetbrains.anko.sdk27.coroutines): view listeners whose handlers run as coroutines on the main dispatcher.
package org.jetbrains.anko.sdk27.coroutines

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Handlers always launch on Dispatchers.Main here; the library's listener functions take a
 * CoroutineContext argument, defaulting to Main, for choosing another.
 */
private fun runHandler(block: suspend CoroutineScope.() -> Unit) {
    GlobalScope.launch(Dispatchers.Main, block = block)
}

fun View.onClick(handler: suspend CoroutineScope.(v: View?) -> Unit) {
    setOnClickListener { v -> runHandler { handler(v) } }
}

fun View.onLongClick(returnValue: Boolean = false, handler: suspend CoroutineScope.(v: View?) -> Unit) {
    setOnLongClickListener { v -> runHandler { handler(v) }; returnValue }
}

fun View.onTouch(returnValue: Boolean = false, handler: suspend CoroutineScope.(v: View, event: MotionEvent) -> Unit) {
    setOnTouchListener { v, event -> runHandler { handler(v, event) }; returnValue }
}

fun View.onFocusChange(handler: suspend CoroutineScope.(v: View, hasFocus: Boolean) -> Unit) {
    setOnFocusChangeListener { v, hasFocus -> runHandler { handler(v, hasFocus) } }
}

fun View.onKey(returnValue: Boolean = false, handler: suspend CoroutineScope.(v: View?, keyCode: Int, event: KeyEvent?) -> Unit) {
    setOnKeyListener { v, keyCode, event -> runHandler { handler(v, keyCode, event) }; returnValue }
}

fun CompoundButton.onCheckedChange(handler: suspend CoroutineScope.(buttonView: CompoundButton?, isChecked: Boolean) -> Unit) {
    setOnCheckedChangeListener { buttonView, isChecked -> runHandler { handler(buttonView, isChecked) } }
}

fun TextView.onEditorAction(returnValue: Boolean = false, handler: suspend CoroutineScope.(v: TextView?, actionId: Int, event: KeyEvent?) -> Unit) {
    setOnEditorActionListener { v, actionId, event -> runHandler { handler(v, actionId, event) }; returnValue }
}

fun TextView.textChangedListener(init: TextChangedListenerBuilder.() -> Unit) {
    addTextChangedListener(TextChangedListenerBuilder().apply(init))
}

class TextChangedListenerBuilder : TextWatcher {
    private var before: (suspend CoroutineScope.(CharSequence?, Int, Int, Int) -> Unit)? = null
    private var changed: (suspend CoroutineScope.(CharSequence?, Int, Int, Int) -> Unit)? = null
    private var after: (suspend CoroutineScope.(Editable?) -> Unit)? = null

    fun beforeTextChanged(listener: suspend CoroutineScope.(s: CharSequence?, start: Int, count: Int, after: Int) -> Unit) { before = listener }
    fun onTextChanged(listener: suspend CoroutineScope.(s: CharSequence?, start: Int, before: Int, count: Int) -> Unit) { changed = listener }
    fun afterTextChanged(listener: suspend CoroutineScope.(s: Editable?) -> Unit) { after = listener }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        before?.let { runHandler { it(s, start, count, after) } }
    }
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        changed?.let { runHandler { it(s, start, before, count) } }
    }
    override fun afterTextChanged(s: Editable?) {
        after?.let { runHandler { it(s) } }
    }
}
