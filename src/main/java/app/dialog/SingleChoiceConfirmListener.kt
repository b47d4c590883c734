package app.dialog

import android.content.DialogInterface
import kotlin.jvm.internal.Ref

/** Dialog confirm listener for selected index in single-choice mode. */
class SingleChoiceConfirmListener(
    private val selectedIndexRef: Ref.ObjectRef<Int?>,
    private val itemSource: Pair<Any, (Int) -> Unit>
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // A null index means nothing was ever chosen, so the callback is skipped entirely.
        selectedIndexRef.element?.let { itemSource.second(it) }
    }
}
