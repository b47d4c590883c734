package app.constants

/**
 * Stand-in for the product's table of company-constraint keys (Company.isConstraint and the
 * constraints JSON getters look them up by index). The table is hidden in the product and is not
 * rebuilt here: each index stands for a key of its own, so a constraint the server names is not
 * matched and each check takes its default (allowed).
 */
object StringPlaceholderUtil {
    fun constraintKey(index: Int): String = "constraint-$index"
}
