package io.swit.functions.setting

import utils.runWhenAttached

class DeleteAccountListHandler(
    private val fragment: UserDeleteAccountFragment
) : (List<Any>) -> Unit {
    /**
     * Submits the list through runWhenAttached instead of calling it directly.
     */
    override fun invoke(list: List<Any>) {
        fragment.runWhenAttached(SubmitListAction(fragment, list))
    }

}
