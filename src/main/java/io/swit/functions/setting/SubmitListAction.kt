/*
 * Submits a fixed item list to the fragment's lazily created adapter when invoked.
 */
package io.swit.functions.setting

internal class SubmitListAction(private val fragment: UserDeleteAccountFragment, private val items: List<Any>
): () -> Unit {
    override fun invoke() {
        fragment.adapter.value.submitList(items)
    }
}
