/*
 * Binds BaseRepo to ApiService, an ActionHandler subtype that declares no members of its own.
 */
package io.swit.base.database.model

import io.swit.base.abstracts.ActionHandler
import io.swit.base.abstracts.BaseRepo

class ValviDexRepo : BaseRepo<ValviDexRepo.ApiService>() {
    override fun ApiClass(): Class<ApiService> = ApiService::class.java

    interface ApiService : ActionHandler
}
