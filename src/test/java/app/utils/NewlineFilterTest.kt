/*
 * Checks NewlineFilter on an EditText: plain text set first stays, while appended text containing
 * a line break is refused.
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
class NewlineFilterTest {
    @Test
    fun keywordFieldRejectsLineBreaksAndKeepsPlainText() {
        val field = EditText(RuntimeEnvironment.getApplication())
        field.filters = arrayOf(NewlineFilter)
        field.setText("alert")
        // The whole chunk is dropped, not only its line break, so "next" is missing too.
        field.append("\nnext")
        assertEquals("alert", field.text.toString())
    }
}
