/*
 * Turns a checked radio button id into a circulate target code (mobile 1, PC 2, email 3, anything
 * else 0) and stores it on the fragment. It then refreshes the selection view, passing whether the
 * code changed.
 */
package io.swit.functions.approval

import io.swit.R

internal class CirculateTabSelectionHandler(
    private val fragment:
    ApprovalSelectCirculateToFragment
) : (Int, Int) -> Unit {
    override fun invoke(
        position: Int,
        checkedId: Int
    ) {
        val previousTab = fragment.circulateTo
        // 선택된 탭 id 를 수신 대상 코드로 변환
        fragment.circulateTo =
            when (checkedId) {
                R.id.rb_tab_mobile -> 1
                R.id.rb_tab_pc -> 2
                R.id.rb_tab_email -> 3
                else -> 0
            }
        fragment.updateSelectionView(previousTab != fragment.circulateTo)
    }
}
