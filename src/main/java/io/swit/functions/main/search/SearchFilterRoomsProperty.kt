/*
 * A property reference that lets callers pass the rooms field of a SearchFilterHolder around as a
 * value.
 */
package io.swit.functions.main.search

import io.swit.base.database.model.SearchFilterHolder

val SearchFilterRoomsProperty =
    SearchFilterHolder::rooms
