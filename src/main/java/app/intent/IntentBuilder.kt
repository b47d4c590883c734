package app.intent

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf

/** An explicit intent for [cls] carrying [extras] (key to value) as its extras. */
fun build(context: Context, cls: Class<*>, vararg extras: Pair<String, Any?>): Intent =
    Intent(context, cls).putExtras(bundleOf(*extras))
