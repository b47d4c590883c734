package bottomsheet

/**
 * States of the bottom sheet.
 */
enum class SheetState {
    /**
     * The sheet is fully expanded.
     */
    EXPANDED,

    /**
     * The sheet is collapsed.
     */
    COLLAPSED,

    /**
     * The sheet is anchored.
     */
    ANCHORED,

    /**
     * The sheet is hidden and no longer appears on the screen.
     */
    HIDDEN,

    /**
     * The user is dragging the sheet.
     */
    DRAGGING,
}
