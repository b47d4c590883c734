/*
 * Gives the fragment's activity as the store owner whenever it is asked for.
 */
package io.swit.functions.member

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class TeamInCompanyOwnerProvider(private val fragment: Fragment) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        // The fragment must be attached, or the cast fails.
        return fragment.activity as ViewModelStoreOwner
    }
}
