/*
 * Wraps the fragment's openTaskDetailFromIntent call in a Runnable so it can be posted.
 */
package app.task.ui

import io.swit.functions.project.task.MyTasksFragment

class MyTasksRefreshRunnable(val fragment: MyTasksFragment) : Runnable {

  override fun run() {
    fragment.openTaskDetailFromIntent()
  }
}
