package io.swit.functions.workspace

/**
 * Forwards the entered name to setWorkspaceName for this fragment.
 */
internal class EditWorkspaceNameCallback internal constructor(
    private val fragment: EditWorkspaceFragment
) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        setWorkspaceName(fragment, p1)
    }
}
