package types

/**
 * How a day cell of the range date picker is drawn: DEFAULT outside the range, SINGLE for a picked
 * day (SINGLE_LEFT/SINGLE_RIGHT where the range goes on to the right/left), NORMAL inside the range,
 * GRADIENT_LEFT/GRADIENT_RIGHT where the range row starts/ends at the week's edge, GRADIENT both.
 */
enum class ItemTypeKind {
    DEFAULT,
    SINGLE,
    SINGLE_LEFT,
    SINGLE_RIGHT,
    NORMAL,
    GRADIENT,
    GRADIENT_LEFT,
    GRADIENT_RIGHT
}
