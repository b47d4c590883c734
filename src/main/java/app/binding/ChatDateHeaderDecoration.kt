/*
 * Draws a date header above chat rows and reserves space for it, using the ChatMessageAdapter of
 * the RecyclerView it decorates. The header is a grey line across the row with a badge and the
 * formatted date on it. The constructor measures the text paint once. getItemOffsets and onDraw
 * both ask needsDateHeader, which casts the adapter to ChatMessageAdapter, so the casts throw on a
 * list with any other adapter.
 */
package app.binding

import io.swit.R
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import chat.ChatMessageAdapter
import app.utils.DateHelper
import io.swit.base.consts.Const
import io.swit.base.database.model.UserChat

class ChatDateHeaderDecoration(private var context: Context) : RecyclerView.ItemDecoration() {

    private var dividerPaint = Paint()
    private var textPaint = Paint()
    private var badgePaint = Paint()
    private var textHeight = 0f
    private var textDescent = 0f
    private var textAscent = 0f
    private var verticalPadding = 0f
    private var horizontalPadding = 0f
    private var offsetHeight = 0f


    init {
        dividerPaint = Paint().apply {
            style = Paint.Style.FILL
            color = ContextCompat.getColor(context, R.color.grey)
        }
        badgePaint = Paint().apply {
            style = Paint.Style.FILL
            color = ContextCompat.getColor(context, R.color.grey_disable)
        }
        val rect_r = context.resources.getDimension(R.dimen.bg_corner)
        textPaint = Paint().apply {
            style = Paint.Style.FILL;
            color = ContextCompat.getColor(context, R.color.grey_dark)
            isAntiAlias = true
            textAlign = Paint.Align.CENTER
            textSize = context.resources.getDimension(R.dimen.text_size_secondary)
        }
        // Font metrics are read once here; ascent is negative, so descent minus ascent is the full
        // line height: descent 5 and ascent -20 give 25.
        val fontMetrics = textPaint.fontMetrics
        textHeight = fontMetrics.descent - fontMetrics.ascent
        textDescent = fontMetrics.descent
        textAscent = fontMetrics.ascent
        verticalPadding = context.resources.getDimension(R.dimen.spacing_normal)
        horizontalPadding = context.resources.getDimension(R.dimen.spacing_normal)
        // The band is the text height plus padding above and below: 30px text with 16px padding
        // gives 62px.
        offsetHeight = textHeight + 2 * verticalPadding
    }

    /**
     * Compares the item at position with the one after it: the last item never gets a header,
     * otherwise a following chat whose notiCode is in WELCOME_ARR, or one created on another day
     * per DateHelper.compareDays, gives true; with itemCount 5, position 4 returns false and
     * position 2 followed by a chat from another day returns true.
     */
    private fun needsDateHeader(position: Int, parent: RecyclerView): Boolean {
        val adapter: ChatMessageAdapter = parent.adapter as ChatMessageAdapter
        val current: UserChat? = adapter.getChatAt(position)
        val next: UserChat?
        val last = adapter.itemCount - 1
        if (position == last) {
            return false
        }
        if (position < last) {
            next = adapter.getChatAt(position + 1)
            if (Const.CHAT.SYSTEM.WELCOME_ARR.contains(next?.notiJson?.notiCode)) {
                return true
            }
            if (current != null && next != null
                && current.created != null && next.created != null
                && DateHelper.compareDays(current.created!!, next.created!!) != 0
            ) {
                return true
            }
        } else {
            // Reached only when position lies past the last index; then any chat, including a null
            // one, whose type is not "sys" gets a header.
            if (current?.chatType != "sys") {
                return true
            }
        }
        return false
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The check runs on the item before this child, so a child at adapter position 0 gives -1
        // and gets no space.
        val adapterPosition: Int = parent.getChildAdapterPosition(view) - 1
        if (adapterPosition != -1 && needsDateHeader(adapterPosition, parent)) {
            // The band height is reserved as the child's bottom offset.
            outRect.set(0, 0, 0, offsetHeight.toInt())
        } else {
            outRect.setEmpty()
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        var view: View
        var position: Int
        var top: Int
        val children: Int = parent.childCount
        for (i in 0 until children) {
            view = parent.getChildAt(i)
            position = parent.getChildAdapterPosition(view)
            // An unbound child (position -1) or a missing chat is skipped, and drawing goes on
            // with the next child.
            if (position == -1) {
                continue
            }
            val message = (parent.adapter as ChatMessageAdapter).getChatAt(position)
            if (message == null) {
                continue
            }

            if (needsDateHeader(position, parent) && message.created != null) {
                // The header shows the creation date of this child's own chat, formatted by
                // DateHelper.formatDate.
                val text = DateHelper.formatDate(context, 6, message.created!!)
                val textBound = Rect()
                try {
                    textPaint.getTextBounds(text, 0, text.length, textBound)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val textWidth = textBound.left - textBound.right
                top = view.top

                // This is the horizontal centre of the view.
                val rectCenterX = (view.left + view.right) / 2f
                // Vertical centre of a band offsetHeight high that ends at the child's top edge.
                val rectCenterY = top - offsetHeight / 2f
                // A divider 2px high spans the child's width at the band centre.
                c.drawRect(view.left.toFloat(), rectCenterY - 1f, view.right.toFloat(), rectCenterY + 1f, dividerPaint)
                c.drawRect(
                    rectCenterX - textWidth / 2 + horizontalPadding, top - offsetHeight / 2f - textHeight / 2,
                    rectCenterX + textWidth / 2 - horizontalPadding, top - offsetHeight / 2f + textHeight / 2, badgePaint
                )

                // The baseline is moved by half of ascent plus descent so the glyphs sit centred
                // on the band: ascent -20 and descent 5 put it 7.5px below the centre.
                c.drawText(text, rectCenterX, top - (offsetHeight / 2f) - (textAscent / 2f) - (textDescent / 2f), textPaint)
            }
        }
    }

}
