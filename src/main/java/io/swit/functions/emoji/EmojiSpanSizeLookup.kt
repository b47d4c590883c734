package io.swit.functions.emoji

import androidx.recyclerview.widget.GridLayoutManager

/** Category titles (String items) take the whole row of [spanCount] cells, emojis one cell each. */
class EmojiSpanSizeLookup(private val items: List<Any>, private val spanCount: Int = 8) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int = if (items.getOrNull(position) is String) spanCount else 1
}
