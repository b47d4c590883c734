package io.swit.functions.setting

import app.utils.runAction
import io.swit.base.database.model.RefInvitedApp
import kotlin.jvm.internal.Ref

/**
 * 招待したアプリの選択位置を受け取り、RemoveAppAction を実行する。
 */
internal class InvitedAppSelectAction(
    private val fragment: ViewAppsFragment,
    private val invitedApp: Ref.ObjectRef<RefInvitedApp>
) : Function1<Any?, Unit> {

    override fun invoke(arg: Any?) {
        // The argument must be a Number, or this throws. Any fractional part is truncated to the
        // button index.
        val btnIndex = (arg as Number).toInt()
        val dialogAction = RemoveAppAction(fragment, btnIndex, invitedApp)
        runAction(fragment, dialogAction)
    }
}
