package ui.listeners

import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

// The listeners FlowExtensions binds: each event starts the handler in a new coroutine on the
// given context; listeners that must answer the event return returnValue at once.

class CoroutineCheckedChangeListener(
    private val context: CoroutineContext,
    private val handler: suspend CoroutineScope.(CompoundButton?, Boolean) -> Unit
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        CoroutineScope(context).launch { handler(buttonView, isChecked) }
    }
}

class CoroutineEditorActionListener(
    private val context: CoroutineContext,
    private val handler: suspend CoroutineScope.(TextView?, Int, KeyEvent?) -> Unit,
    private val returnValue: Boolean
) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        CoroutineScope(context).launch { handler(v, actionId, event) }
        return returnValue
    }
}

class CoroutineClickListener(
    private val context: CoroutineContext,
    private val handler: suspend CoroutineScope.(View?) -> Unit
) : View.OnClickListener {
    override fun onClick(v: View?) {
        CoroutineScope(context).launch { handler(v) }
    }
}

class CoroutineLongClickListener(
    private val context: CoroutineContext,
    private val handler: suspend CoroutineScope.(View?) -> Unit,
    private val returnValue: Boolean
) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        CoroutineScope(context).launch { handler(v) }
        return returnValue
    }
}

class CoroutineKeyListener(
    private val context: CoroutineContext,
    private val handler: suspend CoroutineScope.(View?, Int, KeyEvent?) -> Unit,
    private val returnValue: Boolean
) : View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        CoroutineScope(context).launch { handler(v, keyCode, event) }
        return returnValue
    }
}

class CoroutineTouchListener(
    private val context: CoroutineContext,
    private val handler: suspend CoroutineScope.(View?, MotionEvent?) -> Unit,
    private val returnValue: Boolean
) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        CoroutineScope(context).launch { handler(v, event) }
        return returnValue
    }
}

class CoroutineFocusChangeListener(
    private val context: CoroutineContext,
    private val handler: suspend CoroutineScope.(View?, Boolean) -> Unit
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        CoroutineScope(context).launch { handler(v, hasFocus) }
    }
}

class CoroutineLayoutChangeListener(
    private val context: CoroutineContext,
    private val handler: suspend CoroutineScope.(View, Int, Int, Int, Int, Int, Int, Int, Int) -> Unit
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        CoroutineScope(context).launch { handler(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) }
    }
}
