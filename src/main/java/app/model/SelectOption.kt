package app.model

/** A fixed option row of a selection list (e.g. "unassign"), bound by StringMapBinding as an (id, name) pair. */
typealias SelectOption = IdNamePair<*, *>

/** The option's key, as stored in the selected ids. */
val SelectOption.id get() = first
