/*
 * A linear layout manager for RecyclerView that is built only through the XML-attribute
 * constructor and has predictive item animations turned off.
 */
package io.swit.functions.channel.chat

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager

class CustomLinearLayoutManager : LinearLayoutManager {
    constructor(context: Context?, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    /**
     * Returning false makes RecyclerView skip the pre-layout pass that predictive animations rely
     * on.
     */
    override fun supportsPredictiveItemAnimations(): Boolean {
        return false
    }
}
