/*
 * Submits linked OKRs to the adapter and refreshes the empty view once the list has been applied.
 */
package io.swit.functions.project

import java.util.ArrayList

class SubmitLinkedOkrsRunnable(
	private val fragment: ProjectLinkedOKRsFragment,
	private val list: ArrayList<*>) : Runnable {
	override fun run() {
		this.fragment.adapter.submitList(this.list, UpdateEmptyViewRunnable(this.fragment))
	}
}
