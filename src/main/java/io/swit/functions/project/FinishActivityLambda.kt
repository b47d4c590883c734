/*
 * Finishes the fragment's host activity; does nothing when the fragment has no activity.
 */
package io.swit.functions.project

internal class FinishActivityLambda(private val fragment: ProjectAndBucketCopyFragment) : () -> Unit {
	override fun invoke() {
		this.fragment.getActivity()?.finish()
	}
}
