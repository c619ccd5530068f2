/*
 * Shows recordings stored through DBHelper in a RecyclerView, reading the row count and each row
 * by position from the database rather than from an in-memory list. Each row shows a name, an
 * mm:ss length and a date. Before acting, each button checks the recording's file on disk, and a
 * missing file has its database row removed. Otherwise play opens a PlaybackFragment dialog, and
 * delete asks for confirmation before removing both the file and the row. Registering as the
 * database change listener lets new entries append to the list and scroll into view.
 */
package com.dordenex.casengine.recorder

import android.app.AlertDialog
import android.content.Context
import android.text.format.DateUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordenex.casengine.R
import com.dordenex.casengine.utils.OnDatabaseChangedListener
import com.melnykov.fab.FloatingActionButton
import java.io.File
import java.util.concurrent.TimeUnit

class FileViewerAdapterClass(
    private var mContext: Context?,
    private val linearLayoutManager: LinearLayoutManager
) : RecyclerView.Adapter<FileViewerAdapterClass.RecordingsViewHolder>(), OnDatabaseChangedListener {

    private val dbHelper: DBHelper = DBHelper(mContext)
    private val TAG = "FileViewerAdapter"
    private val WAIT_TIME = 2000

    init {
        // Registered through DBHelper's static setter, so database additions reach this adapter
        // through onNewDatabaseEntryAdded.
        DBHelper.setOnDatabaseChangedListener(this)
    }

    //static class for caching views in the individual items
    class RecordingsViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val tvRecordingName: TextView = v.findViewById(R.id.textViewAudioReportItemName)
        val tvRecordingLength: TextView = v.findViewById(R.id.textViewAudioReportItemLength)
        val tvRecordingDate: TextView = v.findViewById(R.id.textViewAudioReportItemDate)
        val fbPlayAudio: FloatingActionButton =
            v.findViewById(R.id.floatingActionButtonAudioReportItemPlay)
        val fbDeleteAudio: FloatingActionButton =
            v.findViewById(R.id.floatingActionButtonAudioReportItemDelete)
        val fbMailAudio: FloatingActionButton =
            v.findViewById(R.id.floatingActionButtonAudioReportItemMail)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecordingsViewHolder {
        val v = LayoutInflater.from(mContext)
            .inflate(R.layout.audio_report_item, parent, false)
        return RecordingsViewHolder(v)
    }

    /**
     * Adapter positions are database indexes, so database changes and the adapter's notifications
     * must stay in step or rows will point at the wrong records.
     */
    override fun getItemCount() = dbHelper.getCount()

    override fun onBindViewHolder(holder: RecordingsViewHolder, position: Int) {

        val item = getItem(position)
        val itemDuration = item?.length
        val file = File(item?.filePath)
        // Splits the length in milliseconds into whole minutes and leftover seconds. For example,
        // 125000 ms gives 2 minutes and 125 - 120 = 5 seconds, shown below as 02:05.
        val minutes = itemDuration?.let { TimeUnit.MILLISECONDS.toMinutes(it.toLong()) }
        val seconds = itemDuration?.let {
            TimeUnit.MILLISECONDS.toSeconds(it.toLong()) -
                    minutes?.let { min -> TimeUnit.MINUTES.toSeconds(min) }!!
        }
        holder.tvRecordingName.text = item?.name
        holder.tvRecordingLength.text = String.format("%02d:%02d", minutes, seconds)
        // The item must be non-null here; the flags render the date, year and time in numeric
        // form.
        holder.tvRecordingDate.text = DateUtils.formatDateTime(
            mContext, item!!.time, DateUtils.FORMAT_SHOW_DATE or
                    DateUtils.FORMAT_NUMERIC_DATE or
                    DateUtils.FORMAT_SHOW_TIME or
                    DateUtils.FORMAT_SHOW_YEAR
        )

        //define an onClickListener to open PlaybackFragment for playback
        holder.fbPlayAudio.setOnClickListener {
            // The listeners read holder.adapterPosition at click time rather than the bound
            // position, because earlier removals shift the rows; the file checked, however, is the
            // one captured at bind time.
            try {
                if (!file.exists()){
                    removeFromDatabase(holder.adapterPosition)
                } else {
                    val playbackFragment =
                        PlaybackFragment().newInstance(getItem(holder.adapterPosition))
                    // Requires the adapter's context to be a FragmentActivity; a failed cast or
                    // show is caught and logged.
                    val transaction = (mContext as FragmentActivity).supportFragmentManager
                        .beginTransaction()

                    playbackFragment.show(transaction, "dialog_playback")

                }

            } catch (e: Exception) {
                Log.e(TAG, "exception", e)
            }
        }

        holder.fbDeleteAudio.setOnClickListener {
            if (!file.exists()){
                removeFromDatabase(holder.adapterPosition)
            } else {
                deleteFileDialog(holder.adapterPosition)
            }

        }

        holder.fbMailAudio.setOnClickListener {
            if (!file.exists()){
                removeFromDatabase(holder.adapterPosition)
            }

        }

    }

    fun getItem(position: Int) = dbHelper.getItemAt(position)


    override fun onNewDatabaseEntryAdded() {
        //item added to the end of the list
        notifyItemInserted(itemCount - 1)
        // itemCount re-reads the database count, so after an insert the last index is the new
        // entry.
        linearLayoutManager.scrollToPosition(itemCount - 1)
    }

    override fun onDatabaseEntryRenamed() {

    }

    fun removeFromDatabase(position: Int) {
        // Drops only the row, leaves storage untouched, and tells the user the file was not found;
        // every shown caller reaches this only when the file is already missing.
        val item = getItem(position)!!
        dbHelper.removeItemWithId(item.id)
        notifyItemRemoved(position)

        Toast.makeText(mContext,
            mContext?.getString(R.string.audio_report_toast_file_not_found_error), Toast.LENGTH_SHORT).show()
    }

    fun deleteFileDialog(position: Int) {

        val alertDialogBuilder: AlertDialog.Builder =
            AlertDialog.Builder(mContext)
        alertDialogBuilder.setTitle(
            mContext?.getString(R.string.dialog_title_delete)
        )

        alertDialogBuilder
            .setMessage(mContext?.getString(R.string.dialog_text_delete))
            .setCancelable(true)
            .setPositiveButton(mContext?.getString(R.string.dialog_action_yes)) { dialog, _ ->

                try {

                    remove(position)


                } catch (e: Exception) {
                    Log.e(TAG, "exception", e)
                }
                dialog.cancel()

            }
            .setNegativeButton(mContext?.getString(R.string.dialog_action_no)) { dialog, _ -> dialog.cancel() }

        val alert = alertDialogBuilder.create()
        alert.show()
    }

    fun deleteFileCheck(position: Int) {
        try {
            // An empty database skips removal, so no item lookup is attempted.
            if (dbHelper.getCount() > 0) {
                remove(position)
            }
        } catch (e: Exception) {
            Log.e(TAG, "exception", e)
        }
    }

    fun remove(position: Int) {

        //remove item from database, recyclerview and storage
        val item = getItem(position)!!

        //remove file from storage
        val file = item.filePath
        val mFile = File(file)
        // The file is deleted first, and the row is removed only if that succeeds, so a file that
        // cannot be deleted keeps its entry in the list.
        if (mFile.delete()) {

            val item = getItem(position)!!
            dbHelper.removeItemWithId(item.id)
            notifyItemRemoved(position)

        }
    }

}
