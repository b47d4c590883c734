/*
 * Shows a BuilderText either as markdown rendered into spans by Markwon or as plain text styled
 * from its style fields. setBuildData stores the data and listener and then runs updateView, which
 * picks the branch from data.markdown.
 */
package io.swit.base.customviews.builder.component
import io.noties.markwon.Markwon
import io.noties.markwon.core.CorePlugin
import io.noties.markwon.movement.MovementMethodPlugin

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.compat.setTextColorRes
import app.compat.setTextSizeRes
import io.swit.base.R
import io.swit.base.customviews.builder.SwitComponent
import io.swit.base.customviews.builder.data.BuilderText
import io.swit.base.customviews.builder.listener.OnActionListener
import app.mention.ClickableLinkMovement

class TextComponent : AppCompatTextView, SwitComponent<BuilderText> {
  override var DATA: BuilderText = BuilderText()
  private var listener : OnActionListener? = null

  override fun getBuildData() = DATA

  @JvmOverloads
  constructor(context: Context) : super(context)
  @JvmOverloads
  constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
  @JvmOverloads
  constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

  private fun updateView() {
    val data = getBuildData()
    this.visibility = View.VISIBLE

    if (data.markdown == true) {
      // A new Markwon instance is built on each bind, with the core rendering and link movement
      // plugins.
      val markwon: Markwon =
          Markwon.builder(context)
              .usePlugin(CorePlugin.create())
              .usePlugin(MovementMethodPlugin.create())
              .build()
      val markdown = markwon.toMarkdown(data.content)
      val spannable = SpannableStringBuilder(markdown)
      // Link clicks in the rendered spans are handled by ClickableLinkMovement's shared instance.
      movementMethod = ClickableLinkMovement.instance
      setTypeface(null, Typeface.NORMAL)
      setTextColorRes(R.color.text_default)
      setTextSizeRes(R.dimen.text_default_normal_size)
      this.maxLines = Int.MAX_VALUE
      // SPANNABLE keeps the text's spans attached to the view.
      setText(spannable, TextView.BufferType.SPANNABLE)
    } else {
      text = data.content
      // In the markdown branch the typeface, colour, size and line limit are reset to the
      // defaults used here when no style is given.
      setTypeface(null, if (data.style?.bold == true) Typeface.BOLD else Typeface.NORMAL)
      // Unknown or missing colour names fall back to text_default, and any size other than "large"
      // uses the normal size.
      setTextColorRes(when (data.style?.color) {
        "gray900" -> R.color.text_gray900
        "gray700" -> R.color.text_gray700
        else -> R.color.text_default
      })
      setTextSizeRes(when (data.style?.size) {
        "large" -> R.dimen.text_default_medium_size
        else -> R.dimen.text_default_normal_size
      })
      // A missing style or 0 means no line limit
      if ((data.style?.maxLines ?: 0) == 0) {
        this.maxLines = Int.MAX_VALUE
      } else {
        // Clamps a positive limit into 1..2 and truncates with an ellipsis: 5 becomes 2, 1 stays
        // 1, and a negative value such as -3 becomes 1.
        this.maxLines = Math.max(1, Math.min(2, data.style?.maxLines ?: 0))
        this.ellipsize = TextUtils.TruncateAt.END;
      }
    }
  }

  /**
   * The data is stored before updateView runs, because updateView reads it back through
   * getBuildData.
   */
  override fun setBuildData(data: BuilderText, listener : OnActionListener?) {
    DATA = data
    this.listener = listener
    updateView()
  }
}
