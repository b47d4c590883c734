/*
 * Extension functions that attach coroutine-backed Android listeners to views, each passing
 * Dispatchers.Main and the suspend handler to a listener object. The set-style calls (checked
 * change, editor action, click, long click, key, touch, focus) replace any listener already on the
 * view. Layout-change and text-changed listeners are added instead, so binding those twice runs
 * both.
 */
package ui.listeners

import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

//Checkbox

fun CompoundButton.bindCheckedChange(handler: suspend CoroutineScope.(buttonView: CompoundButton?, isChecked: Boolean) -> Unit) {
    setOnCheckedChangeListener(CoroutineCheckedChangeListener(Dispatchers.Main, handler))
}

//TextView

fun TextView.bindEditorAction(handler: suspend CoroutineScope.(v: TextView?, actionId: Int, event: KeyEvent?) -> Unit) {
    setOnEditorActionListener(CoroutineEditorActionListener(Dispatchers.Main, handler, false))
}

//View

fun View.bindClick(handler: suspend CoroutineScope.(v: View?) -> Unit) {
    setOnClickListener(CoroutineClickListener(Dispatchers.Main, handler))
}

fun View.bindLongClick(handler: suspend CoroutineScope.(v: View?) -> Unit) {
    // The extra false argument is given only to listeners whose Android callback must return a
    // Boolean.
    setOnLongClickListener(CoroutineLongClickListener(Dispatchers.Main, handler, false))
}

fun View.bindKey(handler: suspend CoroutineScope.(v: View?, keyCode: Int, event: KeyEvent?) -> Unit) {
    setOnKeyListener(CoroutineKeyListener(Dispatchers.Main, handler, false))
}

fun View.bindTouch(handler: suspend CoroutineScope.(v: View?, event: MotionEvent?) -> Unit) {
    setOnTouchListener(CoroutineTouchListener(Dispatchers.Main, handler, false))
}

fun View.bindFocusChange(handler: suspend CoroutineScope.(v: View?, hasFocus: Boolean) -> Unit) {
    onFocusChangeListener = CoroutineFocusChangeListener(Dispatchers.Main, handler)
}

fun View.bindLayoutChange(handler: suspend CoroutineScope.(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom:Int) -> Unit) {
    addOnLayoutChangeListener(CoroutineLayoutChangeListener(Dispatchers.Main, handler))
}

/**
 * configure runs on the watcher before it is registered, so a block set with setCallback is in
 * place for the first change; that block then runs in GlobalScope on the main dispatcher.
 */
fun TextView.bindTextChanged(configure: TextWatcherScope.() -> Unit) {
    addTextChangedListener(TextWatcherScope(Dispatchers.Main).apply(configure))
}
