package io.swit.functions.workspace

/**
 * Keeps the path of the camera's output file, which the capture result then crops.
 */
internal class EditWorkspaceNameCallback internal constructor(
    private val fragment: EditWorkspaceFragment
) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        fragment.currentImagePath = p1
    }
}
