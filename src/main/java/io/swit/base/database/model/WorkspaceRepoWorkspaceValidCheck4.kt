package io.swit.base.database.model

import I8.E_2

suspend fun workspaceRepoWorkspaceValidCheck4(emitter: E_2<SwitBaseResult<Workspace>>, notValidCallBack: Function0<Unit>) {
    // A null result or null code counts as valid; only code 514 is not.
    val isValid = !(emitter.a()?.code == 514)
    if (!isValid) {
        notValidCallBack()
    }
}
