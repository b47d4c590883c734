/*
 * Exposes string items, an optional RecyclerView and a refreshList call.
 */
package app.ui.callbacks

import androidx.recyclerview.widget.RecyclerView

interface ListHost { val items: List<String>; fun getRecyclerView(): RecyclerView?; fun refreshList() }
