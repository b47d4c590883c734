/*
 * Forwards to the fragment's joinSocket, with no checks or state of its own.
 */
package io.swit.base.abstracts

private fun connectSocketCoroutine(fragment: BaseFragment) {
    fragment.joinSocket()
}
