/*
 * Stores a chosen project's ID and name from a result bundle in the fragment, then notifies it;
 * missing keys become empty strings.
 */
package io.swit.functions.channel.options

import io.swit.R
import android.os.Bundle
import android.widget.TextView

internal class ProjectSelectedListener(val fragment: ConvertToTaskFragment) :
  (String, Bundle) -> Unit {
  override fun invoke(requestKey: String, bundle: Bundle) {
    fragment.DEFAULT_FLAG = bundle.getString("selectedPrjID") ?: ""
    fragment.requireView().findViewById<TextView>(R.id.ct_textviewProject)
      .setText(bundle.getString("selectedPrjName") ?: "")
    // Called last, so the fragment already holds the new ID.
    fragment.onProjectSelected()
  }
}
