/*
 * Fills one list row per RecordingItem, showing the user name, a date built from the item's
 * millisecond timestamp and the text returned by Constants.getDate. Taps on a row's delete, send
 * and play views all go to the single RecyclerClick callback, along with the row's position. The
 * callback tells the three views apart only by the view it receives. setOnItemClickListener must
 * therefore be called before any of those views can be tapped.
 */
package com.dordenex.casengine.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dordenex.casengine.databinding.AudioRecordingItemBinding
import com.dordenex.casengine.recorder.RecordingItem
import com.dordenex.casengine.utils.Constants
import com.dordenex.casengine.utils.RecyclerClick
import java.util.Calendar

class AudioRecordAdapter(private val mContext: Context?, private val list: ArrayList<RecordingItem>) : RecyclerView.Adapter<AudioRecordAdapter.RecyclerViewHolder>() {
    /**
     * This is late-initialized, so a tap that happens before setOnItemClickListener has run reads
     * it uninitialized and throws UninitializedPropertyAccessException.
     */
    private lateinit var mOnItemClickCallback: RecyclerClick

    fun setOnItemClickListener(mOnItemClickCallback: RecyclerClick) {
        this.mOnItemClickCallback = mOnItemClickCallback
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
        val binding = AudioRecordingItemBinding.inflate(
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
    inner class RecyclerViewHolder(val audioBinding: AudioRecordingItemBinding) :
        RecyclerView.ViewHolder(audioBinding.root) {

        fun bindPerformersChild(
            recordingItem: RecordingItem, position: Int) {

            audioBinding.userName.text=recordingItem.userName
            audioBinding.audioDate.text=recordingItem.userName

            val date = Constants.getDate(recordingItem.time)

            // Calendar.getInstance uses the device's default time zone, so the same timestamp can
            // show a different day on devices set to different zones.
            val cal = Calendar.getInstance()
            cal.timeInMillis = recordingItem.time
            // Calendar.MONTH is zero-based
            val date2 = cal[Calendar.DAY_OF_MONTH].toString() + "/" + (cal[Calendar.MONTH] + 1) + "/" + cal[Calendar.YEAR]
            val time = cal[Calendar.HOUR_OF_DAY].toString() + ":" + cal[Calendar.MINUTE] + ":" + cal[Calendar.SECOND]
            // The fields are joined without zero padding, so day 5 of the month at index 2 shows
            // as 5/3/ followed by the year.
            audioBinding.audioDate.text=date2
            audioBinding.audioTime.text=date

            // Listeners are set again on every bind and replace those of the item this recycled
            // row showed before. The position they report is the one passed at bind time, not one
            // re-read when the tap happens.
            audioBinding.deleteButton.setOnClickListener{
                mOnItemClickCallback.onItemClick(audioBinding.deleteButton,position)
            }
            audioBinding.audioSendIv.setOnClickListener{
                mOnItemClickCallback.onItemClick(audioBinding.audioSendIv,position)
            }
            audioBinding.audioPlayIv.setOnClickListener{
                mOnItemClickCallback.onItemClick(audioBinding.audioPlayIv,position)
            }
        }
    }
}
