/*
 * Shows the OKR empty view when the adapter has no items and hides it otherwise.
 */
package io.swit.functions.project

import android.view.View
import android.widget.LinearLayout
import io.swit.R

internal class UpdateEmptyViewRunnable(private val fragment: ProjectLinkedOKRsFragment) : Runnable {
	override fun run() {
		this.fragment.requireView().findViewById<LinearLayout>(R.id.emptyView).visibility =
			if (this.fragment.adapter.getItemCount() > 0) View.GONE else View.VISIBLE
	}
}
