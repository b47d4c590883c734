/*
 * Copies the channel list's measured width into the fragment's notification adapter. It then
 * passes the successful result's paged list, together with a ScrollToTopRunnable for the same
 * fragment, to the adapter's f.
 */
package app.notification
import androidx.paging.PagedList
import io.swit.base.database.model.ComposedNotification
import io.swit.base.database.model.ResultState
import io.swit.functions.main.noti.NotificationFragment

class SubmitResultRunnable(
    private val fragment: NotificationFragment,
    private val result: ResultState<*>
) : Runnable {

    override fun run() {
        val currentBinding = NotificationFragment.getBindingOf(fragment)
        // Falls back to 0 when the fragment has no binding.
        val channelListWidth = currentBinding?.channelList?.measuredWidth ?: 0
        NotificationFragment.getNotificationAdapter(fragment).setMeasuredWidth(channelListWidth)
        // The result must be OnSuccess holding a PagedList, or the cast throws.
        NotificationFragment.getNotificationAdapter(fragment)
            .f(
                (result as ResultState.OnSuccess<*>).response as PagedList<ComposedNotification>,
                ScrollToTopRunnable(fragment)
            )
    }
}
