/*
 * Hands a received list of emoji records, cast unchecked to Emoji items, to EmojiInitCoroutine,
 * which runs on a new Default-dispatcher coroutine.
 */
package io.swit.functions.approval

import io.swit.base.database.model.Emoji
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ApprovalActivityListHandler(
    private val ctx: ApprovalActivity,
) : (List<*>) -> Unit {
    override fun invoke(list: List<*>) {
        CoroutineScope(Dispatchers.Default).launch {
            EmojiInitCoroutine(list as List<Emoji>, ctx).run()
        }
    }
}
