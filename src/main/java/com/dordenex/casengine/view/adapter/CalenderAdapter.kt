/*
 * Binds CalenderDataClass entries to calendar rows. The start value is parsed and printed again as
 * a yyyy-MM-dd date, a missing time shows NA, and the case number, parties, heading, details and
 * title are rendered from HTML. The entry's type chooses the header color and whether the time
 * label, the time and the edit icon are visible. Both date formats are built on every bind, using
 * the locale taken from the stored language preference. Tapping the row sends the row view and its
 * bind-time position to the RecyclerClick given to setOnItemClickListener, which must be set
 * before the first tap.
 */
package com.dordenex.casengine.view.adapter

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dordenex.casengine.R
import com.dordenex.casengine.databinding.CalendarItemBinding
import com.dordenex.casengine.utils.RecyclerClick
import com.dordenex.casengine.utils.Utilities
import com.dordenex.casengine.viewmodel.repository.dataclasses.CalenderDataClass
import java.text.SimpleDateFormat
import java.util.Locale

class CalenderAdapter(private val mContext: Context?, private val list: ArrayList<CalenderDataClass>) :
    RecyclerView.Adapter<CalenderAdapter.RecyclerViewHolder>() {
    /**
     * This is late-initialized, so a row tap that happens before setOnItemClickListener has run
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mOnItemClickCallback: RecyclerClick
    fun setOnItemClickListener(mOnItemClickCallback: RecyclerClick) {
        this.mOnItemClickCallback = mOnItemClickCallback
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
        val binding = CalendarItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RecyclerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
        val allMedia = list[position]
        holder.bindPerformersChild(allMedia, position)
    }

    inner class RecyclerViewHolder(val calAdaptBinding: CalendarItemBinding) :
        RecyclerView.ViewHolder(calAdaptBinding.root) {

        fun bindPerformersChild(calendarEventModel: CalenderDataClass, position: Int) {

            val time = calendarEventModel.time

            // The language read through Utilities.getLanguagePreferences becomes the locale of
            // both formatters, which are local to this bind, so rows share no formatter.
            val locale = Locale(Utilities.getLanguagePreferences(mContext, "en", "USER_LANGUAGE_PREFS"))
            val inputFormat = SimpleDateFormat("yyyy-MM-dd", locale)
            val outputFormat = SimpleDateFormat("yyyy-MM-dd", locale)
            // DateFormat.parse(String) reads from the start and may leave trailing text unused, so
            // a yyyy-MM-dd date followed by a time part yields just the date. Text that does not
            // begin with such a date throws ParseException. Lenient parsing, the default, rolls an
            // out-of-range day into the next month, so day 30 of a 28-day month becomes day 2 of
            // the month after.
            val reformattedStr =
                inputFormat.parse(calendarEventModel.start)

            calAdaptBinding.textViewCalendarItemEventDate.text =
                            outputFormat.format(reformattedStr!!)

            // A null time is shown as the literal text NA.
            calAdaptBinding.textViewCalendarItemEventTime.text = time ?: "NA"
            // FROM_HTML_MODE_COMPACT turns tags into styled spans and separates block elements
            // with single line breaks. This two-argument Html.fromHtml overload needs API level 24
            // or higher.
            calAdaptBinding.textViewCalendarItemCaseNumber.text =
                Html.fromHtml(
                    calendarEventModel.caseNo,
                    Html.FROM_HTML_MODE_COMPACT
                )
            calAdaptBinding.textViewCalendarItemCaseParties.text =
                Html.fromHtml(
                    calendarEventModel.caseParties,
                    Html.FROM_HTML_MODE_COMPACT
                )
            calAdaptBinding.textViewCalendarItemEventHeading.text =
                Html.fromHtml(
                    calendarEventModel.eventDetailsHeading,
                    Html.FROM_HTML_MODE_COMPACT
                )
            calAdaptBinding.textViewCalendarItemEventDetails.text =
                Html.fromHtml(
                    calendarEventModel.eventDetails,
                    Html.FROM_HTML_MODE_COMPACT
                )
            calAdaptBinding.textViewCalendarItemEventTitle.text =
                Html.fromHtml(
                    calendarEventModel.title,
                    Html.FROM_HTML_MODE_COMPACT
                )
            // Types not listed in any branch change neither the header color nor any visibility,
            // so they keep what this recycled row last had.
            when (calendarEventModel.type) {
                "EVENTREPORTHEARING", "EVENTMASTERHEARING" -> {
                    // Both hearing types show the time label, the time and the edit icon.
                    calAdaptBinding.linearLayoutCalendarItemEventHeader.setBackgroundColor(
                        ContextCompat.getColor(
                            mContext!!,
                            R.color.calendar_event_hearing_color
                        )
                    )
                    calAdaptBinding.textViewCalendarItemEventTimeLabel.visibility = View.VISIBLE
                    calAdaptBinding.textViewCalendarItemEventTime.visibility = View.VISIBLE
                    calAdaptBinding.imageViewCalendarItemEventEdit.visibility = View.VISIBLE
                }
                "EVENTREPORTMEETING", "EVENTMASTERMEETING" -> {
                    // Both meeting types show the time but hide the edit icon.
                    calAdaptBinding.linearLayoutCalendarItemEventHeader.setBackgroundColor(
                        ContextCompat.getColor(
                            mContext!!,
                            R.color.calendar_event_meeting_color
                        )
                    )
                    calAdaptBinding.textViewCalendarItemEventTimeLabel.visibility = View.VISIBLE
                    calAdaptBinding.textViewCalendarItemEventTime.visibility = View.VISIBLE
                    calAdaptBinding.imageViewCalendarItemEventEdit.visibility = View.GONE
                }
                "EVENTREPORTDECISION", "EVENTREPORT", "FOLLOWUPTASK" -> {
                    // Decision, report and follow-up task entries hide the time label, the time
                    // and the edit icon.
                    calAdaptBinding.linearLayoutCalendarItemEventHeader.setBackgroundColor(
                        ContextCompat.getColor(
                            mContext!!,
                            R.color.calendar_event_task_color
                        )
                    )
                    calAdaptBinding.textViewCalendarItemEventTimeLabel.visibility = View.GONE
                    calAdaptBinding.textViewCalendarItemEventTime.visibility = View.GONE
                    calAdaptBinding.imageViewCalendarItemEventEdit.visibility = View.GONE
                }
            }

            // The click listener is replaced on each bind and reports the position passed in at
            // bind time.
            calAdaptBinding.mainLLCalenderItem.setOnClickListener{
                mOnItemClickCallback.onItemClick(calAdaptBinding.mainLLCalenderItem,position)
            }
        }
    }
}
