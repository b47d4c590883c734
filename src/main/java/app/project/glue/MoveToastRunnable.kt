/*
 * Runnable that shows a short toast for kind "LEFT" or "RIGHT" and picks the resource ID by
 * move_with_thrid; any other kind shows nothing.
 */
package app.project.glue

import android.widget.Toast
import io.swit.functions.project.ProjectContainFragment

class MoveToastRunnable(private val kind: String, private val fragment: ProjectContainFragment, private val move_with_thrid: Boolean) : Runnable {
    override fun run() {
        // The match is exact and case-sensitive, so "left" falls through and no toast appears.
        if (kind == "LEFT") {
            val msgID =
                if (move_with_thrid)
                    2132019728
                else
                    2132019730
            Toast.makeText(fragment.requireActivity(), msgID, Toast.LENGTH_SHORT).show()
        } else if (kind == "RIGHT") {
            val msgID =
                if (move_with_thrid)
                    2132019729
                else
                    2132019727
            Toast.makeText(fragment.requireActivity(), msgID, Toast.LENGTH_SHORT).show()
        }
    }
}
