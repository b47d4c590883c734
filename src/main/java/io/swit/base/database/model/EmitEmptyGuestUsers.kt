package io.swit.base.database.model

import androidx.lifecycle.LiveDataScope

// Emit empty guest users result
private suspend inline fun LiveDataScope<List<User>>.emitEmptyGuestUsers() {
    // Gives observers an empty list rather than no value.
    emit(emptyList())
}
