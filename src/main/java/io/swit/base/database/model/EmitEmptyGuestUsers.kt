package io.swit.base.database.model

import androidx.lifecycle.J_2

// Emit empty guest users result
private suspend inline fun J_2<List<User>>.emitEmptyGuestUsers() {
    // Gives observers an empty list rather than no value.
    emit(emptyList())
}
