/*
 * Fills a sign-in card from BuilderSign data: it loads the app image, sets the two text views and
 * passes the nested button its own data. setBuildData stores the data and listener, then redraws.
 * The same listener is handed to the action button, so button actions reach the caller's
 * OnActionListener.
 */
package io.swit.base.customviews.builder.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.databinding.ButtonBuilderBinding
import io.swit.base.customviews.builder.SwitComponent
import io.swit.base.customviews.builder.data.BuilderSign
import io.swit.base.customviews.builder.listener.OnActionListener
import io.swit.base.customviews.builder.util.BuilderUtil

class SigninComponent : FrameLayout, SwitComponent<BuilderSign> {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    private val binding = ButtonBuilderBinding.inflate(LayoutInflater.from(context), this)
    private var listener: OnActionListener? = null

    override var DATA: BuilderSign = BuilderSign()
    override fun getBuildData(): BuilderSign {
        return DATA
    }

    override fun setBuildData(data: BuilderSign, listener: OnActionListener?) {
        DATA = data
        this.listener = listener
        updateView()
    }

    private fun updateView() {
        val data = getBuildData()
        setVisibility(View.VISIBLE)
        // The image URL is read through data.app.image, so the nested app and image objects must
        // be set.
        BuilderUtil.loadImage(binding.iconView, data.app.image.url)
        binding.descriptionView.text = data.title
        binding.titleView.text = data.desc
        // The nested button redraws itself from data.button through its own setBuildData.
        binding.actionButton.setBuildData(data.button, listener)
    }
}
