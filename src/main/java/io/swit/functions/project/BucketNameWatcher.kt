package io.swit.functions.project

import io.swit.R
import io.swit.base.customviews.component.SwitEditText

/**
 * Text-change callback that enables the ghost menu item only for a non-empty, changed and valid bucket name.
 */
internal class BucketNameWatcher(private val fragment: ProjectBucketFragment) :
    Function4<CharSequence?, Int, Int, Int, Unit> {
    override fun invoke(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        val name = sequence.toString()
        fragment.getGhostMenu(R.id.menu_item_save)?.apply {
            // Saving needs all three: text present, differing from the current name, and the field
            // not in its error state. Unchanged text keeps the item disabled.
            isEnabled = name.isNotEmpty() && name != fragment.bucketArgs.title &&
                    !fragment.requireView().findViewById<SwitEditText>(R.id.editTv).errorState
        }
    }
}
