package io.swit.base.database.model

import I8.E_2

class ReferrerTeamListCallback(private val callback: (ObjectSearch) -> Unit) {
    suspend operator fun invoke(data: E_2<SwitBaseResult<ObjectSearch>>) {
        callback(data.a()!!.data!!)
    }
}
