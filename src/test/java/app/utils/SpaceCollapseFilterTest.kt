/*
 * Checks InputRules.spaceFilter on an EditText by appending spaces and words piece by piece.
 */
package app.utils

import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SpaceCollapseFilterTest {
    @Test
    fun nameFieldKeepsWordsAndCollapsesRepeatedSpaces() {
        val field = EditText(RuntimeEnvironment.getApplication())
        field.filters = arrayOf(InputRules.spaceFilter)
        field.setText("Team")
        field.append(" ")
        // A space typed right after a space is refused, so the field stays "Team ".
        field.append(" ")
        // The double space inside this chunk collapses to one, giving "Team A B".
        field.append("A  B")
        assertEquals("Team A B", field.text.toString())
    }
}
