package io.swit.functions.setting

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import io.swit.R
import io.swit.testing.SignedInApp
import io.swit.testing.StandInWithSocket
import io.swit.testing.SignedInApp.fragments
import io.swit.testing.SignedInApp.idle
import io.swit.testing.SignedInApp.tap
import io.swit.testing.all
import io.swit.testing.layOut
import io.swit.testing.pollIdling
import io.swit.testing.stop
import io.swit.testing.tapDialogText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.s
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * After an e-mail sign-in against the server stand-in, settings > sign-in history > sign-out-all > change setting (the
 * feedback page's only entry) > contact: the written text and a picked photo go with the picked subject to the server,
 * which stores them; the subject screen confirms it and the write page leaves.
 */
@RunWith(RobolectricTestRunner::class)
class FeedbackSendTest {
    private val standIn = StandInWithSocket(socket = false)
    private val server = standIn.server
    // A user without a password of their own (passwd_yn "N").
    private val user = server.store.getValue("users").first().apply { addProperty("passwd_yn", "N") }
    private val errors = java.util.Collections.synchronizedList(mutableListOf<Throwable>())

    @After
    fun tearDown() = SignedInApp.stop(standIn)

    @Test
    fun writtenTextGoesOutWithThePickedSubjectAndTheWritePageLeaves() {
        Thread.setDefaultUncaughtExceptionHandler { _, e -> errors.add(e) }
        val activity = SignedInApp.appSettings(user.s("email"), user.s("password"))
        activity.tap(R.id.labelView)
        val list = activity.fragments().filterIsInstance<ManageSignInFragment>().single().requireView().findViewById<RecyclerView>(R.id.signInHistoryListView)
        list.layOut()
        list.getChildAt(0).findViewById<View>(R.id.switch_item_swit_button).performClick()
        idle()
        tapDialogText(activity.getString(R.string.change_setting))
        fun shown() = activity.fragments()
        fun contact() {
            shown().filterIsInstance<FeedbackFragment>().single().requireView().findViewById<View>(R.id.contactTv).performClick()
            idle()
        }
        contact()
        // The write page takes the text; its write button opens the subject screen with it.
        val write = shown().filterIsInstance<WriteFeedbackFragment>().single()
        write.requireView().findViewById<EditText>(R.id.contentEdt).setText("  The board loses my filter  ")
        // A photo picked on it (storage granted; the picker answers with a small PNG) is listed as a row.
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        val png = File(activity.filesDir, "picked.png").apply { outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
        write.requireView().findViewById<View>(R.id.addPhoto).performClick()
        idle()
        val picker = generateSequence { shadowOf(activity).nextStartedActivityForResult }.first { it.intent.action == Intent.ACTION_OPEN_DOCUMENT }
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png)))
        idle()
        // The list shows 100 ms after the pick.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val rows = write.requireView().findViewById<RecyclerView>(R.id.captureList).apply { layOut() }
        assertTrue(rows.isShown && rows.childCount == 1 && rows.getChildAt(0).findViewById<ImageView>(R.id.imvPhoto) != null)
        write.requireView().findViewById<View>(R.id.writeBtn).performClick()
        idle()
        val screen = shown().filterIsInstance<SelectFeedSubjectFragment>().single()
        val view = screen.requireView()
        // A new feedback starts on the first subject.
        assertTrue(view.findViewById<RadioButton>(R.id.request_feed_button_feedback).isChecked)
        // Each subject shows the label of the code it sends: "Question" is the question code.
        val question = view.all().filterIsInstance<RadioButton>().single { it.text.toString() == "Question" }
        question.isChecked = true
        view.findViewById<Button>(R.id.request_feed_button).performClick()
        idle()
        assertEquals("question", screen.data.subject)
        // Tapping the subject on the page once more (the sheet closed) sends the feedback.
        server.requests.clear()
        question.performClick()
        generateSequence { server.requests.pollIdling() }.first { it.startsWith("POST /v3/support/feedback?") }
        // Then the photo goes up with the feedback's id, which the server keeps on the feedback.
        generateSequence { server.requests.pollIdling() }.take(50).first { it.startsWith("POST /v3/support/feedback/assets?") }
        idle()
        val feedback = server.store.getValue("feedbacks").single()
        assertTrue(feedback.toString(), feedback.s("subject_code") == "FB02" && feedback.s("score") == "2" &&
            feedback.s("description") == "The board loses my filter")
        val photo = feedback.getAsJsonArray("assets").single().asJsonObject
        assertTrue(photo.s("filename") == "img_1.png" && photo.s("size") == png.length().toString())
        // Once uploaded, the result dialog comes up; confirming it leaves the subject screen, and the write page
        // it reports back to leaves for the feedback screen.
        assertTrue(ShadowDialog.getLatestDialog()!!.isShowing)
        tapDialogText(screen.getString(R.string.share_external_file_fragment_positive))
        idle()
        assertTrue(shown().none { it is SelectFeedSubjectFragment || it is WriteFeedbackFragment } && shown().any { it is FeedbackFragment })
        // Writing again opens the write page, which stays.
        contact()
        assertTrue(shown().filterIsInstance<WriteFeedbackFragment>().single().isResumed)
        assertEquals(emptyList<Throwable>(), errors.toList())
    }
}
