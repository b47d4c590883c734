/*
 * Exposes a property reference to SearchFilterHolder.ws, which WsListObserver passes to the
 * dialog.
 */
package io.swit.functions.main.search

import io.swit.base.database.model.SearchFilterHolder

internal object WsPropertyAccessor {
    val WS_PROPERTY = SearchFilterHolder::ws
}
