/*
 * Robolectric tests for the case and project view screens: their sections, the case timeline and
 * its file downloads, voice recordings, project process, fees and parties, the "+" button's link
 * to the profile's timeKeeper flag, and the error toast for unknown ids. A very tall screen lets
 * each RecyclerView lay out all of its rows, so the helpers read children directly instead of
 * binding rows. Each test starts signed in with a freshly built MainActivity. It opens screens
 * with addFragment or from the dashboard and waits for the loaded data. Where the result lives on
 * the stub, it fetches raw responses with the stored token to compare them.
 */
package com.dordenex.casengine.view.main

import android.Manifest
import android.app.DownloadManager
import android.os.Looper
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dordenex.casengine.R
import com.dordenex.casengine.TestServer
import com.dordenex.casengine.recorder.DBHelper
import com.dordenex.casengine.utils.CasEnginePreference
import com.dordenex.casengine.view.fragment.ProjectViewFragment
import com.dordenex.casengine.viewmodel.repository.dataclasses.CaseView
import com.dordenex.casengine.viewmodel.repository.dataclasses.DownloadFileDataClass
import com.google.gson.Gson
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.time.Duration

/** A tall screen, so that every row of a list is laid out. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h4000dp")
class CaseViewTest {
    /**
     * The application used for sign-in, string lookups, permissions and the popup and
     * download-manager shadows.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use reads the preference store anew.
     */
    private val prefs get() = CasEnginePreference.getInstance(app)
    private lateinit var main: MainActivity

    @Before
    fun signedIn() {
        TestServer.signIn(app)
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private val top get() = main.supportFragmentManager.findFragmentById(R.id.container)!!
    /**
     * The "+" button belongs to the activity, not the top fragment.
     */
    private val plusShown get() = main.findViewById<View>(R.id.middle_tab_iv).visibility == View.VISIBLE
    private fun <T : View> find(id: Int): T = top.requireView().findViewById(id)
    private fun text(id: Int) = find<TextView>(id).text.toString()
    /**
     * Only laid-out children are returned; the tall-screen qualifier is what makes these all the
     * rows.
     */
    private fun rowViews(list: Int) = find<RecyclerView>(list).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }
    /**
     * Reads one text per row; the default id is the party text used by several of the lists.
     */
    private fun rows(list: Int, id: Int = R.id.case_parties_tv_tv) =
        rowViews(list).map { it.findViewById<TextView>(id).text.toString() }

    private fun click(view: View) {
        view.performClick()
        // Runs due main-looper tasks, so the click's effects can be checked right away.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun open(fragment: androidx.fragment.app.Fragment) {
        main.addFragment(fragment)
        // Waits until the top screen has its case or project data.
        TestServer.waitUntil { (top as? CaseViewActivity)?.caseView != null || (top as? ProjectViewFragment)?.projectView != null }
    }

    /** The server's answer to a GET of the signed-in user. */
    private fun get(url: String) = OkHttpClient().newCall(
        Request.Builder().url(url)
            .header("Authorization", "bearer " + prefs.getUserLoginModelPreferencesV3(app, "USER_MODEL_V3")!!.token).build()
    ).execute().use { it.body()!!.bytes() }

    /**
     * Builds a tenant-scoped API URL on the stub, e.g. api("Case/301").
     */
    private fun api(path: String) = "${TestServer.baseUrl}/api/v1.0/${TestServer.TENANT}/$path"

    @Test
    fun caseViewFromTheDashboardShowsTheCaseInSections() {
        // The tab is clicked again on each poll until tomorrow's events include the hearing.
        TestServer.waitUntil {
            click(main.findViewById(R.id.tomorrow_ll))
            rows(R.id.events_rv, R.id.desc_tv).contains("Hearing before the expert")
        }
        // Opening the event's card leads to its case view.
        click(rowViews(R.id.events_rv).first { it.findViewById<TextView>(R.id.desc_tv).text == "Hearing before the expert" }
            .findViewById(R.id.events_item_cv))
        TestServer.waitUntil { (top as? CaseViewActivity)?.caseView != null }
        assertEquals("MAT-2024-001", text(R.id.matter_num_tv))
        assertEquals("1452/2024 | Commercial", text(R.id.case_num_tv))
        assertEquals("12/02/2024", text(R.id.registration_date_tv))
        assertEquals("Omar Nasser", text(R.id.supervisor_tv))
        // Each party row reads "role | name".
        assertEquals(listOf("Claimant | Gulf Horizon Trading LLC", "Defendant | Zenith Metals Industries"), rows(R.id.case_parties_rv))
        // This case shows no main-cases list, and the "+" button is visible.
        assertFalse(find<View>(R.id.main_cases_rv).isShown)
        assertTrue(plusShown)

        // Each arrow reveals its hidden section: client details, linked cases and claims notes.
        for ((arrow, shown) in listOf(R.id.down_arrow_iv to R.id.client_name_tv, R.id.down_arrow1_iv to R.id.linked_cases_rv,
            R.id.claims_iv to R.id.note_tv)) {
            assertFalse(find<View>(shown).isShown)
            click(find(arrow))
            assertTrue(find<View>(shown).isShown)
        }
        assertEquals("Gulf Horizon Trading LLC", text(R.id.client_name_tv))
        assertEquals(listOf("311/2024 | Commercial"), rows(R.id.linked_cases_rv))
        // The combined-cases list is open but empty.
        assertEquals(0, rows(R.id.combined_cases_rv).size)
        assertEquals("Expert appointed by the court.", text(R.id.note_tv))
        // A second tap on the client arrow hides the section again.
        click(find(R.id.down_arrow_iv))
        assertFalse(find<View>(R.id.client_name_tv).isShown)
    }

    @Test
    fun timelineInOrderDownloadsAnAttachmentAndACaseWithoutOneSaysSo() {
        // Case 308 has no timeline entries, so the timeline tab only shows a toast.
        open(CaseViewActivity.getInstance(308))
        assertTrue(find<View>(R.id.timeline_tv).isShown)
        click(find(R.id.timeline_tv))
        assertEquals(app.getString(R.string.empty_timeline_str), ShadowToast.getTextOfLatestToast())

        open(CaseViewActivity.getInstance(301))
        click(find(R.id.timeline_tv))
        val titles = rowViews(R.id.timeline_rv).map {
            // The registration row uses one layout and the other entries another, so the title is
            // read from whichever is visible.
            val main = it.findViewById<View>(R.id.main_case_cl).visibility == View.VISIBLE
            it.findViewById<TextView>(if (main) R.id.main_case_tv else R.id.hearing_scheduled_tv).text.toString()
        }
        // Entries other tests add today sit between yesterday's report and tomorrow's hearing.
        assertEquals(listOf(R.string.case_registered, R.string.linked_case_registered, R.string.report_doc_str,
            R.string.report_decision_str, R.string.report_application_str, R.string.event_report_str).map(app::getString),
            titles.take(6))
        // The last three entries are the upcoming hearing, meeting and follow-up.
        assertEquals(listOf(R.string.hearing_sche_str, R.string.meeting_schedule_str, R.string.follow_up_str).map(app::getString),
            titles.takeLast(3))
        // The hearing row also shows its roll number and chamber.
        val hearing = rowViews(R.id.timeline_rv).first { it.findViewById<View>(R.id.hearing_scheduled_cl).isShown }
        assertEquals(listOf("14", "Commercial Chamber 3"), listOf(R.id.roll_num_tv, R.id.chamber_tv)
            .map { hearing.findViewById<TextView>(it).apply { assertTrue(isShown) }.text.toString() })

        // The third entry, the document report, carries the attachment.
        click(rowViews(R.id.timeline_rv)[2].findViewById(R.id.timeline_attachement_iv))
        val files = shadowOf(app).latestPopupWindow.contentView as ListView
        assertEquals("Statement_of_Claim.pdf", files.adapter.getItem(0))
        files.performItemClick(files.adapter.getView(0, null, files), 0, 0)
        val downloads = shadowOf(app.getSystemService(DownloadManager::class.java))
        TestServer.waitUntil { downloads.requestCount == 1 }
        // Request ids are not known here, so the first non-null request among ids 0 to 9 is used.
        val url = shadowOf((0L..9L).firstNotNullOf { downloads.getRequest(it) }).uri.toString()
        // The download URL is the stub's /files/ path: a 32-character lowercase hex segment, then
        // the file name.
        assertTrue(url, url.matches(Regex(Regex.escape(TestServer.baseUrl) + "/files/[0-9a-f]{32}/Statement_of_Claim.pdf")))
        // The stub keeps served files in a files folder next to its data file, whose path the
        // stub.data property gives.
        val stored = File(File(System.getProperty("stub.data")).parentFile, "files/Statement_of_Claim.pdf")
        assertArrayEquals(stored.readBytes(), OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body()!!.bytes())
        assertEquals(app.getString(R.string.all_downloading_file_message), ShadowToast.getTextOfLatestToast())

        // A report bound into a row that showed the registration, as a recycled row is, labels its own fields.
        for ((case, report, field, label) in listOf(listOf(306, R.string.meeting_report, R.id.case_num_title_tv, R.string.meeting_minutes_str),
                listOf(302, R.string.report_hearing_str, R.id.location_title_tv, R.string.adjournment_reason_str))) {
            open(CaseViewActivity.getInstance(case))
            click(find(R.id.timeline_tv))
            // The position of the report in the timeline, found by its title.
            val at = rows(R.id.timeline_rv, R.id.main_case_tv).indexOf(app.getString(report))
            @Suppress("UNCHECKED_CAST")
            val adapter = find<RecyclerView>(R.id.timeline_rv).adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
            // The holder is first bound at position 0, the registration, then rebound at the
            // report's position, as a recycled row would be.
            val row = adapter.createViewHolder(find(R.id.timeline_rv), 0).also { adapter.bindViewHolder(it, 0) }
            adapter.bindViewHolder(row, at)
            assertEquals(app.getString(label), row.itemView.findViewById<TextView>(field).text.toString())
        }
    }

    @Test
    fun voiceReportIsRecordedListedPlayedDeletedAndSent() {
        // The microphone permission is granted so recording starts without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        open(CaseViewActivity.getInstance(301))
        // Local store of recordings, per case id.
        val recordings = DBHelper(app)
        fun record(review: Boolean = false) {
            click(main.findViewById(R.id.middle_tab_iv))
            // Opens the voice-report sheet from the "+" menu; the first center tap starts
            // recording and the second stops it.
            click(shadowOf(app).latestPopupWindow.contentView.findViewById(R.id.newVoicereportTv))
            val sheet = ShadowDialog.getLatestDialog()
            val title = sheet.findViewById<TextView>(R.id.audio_title_tv)
            click(sheet.findViewById(R.id.centerImage))
            assertEquals(app.getString(R.string.recording_now), title.text.toString())
            click(sheet.findViewById(R.id.centerImage))
            assertEquals(app.getString(R.string.voice_recorded), title.text.toString())
            if (review) { // play, pause, then resume the take instead of recording a new one
                // Every media source reports a 1000 ms duration with no preparation delay, so
                // playback can run in the review path.
                ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
                // Three taps play, pause, then resume the take.
                repeat(3) { click(sheet.findViewById(R.id.centerImage)) }
                assertEquals(app.getString(R.string.review_record), title.text.toString())
            }
            // Saving puts the take in the local store and in the audio list.
            click(sheet.findViewById(R.id.save_audio_record_iv))
        }
        fun rowButton(id: Int) = click(rowViews(R.id.audio_rv).single().findViewById(id))

        record(review = true)
        // The review path saved exactly one take for case 301, listed under the signed-in user's
        // name.
        val take = recordings.getAllRecordingItem(301).single()
        assertEquals(listOf("layla.haddad"), rows(R.id.audio_rv, R.id.user_name))
        // Registers the take's file as a media source of 1000 ms, so the player can prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(take.filePath), ShadowMediaPlayer.MediaInfo(1000, 0))
        var player: ShadowMediaPlayer? = null
        // Keeps the shadow of the player that playback creates.
        ShadowMediaPlayer.setCreateListener { _, shadow -> player = shadow }
        rowButton(R.id.audio_play_iv)
        click(ShadowDialog.getLatestDialog().findViewById(R.id.centerImage))
        // Simulates preparation finishing, after which the player has started on the take's file.
        player!!.invokePreparedListener()
        assertEquals(ShadowMediaPlayer.State.STARTED, player!!.state)
        assertEquals(DataSource.toDataSource(take.filePath), player!!.dataSource)
        val sheet = ShadowDialog.getLatestDialog()
        // Two seconds pass the 1 s duration, so playback ends and the title goes back to
        // voice_recorded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(app.getString(R.string.voice_recorded), sheet.findViewById<TextView>(R.id.audio_title_tv).text.toString())
        click(sheet.findViewById(R.id.centerImage))
        assertEquals(app.getString(R.string.review_record), sheet.findViewById<TextView>(R.id.audio_title_tv).text.toString())
        // Delete removes both the row and the stored take.
        rowButton(R.id.delete_button)
        assertTrue(rowViews(R.id.audio_rv).isEmpty() && recordings.getAllRecordingItem(301).isEmpty())

        record()
        val sent = recordings.getAllRecordingItem(301).single()
        // 5000 bytes counting 0, 1, 2, …, wrapping past 127 as toByte does.
        val audio = ByteArray(5000) { it.toByte() }
        File(sent.filePath!!).writeBytes(audio) // what the microphone would have written
        rowButton(R.id.audio_send_iv)
        TestServer.waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.file_upload_msg) }
        // Sending clears the row and the stored take and deletes the local file.
        assertTrue(rowViews(R.id.audio_rv).isEmpty() && recordings.getAllRecordingItem(301).isEmpty())
        assertFalse(File(sent.filePath!!).exists())
        // The stub's case 301 must hold one "Recording" timeline entry whose attachment is the
        // sent file's name.
        val onStub = Gson().fromJson(String(get(api("Case/301"))), CaseView::class.java).caseTimeLines
            .single { it.resourceName == "Recording" && it.attachments == sent.name }
        // DownloadFile answers with JSON whose filePath is the URL of the stored bytes, which must
        // equal the recorded audio.
        val link = Gson().fromJson(String(get(api("Attachment/DownloadFile?ResourceName=Recording&ResourceId=" +
            onStub.resourceId + "&FileName=" + sent.name))), DownloadFileDataClass::class.java)
        assertArrayEquals(audio, get(link.filePath))
    }

    @Test
    fun projectViewShowsProcessFeesPartiesAndPlusFollowsTimeKeeper() {
        // The profile must be stored first, since the test rewrites it later.
        TestServer.waitUntil { prefs.getUserProfilePreferences(app, "USER_PROFILE") != null }
        open(ProjectViewFragment.getInstance(401))
        assertEquals("PRJ-2024-001 | Contract Drafting", text(R.id.project_num_tv))
        assertEquals("Supply contract dispute with Zenith Metals", text(R.id.description_tv))
        // Each process row shows its text in one of two places, depending on which side's date
        // layout is visible.
        assertEquals(listOf("Draft agreement", "Client review", "Negotiation with the counterparty", "Signing"),
            rowViews(R.id.project_view_rv).map {
                val left = it.findViewById<View>(R.id.dateLl).visibility == View.VISIBLE
                it.findViewById<TextView>(if (left) R.id.date_tv else R.id.days1_tv).text.toString()
            })
        // Fee amounts are shown as decimal numbers, e.g. "15000.0".
        assertEquals(listOf("15000.0", "2500.0"), rows(R.id.fees_view_rv))
        assertEquals(listOf("Drafting and negotiation", "Notarisation"), rows(R.id.fees_view_rv, R.id.desc_tv_tv))
        assertEquals(listOf("Third Party", "Other Party"), rows(R.id.project_party, R.id.case_parties_type_tv))
        // The client party row reads "name | role".
        assertEquals("Gulf Horizon Trading LLC | Client", rows(R.id.project_party)[0])
        assertTrue(plusShown)

        val profile = prefs.getUserProfilePreferences(app, "USER_PROFILE")!!
        // With timeKeeper set to "False", opening the project hides the "+" button, and going back
        // shows it again.
        prefs.saveUserProfilePreferences(profile.copy(timeKeeper = "False"), "USER_PROFILE")
        open(ProjectViewFragment.getInstance(401))
        assertFalse(plusShown)
        main.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(plusShown)
    }

    @Test
    fun caseOrProjectTheServerCannotFindShowsItsError() {
        for (screen in listOf(CaseViewActivity.getInstance(999), ProjectViewFragment.getInstance(999))) {
            // Clearing toasts lets the wait see only this screen's error toast.
            ShadowToast.reset()
            main.addFragment(screen)
            TestServer.waitUntil { ShadowToast.getTextOfLatestToast() == "Something Went Wrong" }
        }
    }
}
