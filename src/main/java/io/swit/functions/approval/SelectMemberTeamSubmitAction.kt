/*
 * Finishes member or team selection. It builds the ID list for the current fragmentType and
 * returns it as the "selected_ids" fragment result. Then it either sends the selection to the view
 * model as approval recipients or CC, whose success handlers navigate up, or navigates up
 * directly.
 */
package io.swit.functions.approval

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

/**
 * Lambda 物件：選取成員 / 團隊完成後的回調動作。
 *
 * （1）依 fragmentType 組出選取的 id 清單，寫入 arguments 的 selected_ids 後以 fragment result 回傳；
 * （2）若為核准收件團隊（isApprovalRecipient）或副本（isApprovalCc），另外把選取結果
 * 寫入 recipientsApproval / ccApproval 並送 viewModel；否則直接返回。
 *
 * @param fragment 來源 SelectMemberTeamFragment
 */
internal class SelectMemberTeamSubmitAction(
    private val fragment: SelectMemberTeamFragment
) : () -> Unit {

    override fun invoke() {
        // The IDs are written into the fragment's own arguments bundle, which is then sent as the
        // result; with no arguments, an empty bundle without selected_ids is sent.
        val bundle = fragment.arguments?.apply {
            val ids: ArrayList<String> = ArrayList()
            when (fragment.fragmentType) {
                // Types 1 and 6 read user selections and type 5 reads team selections; any other
                // type sends an empty list.
                1, 6 -> {
                    fragment.userAdapter.selectedIdsLiveData.value?.let { ids.addAll(it) }
                }
                5 -> {
                    fragment.teamAdapter.selectedIdsLiveData.value?.let { selectedTeam ->
                        if (fragment.pendingTeamIds.isEmpty()) {
                            ids.addAll((fragment.deletedTeamIds.toMutableList() + selectedTeam) as List<String>)
                        } else {
                            ids.addAll((fragment.pendingTeamIds + selectedTeam) as List<String>)
                        }
                    }
                }
            }
            putStringArrayList("selected_ids", ids)
        } ?: bundleOf()
        fragment.setFragmentResult("selected_ids", bundle)

        // Recipient mode wins if both flags are set.
        if (fragment.approvalRecipient) {
            fragment.recipientsApproval.run {
                approvalId = fragment.approvalId
                // This cast needs the adapter's current value to be a non-null MutableList; null
                // throws here.
                referrerTeam = fragment.teamAdapter.selectedIdsLiveData.value as MutableList<String>
            }
            fragment.approvalViewModel.addRecipientsApproval(fragment.recipientsApproval, SelectMemberTeamSuccessHandler(fragment))
        } else if (fragment.approvalCc) {
            fragment.ccApproval.run {
                approvalId = fragment.approvalId
                referrerIds = fragment.userAdapter.selectedIdsLiveData.value as MutableList<String>
            }
            fragment.approvalViewModel.addCCApproval(fragment.ccApproval, SelectMemberCCSuccessHandler(fragment))
        } else {
            fragment.navigateUp()
        }
    }
}
