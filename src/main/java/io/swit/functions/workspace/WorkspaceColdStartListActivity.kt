/*
 * Sets up a RecyclerView list screen. In onCreateContent it attaches a ColdStartAdapter, turns off
 * item animation and registers a listener built around a callback bound to this activity. It then
 * puts the adapter's header, item and footer type markers into a local list and asks the view
 * model for the workspace list.
 */
package io.swit.functions.workspace

import android.os.Bundle
import io.swit.R
import io.swit.base.abstracts.BaseActivity
import io.swit.functions.workspace.adapter.ColdStartAdapter
import io.swit.viewmodels.WorkspaceViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class WorkspaceColdStartListActivity : BaseActivity() {

    override val layoutId: Int? = R.layout.activity_workspace_cold_start_list

    private val viewModel: WorkspaceViewModel by viewModel()
    /**
     * Built at construction with this activity as its argument.
     */
    private val adapter = ColdStartAdapter(this)

    private val items = ArrayList<Any>()

    override fun onCreateContent(savedInstanceState: Bundle?) {
        super.onCreateContent(savedInstanceState)

        recycler.setAdapter(adapter)
        // A null animator removes change and move animations for this list.
        recycler.setItemAnimator(null)
        recycler.j(ColdStartListListener(ColdStartListCallback(this)))

        // Order is header, item, footer; this list is not handed to the adapter here.
        items.apply {
            add(adapter.headerType)
            add(adapter.itemType)
            add(adapter.footerType)
        }

        viewModel.getWorkspaceList()
    }
}

// View lookups that the kotlin-android-extensions plugin generated for activity_workspace_cold_start_list
private val android.app.Activity.recycler get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler)
