/*
 * Lists the items of a BuilderCard in a vertical RecyclerView through an InfoCardComponentAdapter.
 * The first setBuildData call attaches the layout manager and the lazily built adapter. Every
 * call, the first included, then hands the current items to that adapter.
 */
package io.swit.base.customviews.builder.component

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.swit.base.customviews.builder.SwitComponent
import io.swit.base.customviews.builder.adapter.InfoCardComponentAdapter
import io.swit.base.customviews.builder.data.BuilderCard
import io.swit.base.customviews.builder.listener.OnActionListener

class InfoCardComponent :
    RecyclerView, SwitComponent<BuilderCard> {

    /**
     * Holds an empty default BuilderCard until setBuildData is called.
     */
    override var DATA: BuilderCard = BuilderCard()
    private var listener: OnActionListener? = null

    /**
     * The adapter is created on first use, so the listener stored by the first setBuildData
     * reaches it.
     */
    val infoCardComponentAdapter by lazy { InfoCardComponentAdapter(listener) }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    private fun updateView() {
        val data = getBuildData()
        this.visibility = VISIBLE
        // The null check sets up the layout manager and adapter only once, so later updates keep
        // the existing ones.
        if (adapter == null) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = infoCardComponentAdapter
        }
        infoCardComponentAdapter.submitList(data.items)
    }

    override fun getBuildData(): BuilderCard {
        return DATA
    }

    override fun setBuildData(data: BuilderCard, listener: OnActionListener?) {
        DATA = data
        // Stored before updateView so that the first call builds the lazy adapter with this
        // listener; the adapter keeps the value it received at that point.
        this.listener = listener
        updateView()
    }
}
