/*
 * Returns a new, empty insertion-ordered map on each call, whatever context, name, attributes or
 * tag are passed.
 */
package io.swit.base.customviews.builder.component

import android.content.Context
import android.util.AttributeSet

object AttributeMapFactory {

    @JvmStatic
    fun createAttributeMap(context: Context, name: String, attrs: AttributeSet, tag: String): LinkedHashMap<Any, Any> {
        return LinkedHashMap<Any, Any>()
    }

}
