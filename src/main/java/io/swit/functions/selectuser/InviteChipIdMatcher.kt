package io.swit.functions.selectuser

import io.swit.base.database.model.InviteChip

/** Matches invite chips that have the same ID. */
internal class InviteChipIdMatcher(
    private val chip: InviteChip,
) : (InviteChip) -> Boolean {
    /**
     * Equality is by ID only; other chip fields are not compared.
     */
    override fun invoke(other: InviteChip): Boolean = other.id == chip.id
}
