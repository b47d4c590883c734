package app.model

/** An (id, name) pair of the approval team lists; first is the id, second the name. */
typealias IdNamePair<I, N> = Pair<I, N>
