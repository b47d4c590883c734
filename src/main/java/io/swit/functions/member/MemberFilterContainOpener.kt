/*
 * Shows a new member filter bottom sheet in the member list fragment's child fragment manager,
 * with no tag.
 */
package io.swit.functions.member

internal class MemberFilterContainOpener(
    private val fragment: MemberListFragment
) : () -> Unit {
    override fun invoke() {
        val sheet = MemberFilterContainBottomSheetDialog()
        sheet.show(fragment.childFragmentManager, null)
    }
}
