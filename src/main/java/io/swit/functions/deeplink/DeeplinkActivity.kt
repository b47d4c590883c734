/*
 * Opens the screen a deep link points to, reading route_type and comma-separated route_variables
 * from the link's query on every launch or new intent. Signed-out users are sent to login, and
 * goals links only show an alert. Chat, approvals and chat_with_user dispatch straight away. Every
 * other route first makes sure the workspace named by the first variable is known, and joins it if
 * it is missing. dispatchRoute picks the comment variant from how many variables the link carried,
 * builds the reference path that ViewFlow opens, and then finishes the activity.
 */
package io.swit.functions.deeplink
import app.di.getViewModel
import androidx.lifecycle.whenResumed
import org.koin.androidx.viewmodel.ext.android.getViewModel

import app.ui.actions.AlertDialogBuilder
import android.content.Intent
import android.os.Bundle
import com.tramsun.libs.prefcompat.Pref
import app.databinding.ConstraintRootBinding
import io.swit.base.abstracts.BaseActivity
import io.swit.base.database.AppDatabase
import io.swit.base.database.model.RefData
import io.swit.base.database.model.RefDataPath
import io.swit.base.database.model.Workspace
import io.swit.viewmodels.ValviDexListViewModel
import io.swit.viewmodels.WorkspaceViewModel
import app.database.converter.TypeTokens
import app.dialog.ViewFlow
import app.utils.suspendLaunchWhenCreatedOnNullable

class DeeplinkActivity : BaseActivity() {

  private val workspaceViewModel: WorkspaceViewModel by lazy {
    this.getViewModel(WorkspaceViewModel::class, null, null)
  }

  private val valviDexListViewModel: ValviDexListViewModel by lazy {
    this.getViewModel(ValviDexListViewModel::class, null, null)
  }

  /**
   * useDm carries the count of route variables before padding, so it selects the comment variant;
   * indexes past that count read padded empty strings.
   */
  private fun dispatchRoute(route: String, routeVariables: List<String>, useDm: Int) {
    when (route) {
      "approvals" -> {
        // Two variables mean an approval comment; the handler receives an empty first entry
        // followed by the first two variables.
        val dispatchRoute = if (useDm == 2) "approval_comment" else "approval"
        ViewFlow.handleNotificationLink(
          dispatchRoute,
          listOf("", routeVariables[0], routeVariables[1]),
          this,
          true
        )
        finish()
      }

      "project" -> {
        // For example, route_variables w,p,t gives a count of 3 and the task route; four variables
        // give task_comment, and any other count gives project.
        val dispatchRoute = when (useDm) {
          3 -> "task"
          4 -> "task_comment"
          else -> "project"
        }
        // The third and fourth variables go into the path in swapped order.
        val task = RefDataPath(
          "", routeVariables[0], "", routeVariables[1], "", routeVariables[3], routeVariables[2]
        )
        ViewFlow.handleRefDataLink(dispatchRoute, RefData(task, dispatchRoute), this)
        finish()
      }

      "chat" -> {
        val dispatchRoute = if (useDm == 3) "dm_comment" else "dm"
        // With three variables the third one is the last path value, otherwise the second is; the
        // first two fill the final two slots in reverse order.
        val lastValue = if (useDm == 3) routeVariables[2] else routeVariables[1]
        val dm = RefDataPath(
          "", "", "", "", "", "", "", lastValue, routeVariables[1], routeVariables[0]
        )
        ViewFlow.handleRefDataLink(dispatchRoute, RefData(dm, dispatchRoute), this)
        finish()
      }

      "idea" -> {
        // Idea and channel links build the same path shape and switch to their comment route only
        // at exactly four variables.
        val dispatchRoute = if (useDm == 4) "idea_comment" else "idea"
        val idea = RefDataPath(
          "", routeVariables[0], routeVariables[1], "", routeVariables[2], routeVariables[3]
        )
        ViewFlow.handleRefDataLink(dispatchRoute, RefData(idea, dispatchRoute), this)
        finish()
      }

      "channel" -> {
        val dispatchRoute = if (useDm == 4) "chat_comment" else "chat"
        val channel = RefDataPath(
          "", routeVariables[0], routeVariables[1], "", routeVariables[2], routeVariables[3]
        )
        ViewFlow.handleRefDataLink(dispatchRoute, RefData(channel, dispatchRoute), this)
        finish()
      }

      "chat_with_user" -> {
        // Unlike the other routes, this one does not finish here; the room-creation result is
        // posted to the UI thread through DmOpenLambda.
        valviDexListViewModel.createDmRoom(ArrayList(routeVariables)) { resultState ->
          runOnUiThread(DmOpenLambda(resultState, this))
        }
      }

      else -> Unit
    }
  }

  private fun handleDeeplink(intent: Intent?) {
    val data = intent?.data
    if (data != null) {
      AppDatabase.getInstance()
      // A missing parameter, or one holding only empty pieces, returns early; empty pieces inside
      // a list that has other values are kept, so positions stay fixed.
      val routeVariables = data.getQueryParameter("route_variables")?.split(",") ?: emptyList()
      val nonEmptyVariables = routeVariables.filter { it.isNotEmpty() }
      if (nonEmptyVariables.isEmpty()) {
        return
      }
      // pad with empty strings to at least four entries so routes can index them
      val paddedCount = maxOf(routeVariables.size, 4)
      // For example, a,b becomes a, b, empty, empty, while a five-item list stays at five.
      val paddedVariables = ArrayList<String>(paddedCount)
      for (index in 0 until paddedCount) {
        paddedVariables.add(routeVariables.getOrElse(index) { "" })
      }
      val routeType = data.getQueryParameter("route_type") ?: ""
      // The count is taken before padding, so route selection sees how many variables the link
      // actually had.
      val variableCount = routeVariables.size
      val openLogin = DeeplinkLoginLambda(this)
      val token = Pref.getString("SHARED_PREFERENCE_KEY_NEW_TOKEN", "")
      if (token.isNullOrEmpty()) {
        // not signed in: hand the pending route over to the login flow
        val pendingValue = if (routeType == "chat_with_user") {
          // Only chat_with_user links pass their raw variables on to the login lambda, as a JSON
          // array; other routes pass an empty string.
          TypeTokens.gson.toJson(data.getQueryParameter("route_variables")?.split(",") ?: emptyList<String>())
        } else {
          ""
        }
        openLogin.invoke(pendingValue)
        return
      }
      // Goals links only show an alert and close the activity when it is dismissed.
      if (routeType == "goals") {
        val builder = AlertDialogBuilder(this)
        builder.setTitle(2132019931)
        builder.setMessage(2132019836)
        builder.setPositiveButton(2132018456)
        builder.setOnDismissListener { finish() }.show()
        return
      }
      if (routeType == "chat_with_user") {
        dispatchRoute(routeType, routeVariables, variableCount)
        return
      }
      // Chat and approvals need no workspace lookup; every later route first resolves the
      // workspace named by the first variable.
      if (routeType in arrayOf("chat", "approvals")) {
        dispatchRoute(routeType, paddedVariables, variableCount)
        return
      }
      val workspaceId = paddedVariables.firstOrNull() ?: return
      // A workspace not found locally is requested, and routing waits for that request's result.
      suspendLaunchWhenCreatedOnNullable({ workspaceViewModel.getWorkspaceByID(workspaceId) }) { workspace: Workspace? ->
        if (workspace == null) {
          // The first callback shows the same alert as a join that does not succeed, and it
          // finishes the activity on dismiss.
          workspaceViewModel.requestWorkspace(workspaceId, {
            val builder = AlertDialogBuilder(this)
            builder.setTitle(2132019943)
            builder.setMessage(2132020772)
            builder.setPositiveButton(2132018474)
            builder.setOnDismissListener { finish() }.show()
          }) { joinResult ->
            if (joinResult.isJoin) {
              // A joined workspace is stored locally before the route is dispatched.
              workspaceViewModel.insertWorkspace(joinResult)
            }
            // The result may arrive off the main lifecycle, so the dialog and navigation run
            // through whenResumed on this activity.
            this@DeeplinkActivity.whenResumed {
              if (joinResult.isJoin) {
                dispatchRoute(routeType, paddedVariables, variableCount)
              } else {
                val alertBuilder = AlertDialogBuilder(this@DeeplinkActivity)
                alertBuilder.setTitle(2132019943)
                alertBuilder.setMessage(2132020772)
                alertBuilder.setPositiveButton(2132018474)
                alertBuilder.setOnDismissListener { finish() }.show()
              }
            }
          }
        } else {
          dispatchRoute(routeType, paddedVariables, variableCount)
        }
      }
      return
    }
    finish()
  }

  override fun onCreate(bundle: Bundle?) {
    super.onCreate(bundle)
    setContentView(ConstraintRootBinding.inflate(layoutInflater).root)
    handleDeeplink(intent)
  }

  /**
   * A deep link delivered to an already running instance is handled the same way as the first one.
   */
  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    handleDeeplink(intent)
  }

  /**
   * The layout ID is fixed; assigned values are ignored.
   */
  override var layoutResource: Int?
    get() = 2131558439
    set(value) {
    }

  override fun onDestroy() {
    super.onDestroy()
  }
}
