package io.swit.functions.setting

import utils.runOnFragment

class DeleteAccountListHandler(
    private val fragment: UserDeleteAccountFragment
) : (List<*>) -> Unit {
    /**
     * Runs the list action through runOnFragment instead of calling it directly.
     */
    override fun invoke(list: List<*>) {
        fragment.runOnFragment(DeleteAccountListAction(fragment, list))
    }

}
