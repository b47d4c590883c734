package io.swit.functions.project.task.detail

import com.google.android.material.bottomsheet.d_2

/**
 * Reports "Lowest" first, then closes the sheet.
 */
internal class SelectLowestPriority(private val onSelected: (String) -> Unit,private val dialog: d_2): () -> Unit {
    override fun invoke() {
        onSelected("Lowest")
        dialog.dismiss()
    }
}
