package io.swit.base.abstracts

private fun connectSocketCoroutine(abstracts: BaseFragment) {
    // Delegates straight to the fragment's socket join.
    abstracts.joinSocket()
}
