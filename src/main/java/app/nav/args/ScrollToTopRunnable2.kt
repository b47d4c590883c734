/*
 * A Runnable that jumps the statuses recycler straight to its first item, without animating.
 */
package app.nav.args

import app.databinding.MaterialCardListBinding

class ScrollToTopRunnable2(private val binding: MaterialCardListBinding) : Runnable {
    override fun run() {
        binding.statusesRecycler.scrollToPosition(0)
    }
}
