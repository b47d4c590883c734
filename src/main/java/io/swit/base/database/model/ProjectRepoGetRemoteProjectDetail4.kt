package io.swit.base.database.model

import D7.j
import I8.E_2
import kotlinx.coroutines.S_2
import kotlinx.coroutines.h_2

fun ProjectRepo.getRemoteProjectDetail4(callback: (Project) -> Unit): suspend (E_2<SwitBaseResult<Project>>) -> Unit {
    return {
        // The callback gets the fetched project right after the store is started, without waiting
        // for the insert; no data means no callback.
        it.a()?.data?.apply {
            // store the fetched project in the background
            h_2.a(j.a(S_2.b()), null, getRemoteProjectDetail4_1(this), 3)
        }?.run(callback)
    }
}
