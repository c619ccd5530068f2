/*
 * Robolectric tests for the timesheet list and detail, and for the three forms that the "+" menu
 * of a case or project opens: new timesheet entry, new fee expense and new report. Each test
 * starts signed in, with MainActivity built and the account settings already saved to preferences.
 * Helpers act on the fragment in R.id.container and drain the main looper after each click. They
 * fill date and time dialogs and popup lists, and they feed gallery, camera and file-picker
 * results back to the activity. The tests check outcomes through toasts, the timesheet list, the
 * case timeline and, in one case, a direct HTTP request to the stub server.
 */
package com.dordenex.casengine.view.fragment

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dordenex.casengine.R
import com.dordenex.casengine.TestServer
import com.dordenex.casengine.utils.CasEnginePreference
import com.dordenex.casengine.utils.Constants
import com.dordenex.casengine.view.main.CaseViewActivity
import com.dordenex.casengine.view.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class TimeSheetFeeReportTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var main: MainActivity

    @Before
    fun signedIn() {
        TestServer.signIn(app)
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val prefs = CasEnginePreference.getInstance(app)
        // Tests start only once the account settings have been fetched and stored under
        // "ACCOUNT_SETTING".
        TestServer.waitUntil { prefs.getAccountSettingPreferences(app, "ACCOUNT_SETTING") != null }
    }

    /**
     * Looked up again on each access, so it follows navigation to the new top screen.
     */
    private val top: Fragment get() = main.supportFragmentManager.findFragmentById(R.id.container)!!
    private fun <T : View> view(id: Int): T = top.requireView().findViewById(id)
    private fun text(id: Int) = view<TextView>(id).text.toString()
    private fun type(id: Int, value: String) = view<EditText>(id).setText(value)
    /**
     * Clicks, then runs all main-looper tasks that are due, so the click's effects are visible
     * before the next step.
     */
    private fun click(id: Int) {
        view<View>(id).performClick()
        shadowOf(main.mainLooper).idle()
    }

    private fun clickFor(id: Int, toast: String) {
        // Clearing earlier toasts first keeps an older toast with the same text from ending the
        // wait at once.
        ShadowToast.reset()
        click(id)
        TestServer.waitUntil { ShadowToast.getTextOfLatestToast() == toast }
    }

    private fun openTimesheets() {
        main.findViewById<View>(R.id.timesheet_tv).performClick()
        shadowOf(main.mainLooper).idle()
    }

    /** Opens the case (or project) with [open], then [item] of the "+" menu. */
    private fun newEntry(open: Fragment, item: Int) {
        // The "+" button only acts once the case or project data has loaded, so the wait checks
        // caseView or projectView; the elvis binds tighter than `!=`, so either non-null value
        // ends it.
        main.addFragment(open)
        TestServer.waitUntil { (open as? CaseViewActivity)?.caseView ?: (open as? ProjectViewFragment)?.projectView != null }
        val plus = main.findViewById<View>(R.id.middle_tab_iv)
        assertEquals(View.VISIBLE, plus.visibility)
        plus.performClick()
        // The menu item is looked up in the popup that the "+" opened, then clicked.
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(item).performClick()
        shadowOf(main.mainLooper).idle()
    }

    /** Picks [row] of the list popup that [id] opens. */
    private fun pick(id: Int, row: String) {
        click(id)
        val list = shadowOf(app).latestPopupWindow.contentView as ListView
        // Compares the adapter items by equality with the wanted row; `first` throws if it is
        // absent.
        val i = (0 until list.count).first { list.adapter.getItem(it) == row }
        list.performItemClick(list.adapter.getView(i, null, list), i, 0)
        // The field must show the picked text afterwards, which proves the pick reached the form.
        assertEquals(row, text(id))
    }

    private fun pickDate(id: Int, daysAhead: Int) {
        click(id)
        // Today's date on the test clock plus daysAhead, e.g. 1 means tomorrow; Calendar.MONTH is
        // zero-based, as updateDate expects.
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, daysAhead) }
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        dialog.updateDate(day[Calendar.YEAR], day[Calendar.MONTH], day[Calendar.DAY_OF_MONTH])
        confirm(dialog)
    }

    private fun pickDuration(hours: Int, minutes: Int) {
        // The hours field opens a TimePickerDialog that serves as a duration picker: (3, 20) is
        // read back as "3:20".
        click(R.id.timesheet_hrs_tv)
        val dialog = ShadowDialog.getLatestDialog() as TimePickerDialog
        dialog.updateTime(hours, minutes)
        confirm(dialog)
    }

    private fun confirm(dialog: android.app.AlertDialog, button: Int = DialogInterface.BUTTON_POSITIVE) {
        // Clicks the positive button unless another is given, then runs the looper so the dialog's
        // callback has taken effect.
        dialog.getButton(button).performClick()
        shadowOf(main.mainLooper).idle()
    }

    /** Each row of [list] as its adapter binds it, with its texts. */
    @Suppress("UNCHECKED_CAST")
    private fun rows(list: RecyclerView) = (0 until list.adapter!!.itemCount).map { i ->
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val row = adapter.createViewHolder(list, adapter.getItemViewType(i)).also { adapter.bindViewHolder(it, i) }.itemView
        row to texts(row)
    }

    /**
     * Depth-first, in child order; EditTexts count as TextViews, and views that are neither text
     * nor groups add nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> listOf()
    }

    /** A small JPEG, as a gallery or a camera would give. */
    private fun jpeg() = ByteArrayOutputStream().also {
        // An 8×8 bitmap compressed to JPEG at quality 90.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
    }.toByteArray()

    /** Attaches a file of [kind] (0 gallery, 1 camera, 2 other) and uploads it; returns the name shown. */
    private fun attachAndUpload(kind: Int): String {
        // Granting the permissions up front keeps a permission prompt from standing between the
        // click and the picker dialog.
        shadowOf(app).grantPermissions(*Constants.CAMERA_AND_STORAGE)
        click(R.id.attachment_tv)
        // The chooser's items are in the order 0 gallery, 1 camera, 2 other file.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(kind)
        // The intent the app started for a result; the same request is answered below.
        val request = shadowOf(main).nextStartedActivityForResult.intent
        val result = Intent()
        when (kind) {
            // Gallery: a content URI whose stream yields the JPEG is registered with the resolver
            // and returned as the result data.
            0 -> Uri.parse("content://gallery.example/images/photo.jpg").also {
                shadowOf(app.contentResolver).registerInputStreamSupplier(it) { jpeg().inputStream() }
                result.data = it
            }
            // Camera: the JPEG is written under casenginePro/ in the external files directory,
            // named after the last segment of the output URI the app passed to the camera; the
            // result carries no data.
            1 -> File(app.getExternalFilesDir(null), "casenginePro/" + request.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.lastPathSegment).writeBytes(jpeg())
            else -> result.data = Uri.fromFile(File(app.cacheDir, "brief.pdf").apply { writeText("%PDF-1.4 brief") })
        }
        // Delivers the result as the picker would, then uploads and waits for the upload toast.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, result)
        clickFor(R.id.upload_tv, app.getString(R.string.file_upload_msg))
        // The attachment field shows the name of the attached file, e.g. "brief.pdf" for the
        // file-picker case.
        return text(R.id.attachment_tv)
    }

    @Test
    fun timesheetListShowsEntriesAndDetailComputesAmount() {
        openTimesheets()
        val list = view<RecyclerView>(R.id.timesheet_rv)
        // Waits for laid-out children, then checks all 10 seeded entries in the adapter.
        TestServer.waitUntil { list.childCount > 0 }
        assertEquals(10, list.adapter!!.itemCount)
        // The entry on MAT-2024-001 lasting 2:30: at a rate of 1500, 2.5 h gives an amount of
        // 3750.
        val (row, texts) = rows(list).first { "MAT-2024-001" in it.second && "Hours: 2:30" in it.second }
        assertTrue(texts.toString(), "Amount: 3750" in texts && "1452/2024 | Commercial" in texts)
        // Clicking the card opens the detail screen, which shows the same amount with its user,
        // role group, rate and hours.
        row.findViewById<View>(R.id.timesheet_item_cv).performClick()
        shadowOf(main.mainLooper).idle()
        assertTrue(top is TimeSheetDetailFragment)
        assertEquals("3750", text(R.id.timesheet_amnt_tv))
        assertEquals(listOf("Layla Haddad", "Partner", "1500", "2:30"),
            listOf(text(R.id.timesheet_user_name_tv), text(R.id.timesheet_role_grp_tv), text(R.id.timesheet_rate_tv), text(R.id.timesheet_hrs_tv)))
    }

    @Test
    fun newTimesheetEntryFromCaseAndProjectIsListed() {
        // Case 302 shows its number "311" in the form; project 403 shows "PRJ-2024-003".
        for ((open, number) in listOf(CaseViewActivity.getInstance(302) to "311", ProjectViewFragment.getInstance(403) to "PRJ-2024-003")) {
            newEntry(open, R.id.newTimeSheetEntryTv)
            val form = top as NewTimeSheetEntryFragment
            // The role groups must arrive before the role popup can offer "Senior Associate".
            TestServer.waitUntil { form.roleGrpList.isNotEmpty() }
            assertEquals(number, text(R.id.cases_type_tv))
            pickDate(R.id.timesheet_date_tv, 1)
            pick(R.id.role_grp_tv, "Senior Associate")
            pickDuration(3, 20)
            // The Senior Associate rate is 900; 3:20 is 10/3 h, and 900 × 10/3 = 3000.00.
            assertEquals("900" to "3000.00", text(R.id.rate_tv) to text(R.id.amnt_tv))
            // The non-billable switch is only tapped on the project's entry.
            if (open is ProjectViewFragment) click(R.id.non_billableTV)
            type(R.id.desc_tv, "Drafted the reply")
            clickFor(R.id.submit_btn_tv, "Time sheet entry saved")
        }
        openTimesheets()
        val list = view<RecyclerView>(R.id.timesheet_rv)
        TestServer.waitUntil { list.adapter!!.itemCount > 0 }
        val rows = rows(list).map { it.second }
        assertTrue(rows.toString(), rows.any { "Case" in it && "311/2024 | Commercial" in it && "Amount: 3000" in it })
        assertTrue(rows.toString(), rows.any { "Project" in it && it.any { t -> t.startsWith("PRJ-2024-003 |") } && "Hours: 3:20" in it })
        // Reads the stored login token and queries the stub's timesheets directly, up to 100 per
        // page, to check what was saved.
        val token = CasEnginePreference.getInstance(app).getUserLoginModelPreferencesV3(app, "USER_MODEL_V3")!!.token
        val saved = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().header("Authorization", "bearer $token")
            .url("${TestServer.baseUrl}/api/v1.0/${TestServer.TENANT}/TimeSheet?RecPerPage=100").build()).execute().body()!!.string()
        // Both entries carry the same remarks, so exactly two matches are expected.
        assertEquals(2, Regex("\"remarks\":\"Drafted the reply\"").findAll(saved).count())
    }

    @Test
    fun newFeeExpenseAddsNamesUploadsAndPosts() {
        newEntry(CaseViewActivity.getInstance(301), R.id.newFeeExpTv)
        val form = top as NewFeeExpenseFragment
        // Kept as a lambda, so the same check can be reused after the paid-to name is added.
        val loaded = { form.expensePaidToList.isNotEmpty() && view<View>(R.id.progressBar_fee_expense).visibility == View.GONE }
        TestServer.waitUntil(done = loaded)
        pick(R.id.expense_list_tv, "Translation")
        // The plus opens a field for a new payer name; its submit shows a toast and the name then
        // appears in the paid-by list.
        click(R.id.plus_paid_iv)
        type(R.id.add_new_name_tv, "Court Runner")
        clickFor(R.id.paid_by_submit_tv, "Paid by Court Runner was added")
        TestServer.waitUntil { "Court Runner" in form.expensePaidByListStr }
        pick(R.id.paid_by_list_tv, "Court Runner")
        click(R.id.plus_paid_to_iv)
        type(R.id.add_new_name_paid_to_tv, "Sharjah Courts")
        clickFor(R.id.paid_to_submit_tv, "Paid to Sharjah Courts was added")
        // Adding a paid-to name reloads the form, so the wait also needs the progress bar to be
        // gone again.
        TestServer.waitUntil { "Sharjah Courts" in form.expensePaidToListStr && loaded() }
        pick(R.id.paid_to_list_tv, "Sharjah Courts")
        // The amount is typed into the field with id timesheet_hrs_tv; the saved message shows it
        // as 1250.5.
        type(R.id.timesheet_hrs_tv, "1250.50")
        pickDate(R.id.expense_date_tv, 0)
        type(R.id.desc_tv, "Certified translation of the contract")
        // Upload without an attachment only warns.
        clickFor(R.id.upload_tv, "Please attach a file first")
        assertEquals("brief.pdf", attachAndUpload(2))
        clickFor(R.id.submit_tv, "Expense of 1250.5 AED saved on MAT-2024-001")
        // After a successful submit the case view is back on top.
        assertTrue(top is CaseViewActivity)
    }

    @Test
    fun newReportWithAttachmentsIsOnTheCaseTimeline() {
        newEntry(CaseViewActivity.getInstance(303), R.id.newreportTv)
        val form = top as NewReportFragment
        // The categories list must be loaded and the progress bar gone before the Evidence
        // category can be picked.
        TestServer.waitUntil { form.documentCategoryList.isNotEmpty() && view<View>(R.id.progressBar_new_report).visibility == View.GONE }
        type(R.id.sub_report_tv, "Expert session")
        type(R.id.report_tv, "The expert asked for the delivery notes")
        type(R.id.remarks_et, "Send them by Sunday")
        pickDate(R.id.date_tv, 3)
        val categories = view<RecyclerView>(R.id.category_doc_rv)
        // Selects Evidence by clicking its value in a freshly bound row of the categories list.
        rows(categories).first { "Evidence" in it.second }.first.findViewById<View>(R.id.category_val_tv).performClick()
        // One attachment of each kind, gallery, camera and file, in that order; only the file's
        // name is known in advance.
        val names = (0..2).map { attachAndUpload(it) }
        assertEquals("brief.pdf", names[2])
        clickFor(R.id.submit_tv, "The report was saved to case 1501/2024")

        // Reopens case 303 to find the new report on its timeline.
        val case = CaseViewActivity.getInstance(303)
        main.addFragment(case)
        TestServer.waitUntil { case.caseView != null }
        click(R.id.timeline_tv)
        val (row, texts) = rows(view(R.id.timeline_rv)).first { "Expert session" in it.second }
        assertTrue(texts.toString(), "Evidence" in texts && "The expert asked for the delivery notes" in texts)
        // The attachment icon opens a popup that lists the three file names in upload order.
        row.findViewById<View>(R.id.timeline_attachement_iv).performClick()
        val list = shadowOf(app).latestPopupWindow.contentView as ListView
        assertEquals(names, (0 until list.count).map { list.adapter.getItem(it) })

        // A project report needs only its three texts; it is saved without a date or a category.
        newEntry(ProjectViewFragment.getInstance(402), R.id.newreportTv)
        TestServer.waitUntil { (top as NewReportFragment).documentCategoryList.isNotEmpty() }
        type(R.id.sub_report_tv, "Kick-off meeting")
        type(R.id.report_tv, "Scope agreed with the client")
        type(R.id.remarks_et, "Draft due next week")
        clickFor(R.id.submit_tv, "The report was saved to project PRJ-2024-002")
    }

    @Test
    fun timesheetFormAsksForDateAndHoursAndConfirmsOverTheCap() {
        newEntry(CaseViewActivity.getInstance(301), R.id.newTimeSheetEntryTv)
        val form = top as NewTimeSheetEntryFragment
        TestServer.waitUntil { form.roleGrpList.isNotEmpty() }
        // Submit checks the date first, then the hours, one warning at a time.
        clickFor(R.id.submit_btn_tv, "Please select any date")
        pickDate(R.id.timesheet_date_tv, 0)
        clickFor(R.id.submit_btn_tv, "Please select hours")
        pickDuration(12, 0)
        // 12 h at 30000 is over the cap, so the exceed label is shown and submit asks for
        // confirmation.
        type(R.id.rate_tv, "30000")
        assertEquals(View.VISIBLE, view<View>(R.id.exceedAmntTv).visibility)
        click(R.id.submit_btn_tv)
        val confirm = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(app.getString(R.string.exceeded_amnt_msg), shadowOf(confirm).message)
        // The negative button keeps the form open without saving.
        confirm(confirm, DialogInterface.BUTTON_NEGATIVE)
        assertTrue(top === form)
        // With the rate cleared, submit is confirmed through the latest alert's positive button,
        // and the entry is saved.
        type(R.id.rate_tv, "")
        click(R.id.submit_btn_tv)
        confirm(ShadowAlertDialog.getLatestAlertDialog())
        TestServer.waitUntil { ShadowToast.getTextOfLatestToast() == "Time sheet entry saved" }
    }

    @Test
    fun feeNeedsTypeAndDateAndReportNeedsItsTexts() {
        newEntry(CaseViewActivity.getInstance(301), R.id.newFeeExpTv)
        TestServer.waitUntil { (top as NewFeeExpenseFragment).expenseTypeList.isNotEmpty() }
        val missing = "Please fill all required fields."
        // A date alone is not enough, and Cancel returns to the case view.
        pickDate(R.id.expense_date_tv, 0)
        clickFor(R.id.submit_tv, missing)
        click(R.id.cancel_tv)
        assertTrue(top is CaseViewActivity)
        newEntry(CaseViewActivity.getInstance(301), R.id.newFeeExpTv)
        TestServer.waitUntil { (top as NewFeeExpenseFragment).expenseTypeList.isNotEmpty() }
        // A type alone is not enough either.
        pick(R.id.expense_list_tv, "Travel")
        clickFor(R.id.submit_tv, missing)

        main.onBackPressed()
        newEntry(CaseViewActivity.getInstance(301), R.id.newreportTv)
        // Each submit names the first empty required field, in the order subject, report, remarks;
        // the loop then fills that field with "x" and submits again.
        for ((field, message) in listOf(R.id.sub_report_tv to R.string.subject_msg, R.id.report_tv to R.string.report_msg, R.id.remarks_et to R.string.remarks_str)) {
            clickFor(R.id.submit_tv, app.getString(message))
            type(field, "x")
        }
    }
}
