/*
 * Shows one file attachment as a row. setBuildData stores the BuilderFile and listener, and
 * updateView fills a bordered thumbnail, the file name and a formatted size from that data. It
 * then makes the whole view clickable, and a click forwards the listener, actionID and
 * staticAction to BuilderUtil.clickAction.
 */
package io.swit.base.customviews.builder.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.databinding.AssetThumbBinding
import ui.listeners.bindClick
import io.swit.base.customviews.builder.SwitComponent
import io.swit.base.customviews.builder.data.BuilderFile
import io.swit.base.customviews.builder.listener.OnActionListener
import io.swit.base.customviews.builder.util.BuilderUtil
import io.swit.base.database.model.Asset
import app.utils.TextFormatter

class FileComponent : FrameLayout, SwitComponent<BuilderFile> {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    
    private val binding: AssetThumbBinding = AssetThumbBinding.inflate(LayoutInflater.from(context), this, true)
    override var DATA: BuilderFile = BuilderFile()
    private var listener: OnActionListener? = null
    
    override fun getBuildData(): BuilderFile = DATA
    
    override fun setBuildData(data: BuilderFile, listener: OnActionListener?) {
        this.DATA = data
        this.listener = listener
        updateView()
    }
    
    private fun updateView() {
        val data = getBuildData()
        
        // Guard: ensure component is visible when actively binding data.
        visibility = View.VISIBLE
        
        // thumbView is nullable in the binding, so this block is skipped when it is null; a null
        // actionID is passed to Asset as an empty string.
        binding.thumbView?.run { setBorder(true); setAsset(Asset(assetID = data.actionID ?: "", fileName = data.fileName)) }
        binding.nameText.text = data.fileName
        // A null fileSize is formatted as 0; the value is widened to Long for the formatter.
        binding.sizeText.text = TextFormatter.formatFileSize((data.fileSize ?: 0).toLong())
        
        // data is captured from this update, but listener is read from the field when the click
        // happens, so a later setBuildData changes which listener a click reaches.
        bindClick {
            BuilderUtil.clickAction(listener, data.actionID, data.staticAction)
        }
    }
}
