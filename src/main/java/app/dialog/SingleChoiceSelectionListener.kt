/*
 * Stores each tapped row position in a shared holder that the single-choice confirm listener reads
 * on confirm.
 */
package app.dialog

import android.content.DialogInterface
import kotlin.jvm.internal.Ref

/** Dialog selection listener for single-choice mode. */
class SingleChoiceSelectionListener(
    private val selectedIndexRef: Ref.ObjectRef<Int?>
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        selectedIndexRef.element = which
    }
}
