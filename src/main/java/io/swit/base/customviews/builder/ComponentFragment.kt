package io.swit.base.customviews.builder

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.HeaderListBinding
import io.swit.base.customviews.builder.adapter.AttachComponentAdapter
import io.swit.base.customviews.builder.adapter.ComponentScreenAdapter
import io.swit.base.customviews.builder.data.BuilderView
import io.swit.base.customviews.builder.listener.OnActionListener
import io.swit.base.customviews.builder.listener.SYS_ACTION

/**
 * One builder view of ComponentActivity (layout fragment_component): the header and the body
 * elements as a list. ComponentActivity adds it by tag, without a container, so it shows itself as
 * a dialog; actions of its views go to the listener.
 */
class ComponentFragment : DialogFragment() {

    var buildData: BuilderView = BuilderView()
        private set
    private var listener: OnActionListener? = null
    private var binding: HeaderListBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return HeaderListBinding.inflate(inflater, container).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateView()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * A cancelled dialog is a back press of the activity, which closes it once no fragment is
     * left to pop.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener?.onSystemAction(SYS_ACTION.BACK)
    }

    /**
     * Keeps the view and listener; the views are redrawn at once when they exist, else when they
     * are created.
     */
    fun setBuildData(data: BuilderView, listener: OnActionListener?) {
        buildData = data
        this.listener = listener
        updateView()
    }

    private fun updateView() {
        val binding = binding ?: return
        binding.header.setBuildData(buildData.header, listener)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        val adapter = ComponentScreenAdapter(AttachComponentAdapter.listener, listener)
        binding.recyclerView.adapter = adapter
        adapter.submitList(buildData.body.elements)
    }

    companion object {
        fun newInstance(data: BuilderView, listener: OnActionListener) = ComponentFragment().apply {
            setBuildData(data, listener)
        }
    }
}
