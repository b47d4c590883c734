/*
 * Fills the my-teams sheet once the destination fragment has its binding. It expands the host
 * bottom sheet and shows a team list preselected with the circulate-to team ids from the
 * arguments. It also wires the back, reset and save buttons. The same circulateTeamList instance
 * goes to the selection handler and to the save action. User teams come from an account load
 * launched as an IO job, whose result is then observed on the main thread.
 */
package io.swit.functions.approval

import androidx.core.content.ContextCompat
import app.approval.ui.ListEventObserver
import app.approval.ui.UserTeamListAdapter
import app.binding.HorizontalDividerDecoration
import org.koin.java.KoinJavaComponent
import app.dialog.JobRegistry
import app.utils.onClick
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.swit.R
import io.swit.base.abstracts.BaseDestinationDialogFragment
import io.swit.base.database.model.UserTeam
import io.swit.base.database.model.User
import androidx.lifecycle.LiveData
import io.swit.databinding.SheetApprovalMyTeamsBinding
import io.swit.viewmodels.AccountUserViewModel

internal object MyTeamsSetup : Function1<BaseDestinationDialogFragment<SheetApprovalMyTeamsBinding>, Unit> {
    override fun invoke(fragment: BaseDestinationDialogFragment<SheetApprovalMyTeamsBinding>) {
        val parentSheet = fragment.parentBottomSheet
        val dialog = parentSheet?.dialog
        // Only a Material bottom sheet dialog is changed. Skipping the collapsed state means the
        // sheet goes from expanded straight to hidden when dragged down.
        if (dialog is BottomSheetDialog) {
            val behavior = dialog.getBehavior()
            behavior.setSkipCollapsed(true)
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        }

        // Fetched directly from the Koin container by class, with no qualifier and no parameters.
        val accountViewModel: AccountUserViewModel = KoinJavaComponent.getKoin().get(
            AccountUserViewModel::class,
            null,
            null)

        // The current team is the submission team the circulate-to screen passes in; without it
        // the id is an empty string.
        val currentTeamLazy = lazy({
            fragment.getArguments()?.getString("approvalSubmissionTeam").orEmpty()
        })

        val circulateTeamList = arrayListOf<String>()
        val tempList = fragment.getArguments()?.getStringArrayList("approvalCirculateToTeam")
        // A missing argument leaves the preselection empty rather than failing.
        circulateTeamList.addAll(tempList ?: emptyList())

        val adapter = UserTeamListAdapter(TeamViewHolderBinder(fragment, currentTeamLazy))
        // filterNotNull drops any null entries the bundle's string list may hold before they reach
        // the adapter.
        adapter.setSelectedIds(circulateTeamList.filterNotNull())
        adapter.publishSelection()
        fragment.binding.list.setAdapter(adapter)
        fragment.binding.list.addItemDecoration(
            HorizontalDividerDecoration(
                fragment.getResources().getDimension(R.dimen.space_20),
                ContextCompat.getColor(fragment.requireContext(), R.color.colorF0F2F6),
                false
            )
        )

        val selectedLiveData = adapter.selectedIdsLiveData
        // Each change to the adapter's selected ids is cast to a list of strings and given to a
        // handler built around the shared circulateTeamList.
        selectedLiveData.observe(fragment, ListEventObserver({ TeamListUpdateHandler(circulateTeamList, fragment)(it as List<String>) }, 1))

        val userTeamList = arrayListOf<UserTeam>()
        val flowJob = JobRegistry.launchIoJob { LoadCurrentUserAccountAction(accountViewModel)() }
        // The IO job's result is cast to LiveData<User> and observed from the main thread, along
        // with the userTeamList buffer and the adapter.
        JobRegistry.launchOnMain(flowJob) { ObserveUserTeamsAction(fragment, userTeamList, adapter)(it as LiveData<User>) }

        val back = fragment.binding.back
        back.onClick(DismissBottomSheetAction(fragment))

        val tvMyTeamsReset = fragment.binding.tvMyTeamsReset
        // Reset gets the lazy rather than its value, so the submission team id is read from the
        // arguments only when first needed.
        tvMyTeamsReset.onClick(MyTeamsSelectAction(adapter, currentTeamLazy))

        val btnSave = fragment.binding.btnSave
        btnSave.onClick(CirculateTeamSubmitAction(fragment, circulateTeamList))
    }

    /**
     * Forcing the lazy reads the arguments on the first call; later calls return the cached
     * result.
     */
    fun currentTeamName(currentTeamLazy: Lazy<String?>): String? {
        return currentTeamLazy.value
    }
}
