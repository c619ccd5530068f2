/*
 * Shows one case fetched from the server and lets the user record, play back and upload audio
 * notes that are kept per case in a local DBHelper table. setValues wires five RecyclerViews to
 * lists that getCaseViewData clears and refills, and the header and section arrows are handled in
 * onClick. Recording and playback run in a bottom sheet whose label text acts as its state: the
 * recording state comes from audioRecordingPermissionMethod through startRecordingService and
 * startAudioRecording, and playback from startPlaying, pausePlaying, resumePlaying and
 * stopPlaying, all sharing the mRecorder, mMediaPlayer, mFilePath and pauseOffset fields. A send
 * tap runs a three-step upload chain (reqBody, uploadAttachment, uploadTempAttachment,
 * uploadAudioFileAttachment) that passes audioFilePath, folderName and audioId along in fields and
 * removes the local file and row once the last step reports success.
 */
package com.dordenex.casengine.view.main

import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Chronometer
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dordenex.casengine.R
import com.dordenex.casengine.base.BaseActivity
import com.dordenex.casengine.base.BaseApp
import com.dordenex.casengine.base.BaseFragment
import com.dordenex.casengine.databinding.CaseViewScreenBinding
import com.dordenex.casengine.databinding.HomepageHeaderBinding
import com.dordenex.casengine.recorder.DBHelper
import com.dordenex.casengine.recorder.RecordingItem
import com.dordenex.casengine.utils.CasEnginePreference
import com.dordenex.casengine.utils.Constants
import com.dordenex.casengine.utils.IOnBackPressed
import com.dordenex.casengine.utils.LocaleHelper
import com.dordenex.casengine.utils.RecyclerClick
import com.dordenex.casengine.utils.Status
import com.dordenex.casengine.utils.ripple.RippleBackground
import com.dordenex.casengine.view.adapter.AudioRecordAdapter
import com.dordenex.casengine.view.adapter.CasePartiesAdapter
import com.dordenex.casengine.view.adapter.CombineCaseAdapter
import com.dordenex.casengine.view.adapter.LinkedCaseAdapter
import com.dordenex.casengine.view.adapter.MainCaseAdapter
import com.dordenex.casengine.view.bean.LoginBeanDataResponseV3
import com.dordenex.casengine.view.fragment.SearchFragment
import com.dordenex.casengine.view.fragment.TimeLineViewFragment
import com.dordenex.casengine.view.fragment.ToDoListFragment
import com.dordenex.casengine.viewmodel.SearchViewModel
import com.dordenex.casengine.viewmodel.repository.dataclasses.AudioFileAttachmentFileDataClass
import com.dordenex.casengine.viewmodel.repository.dataclasses.CaseParties
import com.dordenex.casengine.viewmodel.repository.dataclasses.CaseTimeLines
import com.dordenex.casengine.viewmodel.repository.dataclasses.CaseView
import com.dordenex.casengine.viewmodel.repository.dataclasses.CombinedCases
import com.dordenex.casengine.viewmodel.repository.dataclasses.LinkedCases
import com.dordenex.casengine.viewmodel.repository.dataclasses.MainCases
import com.dordenex.casengine.viewmodel.repository.dataclasses.TempFileUploadBean
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimerTask
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

/**
 * Fragment bound to CaseViewScreenBinding. All five list adapters report row taps to onItemClick
 * through RecyclerClick, and EasyPermissions reports microphone and storage permission results
 * back through the two callback interfaces.
 */
class CaseViewActivity : BaseFragment<CaseViewScreenBinding>(CaseViewScreenBinding::inflate), IOnBackPressed,
    RecyclerClick, EasyPermissions.PermissionCallbacks,
    EasyPermissions.RationaleCallbacks {

    private val TAG = "CaseViewActivity"
    private val ACTION_NAME = "LanguageSelectionActivity"
    private var homepageHeaderBinding: HomepageHeaderBinding? = null
    /**
     * Read from the "caseId" argument in getIntentValues. It stays null when the fragment comes
     * from the no-argument getInstance. refreshAudioList dereferences it with !!, and the case URL
     * embeds it.
     */
    private var caseId: Int? = null
    /**
     * The three section flags start false, so the first arrow tap expands its section. Each tap
     * flips the flag with "== false", which turns false into true and true into false.
     */
    private var isExpandedPosition: Boolean? = false
    private var isExpandedMainCase: Boolean? = false
    private var isExpandedClaimse: Boolean? = false
    private var casePartiesAdapter: CasePartiesAdapter? = null
    private var mainCaseAdapter: MainCaseAdapter? = null
    private var linkedCaseAdapter: LinkedCaseAdapter? = null
    private var combineCaseAdapter: CombineCaseAdapter? = null
    /**
     * The same list instance is handed to AudioRecordAdapter, so refreshAudioList must clear and
     * refill it in place rather than replace it. onItemClick indexes it with the adapter position.
     */
    private var audioLists: ArrayList<RecordingItem> = ArrayList()
    private var audioRecordAdapter: AudioRecordAdapter? = null
    /**
     * Like audioLists, these lists are shared by reference with their adapters and refilled in
     * place by getCaseViewData. The timeline list has no adapter and is passed to
     * TimeLineViewFragment when it is opened.
     */
    private var casePartiesList: ArrayList<CaseParties> = ArrayList()
    private var mainCasesList: ArrayList<MainCases> = ArrayList()
    private var linkedCasesList: ArrayList<LinkedCases> = ArrayList()
    private var combineCasesList: ArrayList<CombinedCases> = ArrayList()
    private var caseTimeLinesList: ArrayList<CaseTimeLines> = ArrayList()

    //Audio Recording
    private var mDatabase: DBHelper? = null
    /**
     * Wall-clock time at which the recorder actually started. It is set only after start()
     * succeeds, and both save buttons subtract it to get the stored duration.
     */
    private var mStartingTimeMillis: Long = 0
    /**
     * Non-null only between a successful startAudioRecording and stopAudioRecording. The recording
     * sheet's dismiss listener and startRecordingService test it to see whether a recording is
     * live.
     */
    private var mRecorder: MediaRecorder? = null
    /**
     * Recomputed by setFileNameAndPath before each recording. The save buttons store these values
     * in the database, and the recording sheet plays back from mFilePath.
     */
    private var mFileName: String? = null
    private var mFilePath: String? = null
    private var mIncrementTimerTask: TimerTask? = null
    /**
     * Only bottomSheetAudioRecording assigns these views. audioRecordingPermissionMethod and the
     * failure branch of startAudioRecording update the most recently opened recording sheet
     * through them, including after a permission callback.
     */
    private var chronometerAudioReportAudioDuration: Chronometer? = null
    private var audio_record_iv: RippleBackground? = null
    private var audio_title_tv: TextView? = null
    /**
     * Chronometer milliseconds already shown when playback was paused. resumePlaying subtracts it
     * from the new base so the count continues instead of restarting.
     */
    var pauseOffset : Long = 0
    /**
     * Non-null from startPlaying until stopPlaying or a prepare failure. Both sheets use its
     * nullness to choose between starting playback from the file and resuming a paused player.
     */
    private var mMediaPlayer: MediaPlayer? = null

    /**
     * Set by reqBody for the row being uploaded. The later upload steps read it to build their
     * request beans, and the last step deletes this file.
     */
    var audioFilePath: String = ""
    private var contentType: String? = null
    private var extensionName: String? = null
    /**
     * The upload folder name: current epoch milliseconds followed by "_Recording". The multipart
     * step and both JSON beans all send this same value.
     */
    private var folderName: String? = null
    private var userModel: LoginBeanDataResponseV3? = null
    private var fileName: String? = null
    /**
     * Database id of the row whose send icon was tapped. uploadAudioFileAttachment deletes that
     * row once the server confirms the recording.
     */
    private var audioId : Int? = null

    /**
     * Every network call goes through this view model. Each call returns LiveData that is observed
     * with this fragment as lifecycle owner.
     */
    private var searchViewModel: SearchViewModel = BaseApp.injectSearchViewModel()
    /**
     * Holds the last successful case payload. The bind code reads its fields through caseView?.
     */
    var caseView: CaseView? = null

    /**
     * Each getInstance call creates and returns a new fragment without keeping it.
     */
    companion object {
        fun getInstance(): CaseViewActivity {
            return CaseViewActivity()
        }

        /**
         * Stores the id under the same "caseId" key that getIntentValues reads back.
         */
        fun getInstance(caseId: Int): CaseViewActivity {
            val fragment = CaseViewActivity()
            val bundle = Bundle()
            bundle.putInt("caseId", caseId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * With no arguments the safe call leaves caseId null. Bundle.getInt returns 0 when the bundle
     * exists but has no "caseId" key.
     */
    override fun getIntentValues() {
        super.getIntentValues()
        val bundle: Bundle? = arguments
        caseId = bundle?.getInt("caseId")
        Log.e("caseId", "=" + caseId)
    }

    /**
     * The order matters. userModel must be loaded before getCaseViewData (token, tenant) and
     * before any save (userName), and mDatabase before refreshAudioList. The adapters are attached
     * to their empty lists before the request, so results only need notifyDataSetChanged.
     */
    override fun setValues() {
        homepageHeaderBinding = binding?.header
        homepageHeaderBinding?.headerNameTv?.setText(getString(R.string.case_view))
        homepageHeaderBinding?.locIcon?.setImageDrawable(
            mContext?.let {
                ContextCompat.getDrawable(
                    it,
                    R.drawable.ic_back_arrow
                )
            }
        )
        // The stored login model under "USER_MODEL_V3" supplies the bearer token, tenantID and
        // userName used throughout this fragment.
        userModel = CasEnginePreference.getInstance(mContext)
            .getUserLoginModelPreferencesV3(mContext, "USER_MODEL_V3")
        // If this were created later, refreshAudioList would silently leave the list empty,
        // because every database call goes through mDatabase?.
        mDatabase = DBHelper(mContext)
        initializeCasePartiesRecycleView()
        initializeRecycleView()
        initializeMainCaseRecycleView()
        initializeLinkedCaseRecycleView()
        initializeCombineCaseRecycleView()
        (mContext!! as MainActivity).middleIconEnable()
        refreshAudioList()
        // When offline, only the locally stored recordings appear. The case request is skipped and
        // nothing here retries it.
        if (BaseActivity.isNetworkAvailable(mContext!!)) {
            getCaseViewData()
        } else {
            BaseActivity.showNetworkUnavailableError(mContext)
        }
    }

    /**
     * Each initialize method follows the same pattern: a vertical LinearLayoutManager, an adapter
     * over the shared backing list, and this fragment as the item click listener.
     */
    private fun initializeCasePartiesRecycleView() {
        binding.casePartiesRv.layoutManager = LinearLayoutManager(mContext)
        casePartiesAdapter = CasePartiesAdapter(mContext!!, casePartiesList)
        binding.casePartiesRv.adapter = casePartiesAdapter
        casePartiesAdapter?.setOnItemClickListener(this)
    }

    /**
     * The audio rows' delete, play and send taps arrive in onItemClick with their view ids.
     */
    private fun initializeRecycleView() {
        binding.audioRv.layoutManager = LinearLayoutManager(mContext)
        audioRecordAdapter = AudioRecordAdapter(mContext!!, audioLists)
        binding.audioRv.adapter = audioRecordAdapter
        audioRecordAdapter?.setOnItemClickListener(this)
    }

    private fun initializeMainCaseRecycleView() {
        binding.mainCasesRv.layoutManager = LinearLayoutManager(mContext)
        mainCaseAdapter = MainCaseAdapter(mContext!!, mainCasesList)
        binding.mainCasesRv.adapter = mainCaseAdapter
        mainCaseAdapter?.setOnItemClickListener(this)
    }

    private fun initializeLinkedCaseRecycleView() {
        binding.linkedCasesRv.layoutManager = LinearLayoutManager(mContext)
        linkedCaseAdapter = LinkedCaseAdapter(mContext!!, linkedCasesList)
        binding.linkedCasesRv.adapter = linkedCaseAdapter
        linkedCaseAdapter?.setOnItemClickListener(this)
    }

    private fun initializeCombineCaseRecycleView() {
        binding.combinedCasesRv.layoutManager = LinearLayoutManager(mContext)
        combineCaseAdapter = CombineCaseAdapter(mContext!!, combineCasesList)
        binding.combinedCasesRv.adapter = combineCaseAdapter
        combineCaseAdapter?.setOnItemClickListener(this)
    }


    /**
     * The ids of these views are the ones onClick switches on. homepageHeaderBinding is
     * dereferenced with !!, so this must run after setValues has assigned it.
     */
    override fun registerClickListener(): Array<View> = arrayOf(
        binding.audioRecordFloatingBtn,
        homepageHeaderBinding!!.locIcon,
        binding.timelineTv,
        binding.downArrowIv,
        binding.downArrow1Iv,
        binding.claimsIv,
        homepageHeaderBinding!!.searchIcon,
        homepageHeaderBinding!!.notiIcon,
    )

    /**
     * Dispatches by view id. Ids not listed fall through the when and do nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.timeline_tv -> {
                // caseTimeLinesList is only filled by a successful getCaseViewData. Until then, or
                // when the case has no timeline entries, a toast is shown instead of navigating.
                if (caseTimeLinesList.size > 0) {
                    (mContext!! as MainActivity).addFragment(TimeLineViewFragment.getInstance(caseTimeLinesList))
                } else {
                    Toast.makeText(
                        mContext,
                        getString(R.string.empty_timeline_str),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            R.id.down_arrow_iv -> {
                // Expanding shows the client, office and practice-area rows with their divider
                // lines and switches the arrow to up. Collapsing sets all of them to GONE again.
                isExpandedPosition = isExpandedPosition == false
                if (isExpandedPosition == true) {
                    binding.downArrowIv.setImageDrawable(
                        mContext?.let {
                            ContextCompat.getDrawable(
                                it,
                                R.drawable.ic_up_arrow
                            )
                        }
                    )
                    binding.viewLine.visibility = View.VISIBLE
                    binding.clientNameTitleTv.visibility = View.VISIBLE
                    binding.clientNameTv.visibility = View.VISIBLE
                    binding.viewLine1.visibility = View.VISIBLE
                    binding.officeTitleTv.visibility = View.VISIBLE
                    binding.officeTv.visibility = View.VISIBLE
                    binding.viewLine11.visibility = View.VISIBLE
                    binding.practiceAreaTitleTv.visibility = View.VISIBLE
                    binding.practiceAreaTv.visibility = View.VISIBLE
                } else {
                    binding.downArrowIv.setImageDrawable(
                        mContext?.let {
                            ContextCompat.getDrawable(
                                it,
                                R.drawable.ic_downs_arrow
                            )
                        }
                    )
                    binding.viewLine.visibility = View.GONE
                    binding.clientNameTitleTv.visibility = View.GONE
                    binding.clientNameTv.visibility = View.GONE
                    binding.viewLine1.visibility = View.GONE
                    binding.officeTitleTv.visibility = View.GONE
                    binding.officeTv.visibility = View.GONE
                    binding.viewLine11.visibility = View.GONE
                    binding.practiceAreaTitleTv.visibility = View.GONE
                    binding.practiceAreaTv.visibility = View.GONE
                }
            }
            R.id.down_arrow1_iv -> {
                // Toggles the linked-case and combined-case titles, lists and dividers together
                // with the arrow icon.
                isExpandedMainCase = isExpandedMainCase == false
                if (isExpandedMainCase == true) {
                    binding.downArrow1Iv.setImageDrawable(
                        mContext?.let {
                            ContextCompat.getDrawable(
                                it,
                                R.drawable.ic_up_arrow
                            )
                        }
                    )
                    binding.caseViewLine.visibility = View.VISIBLE
                    binding.linkedCaseTv.visibility = View.VISIBLE
                    binding.linkedCasesRv.visibility = View.VISIBLE
                    binding.linked1CaseViewLine.visibility = View.VISIBLE
                    binding.combinedCaseTv.visibility = View.VISIBLE
                    binding.combinedCasesRv.visibility = View.VISIBLE
                } else {
                    binding.downArrow1Iv.setImageDrawable(
                        mContext?.let {
                            ContextCompat.getDrawable(
                                it,
                                R.drawable.ic_downs_arrow
                            )
                        }
                    )
                    binding.caseViewLine.visibility = View.GONE
                    binding.linkedCaseTv.visibility = View.GONE
                    binding.linkedCasesRv.visibility = View.GONE
                    binding.linked1CaseViewLine.visibility = View.GONE
                    binding.combinedCaseTv.visibility = View.GONE
                    binding.combinedCasesRv.visibility = View.GONE
                }
            }
            R.id.claims_iv -> {
                // Toggles the case summary and notes rows together with their divider lines.
                isExpandedClaimse = isExpandedClaimse == false
                if (isExpandedClaimse == true) {
                    binding.claimsIv.setImageDrawable(
                        mContext?.let {
                            ContextCompat.getDrawable(
                                it,
                                R.drawable.ic_up_arrow
                            )
                        }
                    )
                    binding.caseSummaryViewLine.visibility = View.VISIBLE
                    binding.caseSummaryTitleTv.visibility = View.VISIBLE
                    binding.caseSummaryTv.visibility = View.VISIBLE
                    binding.noteViewLine.visibility = View.VISIBLE
                    binding.noteTitleTv.visibility = View.VISIBLE
                    binding.noteTv.visibility = View.VISIBLE
                } else {
                    binding.claimsIv.setImageDrawable(
                        mContext?.let {
                            ContextCompat.getDrawable(
                                it,
                                R.drawable.ic_downs_arrow
                            )
                        }
                    )
                    binding.caseSummaryViewLine.visibility = View.GONE
                    binding.caseSummaryTitleTv.visibility = View.GONE
                    binding.caseSummaryTv.visibility = View.GONE
                    binding.noteViewLine.visibility = View.GONE
                    binding.noteTitleTv.visibility = View.GONE
                    binding.noteTv.visibility = View.GONE
                }
            }
            R.id.audio_record_floating_btn -> {
                bottomSheetAudioRecording()
            }
            R.id.loc_icon -> {
                // The header's location icon is replaced by a back arrow in setValues, so here it
                // acts as back navigation.
                this.onBackPressed()
            }
            R.id.noti_icon -> {
                (mContext!! as MainActivity).addFragment(
                    ToDoListFragment.getInstance()
                )
            }
            R.id.search_icon -> {
                (mContext!! as MainActivity).addFragment(
                    SearchFragment.getInstance()
                )
            }
        }
    }

    /**
     * Opens the recording sheet. The title text works as its state: any text other than the two
     * checked ones starts a recording (via the permission check), a running ripple means a
     * recording is live, voice_recorded means ready to play, and review_record means playing.
     * Delete just dismisses. The dismiss listener, which runs after save, delete or any other
     * dismissal, stops a live recorder or player.
     */
    fun bottomSheetAudioRecording() {
        val dialog = BottomSheetDialog((mContext)!!, R.style.BottomSheetDialog)
        val bottomSheetView: View =
            LayoutInflater.from(mContext).inflate(R.layout.audio_record_bottom_sheet_view, null)
        dialog.setContentView(bottomSheetView)

        bottomSheetView.setBackgroundColor(
            ContextCompat.getColor(
                mContext!!,
                android.R.color.transparent
            )
        )
        val recordButton = bottomSheetView.findViewById<RippleBackground>(R.id.audio_record_iv)
        val deleteBtn = bottomSheetView.findViewById<ImageView>(R.id.delete_audio_record_iv)
        val saveBtn = bottomSheetView.findViewById<ImageView>(R.id.save_audio_record_iv)
        val centerImageView = bottomSheetView.findViewById<ImageView>(R.id.centerImage)
        val audioTextView = bottomSheetView.findViewById<TextView>(R.id.audio_title_tv)
        val chronometerAudioReportAudioDuration =
            bottomSheetView.findViewById<Chronometer>(R.id.chronometerAudioReportAudioDuration)
        // These views are copied into fields so that audioRecordingPermissionMethod, which may run
        // later from a permission callback, and the failure branch of startAudioRecording can
        // update this sheet.
        this.chronometerAudioReportAudioDuration = chronometerAudioReportAudioDuration
        this.audio_title_tv = audioTextView
        this.audio_record_iv = recordButton
        // Local to this sheet instance. It is captured at the stop tap and read by the save
        // button, so time spent before pressing save is not counted.
        var recordedMillis = 0L

        centerImageView.setOnClickListener {
            // The ripple is started only by audioRecordingPermissionMethod, so a running ripple
            // means this tap stops the recording.
            if (recordButton.isRippleAnimationRunning) {
                recordButton.stopRippleAnimation()
                audioTextView.text = getString(R.string.voice_recorded)
                deleteBtn.visibility = View.VISIBLE
                saveBtn.visibility = View.VISIBLE
                centerImageView?.setImageDrawable(
                    mContext?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.ic_play_audio_icon
                        )
                    }
                )
                chronometerAudioReportAudioDuration.stop()
                // The base is set to now and pauseOffset is taken from it right away, which makes
                // the offset about 0. A later resume without a pause would then count from zero.
                chronometerAudioReportAudioDuration.base = SystemClock.elapsedRealtime()
                pauseOffset = 0
                pauseOffset = SystemClock.elapsedRealtime()-chronometerAudioReportAudioDuration.base
                // Measured before stopAudioRecording runs, so the time spent stopping and
                // releasing the recorder is not included.
                recordedMillis = System.currentTimeMillis() - mStartingTimeMillis
                stopAudioRecording()
                // Pairs with the addFlags in startRecordingService, letting the screen sleep again
                // once recording has ended.
                mActivity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            } else {
                if (audioTextView.text.toString() == getString(R.string.voice_recorded)) {
                    audioTextView.text = getString(R.string.review_record)
                    centerImageView?.setImageDrawable(
                        mContext?.let {
                            ContextCompat.getDrawable(
                                it,
                                R.drawable.ic_pause_audio_icon
                            )
                        }
                    )
                    // A null player means nothing has played yet, or the last playback finished
                    // and released it, so playback starts from mFilePath. Otherwise a paused
                    // player continues.
                    if (mMediaPlayer==null){
                        // If mFilePath is null nothing plays, although the label and icon have
                        // already switched to the playing state.
                        mFilePath?.let { it1 ->
                            startPlaying(it1,centerImageView,audioTextView,chronometerAudioReportAudioDuration)
                        }
                    }else{
                        resumePlaying(chronometerAudioReportAudioDuration)
                    }
                } else if (audioTextView.text.toString() == getString(R.string.review_record)) {
                    audioTextView.text = getString(R.string.voice_recorded)
                    centerImageView?.setImageDrawable(
                        mContext?.let {
                            ContextCompat.getDrawable(
                                it,
                                R.drawable.ic_play_audio_icon
                            )
                        }
                    )
                  // Pausing keeps mMediaPlayer alive, so the next tap takes the resumePlaying
                  // branch.
                  pausePlaying(chronometerAudioReportAudioDuration)
                } else {
                    // Reached for the label the sheet is inflated with. It checks permissions and,
                    // if they are held, starts a recording.
                    audioRecordingPermissionMethod()
                }
            }
        }

        deleteBtn.setOnClickListener {
            dialog.dismiss()
        }

        // A live recorder is stopped and its screen flag cleared, and a player is released. This
        // keeps a closed sheet from holding the microphone or media resources, and leaves
        // mMediaPlayer null for the next sheet.
        dialog.setOnDismissListener {
            if (mRecorder != null) {
                stopAudioRecording()
                mActivity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
            if (mMediaPlayer != null) {
                stopPlaying()
            }
        }

        // The save button only becomes visible after a recording is stopped. The new row stores
        // file name, path, duration, the case id as text and the user name.
        saveBtn.setOnClickListener {
            dialog.dismiss()
            // Wall-clock milliseconds from recording start to the stop tap. For example, a start
            // at t=10000 and a stop at t=22500 store 12500.
            val elapsedMillis = recordedMillis
            Log.e(
                "currenttime",
                "Activity time in milis" + System.currentTimeMillis()
            )
            mDatabase?.addRecording(
                mFileName,
                mFilePath,
                elapsedMillis,
                caseId.toString(),
                userModel?.userName
            )
            // The list is reloaded from the database so the new row appears at whatever position
            // the query returns.
            refreshAudioList()
        }

        dialog.show()
    }

    /**
     * Reuses the recording layout to play a stored file. It starts on the voice_record label with
     * a play icon, which the tap handler treats as ready to play filePath. Unlike the recording
     * sheet it sets no dismiss listener; onItemClick stops a live player before opening another
     * sheet.
     */
    private fun bottomSheetAudioPlayRecording(filePath: String) {
        val dialog = BottomSheetDialog((mContext)!!, R.style.BottomSheetDialog)
        val inflater = LayoutInflater.from(mContext)
        val bottomSheetView: View =
            inflater.inflate(R.layout.audio_record_bottom_sheet_view, null)
        dialog.setContentView(bottomSheetView)
        bottomSheetView.setBackgroundColor(
            ContextCompat.getColor(
                mContext!!,
                android.R.color.transparent
            )
        )

        val recordButton = bottomSheetView.findViewById<RippleBackground>(R.id.audio_record_iv)
        val deleteBtn = bottomSheetView.findViewById<ImageView>(R.id.delete_audio_record_iv)
        val saveBtn = bottomSheetView.findViewById<ImageView>(R.id.save_audio_record_iv)
        val centerImageView = bottomSheetView.findViewById<ImageView>(R.id.centerImage)
        val audioTextView = bottomSheetView.findViewById<TextView>(R.id.audio_title_tv)
        val chronometerAudioReportAudioDuration =
            bottomSheetView.findViewById<Chronometer>(R.id.chronometerAudioReportAudioDuration)


        centerImageView?.setImageDrawable(
            mContext?.let {
                ContextCompat.getDrawable(
                    it,
                    R.drawable.ic_play_audio_icon
                )
            }
        )
        // voice_record is the idle label here, so the first tap goes to playback rather than to
        // the permission and recording path.
        audioTextView.text = getString(R.string.voice_record)

        centerImageView.setOnClickListener {
            if (recordButton.isRippleAnimationRunning) {
                recordButton.stopRippleAnimation()
                audioTextView.text = getString(R.string.voice_record)
                deleteBtn.visibility = View.VISIBLE
                saveBtn.visibility = View.VISIBLE
                centerImageView?.setImageDrawable(
                    mContext?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.ic_play_audio_icon
                        )
                    }
                )
                chronometerAudioReportAudioDuration.stop()
                chronometerAudioReportAudioDuration.base = SystemClock.elapsedRealtime()
                pauseOffset = 0
                pauseOffset = SystemClock.elapsedRealtime()-chronometerAudioReportAudioDuration.base
                stopAudioRecording()
                mActivity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            } else {
                // voice_recorded: playback ended, so the next tap plays from the start
                if (audioTextView.text.toString() == getString(R.string.voice_record) ||
                    audioTextView.text.toString() == getString(R.string.voice_recorded)) {
                    audioTextView.text = getString(R.string.review_record)
                    centerImageView?.setImageDrawable(
                        mContext?.let {
                            ContextCompat.getDrawable(
                                it,
                                R.drawable.ic_pause_audio_icon
                            )
                        }
                    )
                    // The first play creates a player for filePath. A player left paused by the
                    // branch below resumes instead.
                    if (mMediaPlayer==null){
                        startPlaying(filePath,centerImageView,audioTextView,chronometerAudioReportAudioDuration)
                    }else{
                        resumePlaying(chronometerAudioReportAudioDuration)
                    }
                } else if (audioTextView.text.toString() == getString(R.string.review_record)) {
                    // Going back to voice_record makes the next tap take the play/resume branch
                    // again.
                    audioTextView.text = getString(R.string.voice_record)
                    centerImageView?.setImageDrawable(
                        mContext?.let {
                            ContextCompat.getDrawable(
                                it,
                                R.drawable.ic_play_audio_icon
                            )
                        }
                    )
                    pausePlaying(chronometerAudioReportAudioDuration)
                } else {
                    audioRecordingPermissionMethod()
                }
            }
        }

        deleteBtn.setOnClickListener {
            dialog.dismiss()
        }

        // Writes a row from the mFileName and mFilePath fields of the last recording. Its duration
        // runs from mStartingTimeMillis to this save tap.
        saveBtn.setOnClickListener {
            dialog.dismiss()
            val elapsedMillis = System.currentTimeMillis() - mStartingTimeMillis
            Log.e(
                "currenttime",
                "Activity time in milis" + System.currentTimeMillis()
            )
            mDatabase?.addRecording(
                mFileName,
                mFilePath,
                elapsedMillis,
                caseId.toString(),
                userModel?.userName
            )
            refreshAudioList()
        }

        dialog.show()
    }

    /**
     * Delegates to the host's back handling and always returns true.
     */
    override fun onBackPressed(): Boolean {
        (mContext!! as MainActivity).onBackPressed()
        return true
    }

    /**
     * Audio Recording
     */

    private fun startRecordingService() {
        // On API 28 and above the folder is "Casenginespro" inside the app-specific Downloads
        // directory; below that it is directly under the shared external storage root.
        // setFileNameAndPath builds the same folder into mFilePath, so it must exist before the
        // recorder opens the file.
        val folder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            File(
                mContext?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                "/Casenginespro"
            )
        } else {
            File(Environment.getExternalStorageDirectory().toString() + "/Casenginespro")
        }
        var success = true
        if (!folder.exists()) {
            success = folder.mkdir()
        }
        // If mkdir fails, no toast is shown and no recorder is created.
        if (success) {
            Toast.makeText(
                mContext,
                R.string.audio_report_toast_recording_start,
                Toast.LENGTH_SHORT
            ).show()
            startAudioRecording()
            // startAudioRecording nulls mRecorder when prepare or start throws an IOException, so
            // the screen is kept on only while a recording is really running.
            if (mRecorder != null) {
                mActivity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        }
    }


    /**
     * Creates a fresh player for filePath and prepares it synchronously. On an IOException it
     * releases the player, nulls the field and returns the sheet to voice_recorded with the play
     * icon, so the completion listener and screen flag are never set.
     */
    private fun startPlaying(
        filePath: String,
        centerImageView: ImageView,
        audioTextView: TextView,
        chronometerAudioReportAudioDuration: Chronometer
    ) {
        mMediaPlayer = MediaPlayer()
        try {
            mMediaPlayer?.setDataSource(filePath)
            mMediaPlayer?.prepare()
            mMediaPlayer?.setOnPreparedListener { mp -> mMediaPlayer?.start() }
            chronometerAudioReportAudioDuration.visibility = View.VISIBLE
            // The base is set to now so the chronometer counts playback time from 0:00.
            chronometerAudioReportAudioDuration.base = SystemClock.elapsedRealtime()
            chronometerAudioReportAudioDuration.start()
        } catch (e: IOException) {
            Log.e("Caseview audio play", "prepare() failed")
            mMediaPlayer?.release()
            mMediaPlayer = null
            audioTextView.text = getString(R.string.voice_recorded)
            centerImageView.setImageDrawable(
                mContext?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.ic_play_audio_icon
                    )
                }
            )
            return
        }

        // When playback ends, the label goes back to voice_recorded and stopPlaying nulls
        // mMediaPlayer, so the next tap builds a new player rather than resuming a finished one.
        mMediaPlayer?.setOnCompletionListener {
            audioTextView.text = getString(R.string.voice_recorded)
            centerImageView?.setImageDrawable(
                mContext?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.ic_play_audio_icon
                    )
                }
            )
            chronometerAudioReportAudioDuration.stop()
            chronometerAudioReportAudioDuration.base = SystemClock.elapsedRealtime()
            stopPlaying()
        }
        // Keeps the display on during playback. stopPlaying clears the flag again.
        mActivity!!.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * Records how far the chronometer had counted. For example, with base 50000 and a pause at
     * elapsedRealtime 53500, pauseOffset becomes 3500. Nothing happens when there is no player.
     */
    private fun pausePlaying(chronometerAudioReportAudioDuration: Chronometer){
        if (mMediaPlayer!=null){
            mMediaPlayer?.pause()
            pauseOffset = SystemClock.elapsedRealtime() - chronometerAudioReportAudioDuration.base
            chronometerAudioReportAudioDuration.stop()
        }
    }

    /**
     * Moves the base back by the saved offset. Resuming at 60000 with offset 3500 gives base
     * 56500, so the display continues from 0:03. The offset is then zeroed for the next pause.
     */
    private fun resumePlaying(chronometerAudioReportAudioDuration: Chronometer){
        if (mMediaPlayer != null) {
            chronometerAudioReportAudioDuration.base = SystemClock.elapsedRealtime()-pauseOffset
            pauseOffset = 0L
            chronometerAudioReportAudioDuration.start()
           mMediaPlayer?.start()
        }
    }

    /**
     * Requires a non-null mMediaPlayer because of the !! calls, so every caller checks for null
     * first. The player is stopped, reset and released, the field is nulled, and the
     * keep-screen-on flag is cleared.
     */
    private fun stopPlaying() {
        mMediaPlayer!!.stop()
        mMediaPlayer!!.reset()
        mMediaPlayer!!.release()
        mMediaPlayer = null
        mActivity!!.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * Picks a fresh path, then configures a mono AAC recorder in an MPEG-4 container to match the
     * .mp4 name. MediaRecorder needs the audio source before the output format, and the format
     * before the encoder and output file.
     */
    private fun startAudioRecording() {
        setFileNameAndPath()
        mRecorder = MediaRecorder()
        mRecorder?.setAudioSource(MediaRecorder.AudioSource.MIC)
        mRecorder?.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
        mRecorder?.setOutputFile(mFilePath)
        mRecorder?.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
        mRecorder?.setAudioChannels(1)
        try {
            mRecorder?.prepare()
            mRecorder?.start()
            // Set only after start() succeeds, so a failed start leaves the previous value in
            // place.
            mStartingTimeMillis = System.currentTimeMillis()
        } catch (e: IOException) {
            // On failure the recorder is released and nulled, and the recording sheet's ripple,
            // chronometer and label are reset to the idle voice_record state.
            Log.e(TAG, "prepare() failed" + e.printStackTrace())
            mRecorder?.release()
            mRecorder = null
            audio_record_iv?.stopRippleAnimation()
            chronometerAudioReportAudioDuration?.stop()
            audio_title_tv?.text = getString(R.string.voice_record)
        }
    }

    /**
     * Builds "HR" plus a 14-digit yyyyMMddHHmmss timestamp plus ".mp4" inside the Casenginespro
     * folder. The loop repeats while a regular file already has that path. Because the stamp has
     * one-second resolution, a clash keeps looping until the clock reaches the next second.
     */
    private fun setFileNameAndPath() {
        var f: File
        do {
            mFileName = "HR"
            val timeStamp = SimpleDateFormat("yyyyMMddHHmmss").format(Date())
            mFileName = "$mFileName$timeStamp.mp4"
            mFilePath = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val file = mContext?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                file?.absolutePath
            } else {
                Environment.getExternalStorageDirectory().absolutePath
            }
            mFilePath = "$mFilePath/Casenginespro/$mFileName"
            f = File(mFilePath)
        } while (f.exists() && !f.isDirectory)
    }

    /**
     * Stops and releases the recorder and nulls it. Any exception, including a RuntimeException
     * from MediaRecorder.stop() when almost no audio was captured or a null name hit by the !!
     * logging, goes to the catch block, which still releases and clears mRecorder.
     */
    private fun stopAudioRecording() {
        try {
            Log.e("service", mFileName!!)
            Log.e("service", mFilePath!!)
            mRecorder?.stop()
            mRecorder?.release()
            Log.e(
                "RECORDING",
                "" + getString(R.string.audio_report_toast_recording_finish) + " " + mFilePath
            )
            if (mIncrementTimerTask != null) {
                mIncrementTimerTask!!.cancel()
                mIncrementTimerTask = null
            }
            mRecorder = null
        } catch (e: Exception) {
            Log.e(TAG, "exception", e)
            mRecorder?.release()
            mRecorder = null
        }
    }

    /**
     * Only the audio rows' delete, play and send ids are handled. Taps carrying any other id do
     * nothing here.
     */
    override fun onItemClick(view: View, position: Int) {
        when (view.id) {
            R.id.delete_button -> {
                // Deletes by the stored row id rather than the position, then reloads so positions
                // match the database again.
                mDatabase?.delete(audioLists[position].id)
                refreshAudioList()
            }
            R.id.audio_play_iv -> {
                // Releases any current player first, so the new sheet starts with mMediaPlayer
                // null and plays from the chosen file.
                if (mMediaPlayer != null) {
                    stopPlaying()
                }
                val filePath = audioLists[position].filePath
                bottomSheetAudioPlayRecording(filePath!!)
            }
            R.id.audio_send_iv -> {
               // The row id and path are captured here because the upload chain finishes
               // asynchronously and needs them in its last step.
               audioId = audioLists[position].id
               fileName = audioLists[position].name
                val filePath = audioLists[position].filePath
                reqBody(filePath!!)
            }
        }
    }

    /**
     * Replaces the list contents with this case's rows from the database. caseId must be non-null
     * because of the !!. The whole list is replaced, so the adapter is told that everything
     * changed.
     */
    private fun refreshAudioList() {
        audioLists.clear()
        mDatabase?.getAllRecordingItem(caseId!!)?.let { it1 -> audioLists.addAll(it1) }
        audioRecordAdapter?.notifyDataSetChanged()
    }

    /**
     * Requests <base>/api/v1.0/<tenant>/Case/<caseId>, e.g. case 42 ends in /Case/42. LOADING
     * shows the progress bar. SUCCESS reveals the main layout and record button and binds the
     * data. ERROR shows the message, and an auth message also sends the user to login.
     */
    private fun getCaseViewData() {
        val url = CasEnginePreference.getInstance(mContext)
            .getBaseUrl("BASE_URL") + "/api/v1.0/" + CasEnginePreference.getInstance(mContext).getTenantId("TENANT_ID") + "/Case/" + caseId
        searchViewModel.getCaseViewData(
            url,"1.0", userModel?.tenantID, caseId,"","bearer "+userModel?.token
        ).observe(this, Observer {
            when (it?.status) {
                Status.SUCCESS -> {
                    binding.progressBarCaseView.visibility = View.GONE
                    binding.mainCl.visibility=View.VISIBLE
                    binding.audioRecordFloatingBtn.visibility=View.VISIBLE
                    it.data?.let { caseViewData ->
                        caseView = caseViewData
                        binding.matterNumTv.text = caseView?.matterNo
                        // caseRegistrationDate and caseTimeLines are dereferenced with !!, so the
                        // response must include both.
                        binding.registrationDateTv.text =
                            Constants.dateConverterNew1(caseViewData.caseRegistrationDate!!)
                        binding.claimsTvTv.text = caseView?.claims
                        binding.claimsAmntTv.text = caseView?.claimAmt.toString()
                        // All five lists are cleared before refilling so a repeated emission
                        // replaces the data rather than appending to it.
                        casePartiesList.clear()
                        mainCasesList.clear()
                        linkedCasesList.clear()
                        combineCasesList.clear()
                        caseTimeLinesList.clear()
                        caseTimeLinesList.addAll(caseView?.caseTimeLines!!)
                        // A section with no entries is hidden. Parties hide their whole card,
                        // while linked and combined cases also hide their titles.
                        if (caseViewData.caseParties.size > 0) {
                            casePartiesList.addAll(caseView?.caseParties!!)
                            casePartiesAdapter?.notifyDataSetChanged()
                        } else {
                            binding.propertiesCaseCv.visibility = View.GONE
                        }
                        if (caseViewData.mainCases.size > 0) {
                            mainCasesList.addAll(caseView?.mainCases!!)
                            mainCaseAdapter?.notifyDataSetChanged()
                        } else {
                            binding.mainCasesRv.visibility = View.GONE
                        }
                        if (caseViewData.linkedCases.size > 0) {
                            linkedCasesList.addAll(caseView?.linkedCases!!)
                            linkedCaseAdapter?.notifyDataSetChanged()
                        } else {
                            binding.linkedCasesRv.visibility = View.GONE
                            binding.linkedCaseTv.visibility = View.GONE
                        }
                        if (caseViewData.combinedCases.size > 0) {
                            combineCasesList.addAll(caseView?.combinedCases!!)
                            combineCaseAdapter?.notifyDataSetChanged()
                        } else {
                            binding.combinedCasesRv.visibility = View.GONE
                            binding.combinedCaseTv.visibility = View.GONE
                        }

                        // The stored app settings supply the display titles for the responsible
                        // and supervisor rows in both languages.
                        val appSetting = CasEnginePreference.getInstance(mContext)
                            .getAppSettingPreferences(mContext, "APP_SETTING")

                        // Only the language code "ar" selects the _AR fields; every other language
                        // gets the _EN fields.
                        if (LocaleHelper.getLanguage(mContext) == "ar") {
                            binding.statusTv.text = caseView?.caseStatus_AR
                            // Formatted as caseNo/year | type name; for example, case number 15
                            // with type Civil reads "15/<year> | Civil".
                            binding.caseNumTv.text = caseView?.caseNo + "/" + caseView?.year + " | " + caseView?.caseTypeName_AR
                            binding.clientNameTv.text = caseView?.clientName_AR
                            binding.officeTv.text = caseView?.officeName_AR
                            binding.practiceAreaTv.text = caseView?.departmentName_AR
                            binding.descriptionTv.text = caseView?.matterDescription_AR
                            binding.locationTv.text = caseView?.locationName_AR
                            binding.categoryTv.text = caseView?.categoryName_AR
                            binding.judicatureTv.text = caseView?.judicatureName_AR
                            binding.responsibleTv.text = caseView?.responsibleName_AR
                            binding.responsibleTitleTv.text = appSetting?.responsibleAlias_AR
                            binding.supervisorTv.text = caseView?.supervisorName_AR
                            binding.supervisorTitleTv.text = appSetting?.supervisorAlias_AR
                            binding.caseSummaryTv.text = caseView?.caseSummary_AR
                            binding.noteTv.text = caseView?.notes_AR
                        } else {
                            binding.statusTv.text = caseView?.caseStatus_EN
                            binding.caseNumTv.text = caseView?.caseNo + "/" + caseView?.year + " | " + caseView?.caseTypeName_EN
                            binding.clientNameTv.text = caseView?.clientName_EN
                            binding.officeTv.text = caseView?.officeName_EN
                            binding.practiceAreaTv.text = caseView?.departmentName_EN
                            binding.descriptionTv.text = caseView?.matterDescription_EN
                            binding.locationTv.text = caseView?.locationName_EN
                            binding.categoryTv.text = caseView?.categoryName_EN
                            binding.judicatureTv.text = caseView?.judicatureName_EN
                            binding.responsibleTv.text = caseView?.responsibleName_EN
                            binding.responsibleTitleTv.text = appSetting?.responsibleAlias_EN
                            binding.supervisorTv.text = caseView?.supervisorName_EN
                            binding.supervisorTitleTv.text = appSetting?.supervisorAlias_EN
                            binding.caseSummaryTv.text = caseView?.caseSummary_EN
                            binding.noteTv.text = caseView?.notes_EN
                        }
                    }
                }
                Status.LOADING -> {
                    binding.progressBarCaseView.visibility = View.VISIBLE
                }
                Status.ERROR -> {
                    binding.progressBarCaseView.visibility = View.GONE
                    // The auth message is matched by its text. Only here does an auth error also
                    // route the user back to login.
                    if (it.message.equals(getString(R.string.auth_str))) {
                        Toast.makeText(mContext, R.string.auth_str, Toast.LENGTH_SHORT).show()
                        Constants.goToLogin(mActivity!!)
                    } else {
                        Toast.makeText(mContext, it.message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        })
    }

    /**
     * Hands the raw result to EasyPermissions, which calls onPermissionsGranted and
     * onPermissionsDenied on this fragment.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Request code 102 comes from audioRecordingPermissionMethod. EasyPermissions reports even a
     * partial grant here, so hasCameraPermission checks that the whole set is now held before
     * retrying, and the retry then takes the recording branch.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        when (requestCode) {
            102 -> {
                if (hasCameraPermission()){
                    Log.e("CaseViewActivity","permission granted")
                    audioRecordingPermissionMethod()
                }else{
                    Constants.showCustomToast(mActivity, getString(R.string.you_have_denied_some_permission))
                }
            }
        }
    }

    /**
     * A permanently denied permission opens the app settings dialog, because the system will no
     * longer prompt for it. Otherwise only a toast is shown.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {

            Constants.showCustomToast(mActivity,  getString(R.string.permission_denied_str))
            if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
                AppSettingsDialog.Builder(this).build().show()
            } else {
                Constants.showCustomToast(mActivity, getString(R.string.you_have_denied_some_permission))
            }

    }

    override fun onRationaleAccepted(requestCode: Int) {

    }

    override fun onRationaleDenied(requestCode: Int) {

    }

    /**
     * True only when every permission in Constants.AUDIO_FILE_STORAGE is granted.
     */
    private fun hasCameraPermission(): Boolean {
        return EasyPermissions.hasPermissions(mContext!!, *Constants.AUDIO_FILE_STORAGE)
    }

    /**
     * With permissions held, the recording sheet is put into its recording state: label, ripple
     * (which the tap handler reads as "recording"), and chronometer from zero. The recording
     * itself then starts. Without them, request code 102 is used so onPermissionsGranted can call
     * back into this method.
     */
    private fun audioRecordingPermissionMethod(){
        if (hasCameraPermission()) {
            audio_title_tv?.text = getString(R.string.recording_now)
            audio_record_iv?.startRippleAnimation()
            chronometerAudioReportAudioDuration?.visibility = View.VISIBLE
            chronometerAudioReportAudioDuration?.base = SystemClock.elapsedRealtime()
            chronometerAudioReportAudioDuration?.start()
            startRecordingService()
        }else{
            EasyPermissions.requestPermissions(this, getString(R.string.app_permission_msg_audio), 102, *Constants.AUDIO_FILE_STORAGE)
        }
    }


    /**
     * upload start
     */
    private fun reqBody(filePath: String) {
        // folderName is the current epoch milliseconds plus "_Recording". The extension is taken
        // from the last dot, dot included, so paths from setFileNameAndPath give ".mp4".
        folderName = Calendar.getInstance().timeInMillis.toString() + "_Recording"
        audioFilePath = filePath
        contentType = Constants.getMimeType(audioFilePath, mContext!!)
        extensionName = audioFilePath.substring(audioFilePath.lastIndexOf("."))

        Log.e("CVAudioUpload", "folderName=" + folderName)
        Log.e("CVAudioUpload", "audioFilePath=" + audioFilePath)
        Log.e("CVAudioUpload", "contentType=" + contentType)
        Log.e("CVAudioUpload", "extensionName=" + extensionName)

        val file = File(filePath)
        // Every part is sent as multipart/form-data. The file part uses the file's own name under
        // the field "file".
        val reqFile = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        val body = MultipartBody.Part.createFormData("file", file.name, reqFile)
        val tenantId = RequestBody.create(
            MediaType.parse("multipart/form-data"),
            CasEnginePreference.getInstance(mContext).getTenantIdUrl("TENANT_ID_URL")
        )
        val relativePath = RequestBody.create(MediaType.parse("multipart/form-data"), folderName)
        val userFolder = RequestBody.create(MediaType.parse("multipart/form-data"), "Recording")
        val type = RequestBody.create(MediaType.parse("multipart/form-data"), "audio/mp4")
        val fileNameNew = RequestBody.create(MediaType.parse("multipart/form-data"), extensionName.toString())
        // If Constants.getMimeType yields null or empty, nothing is sent and no message is shown.
        if (!folderName.isNullOrEmpty() && !contentType.isNullOrEmpty() && !extensionName.isNullOrEmpty()) {
            if (BaseActivity.isNetworkAvailable(mContext!!)) {
                // Arguments are positional: fileNameNew (the extension) fills extension, type
                // fills body, userFolder fills body1 and relativePath fills body2.
                uploadAttachment(
                    body,
                    fileNameNew,
                    type,
                    tenantId,
                    userFolder,
                    relativePath
                )
            } else {
                BaseActivity.showNetworkUnavailableError(mContext)
            }
        }
    }

    /**
     * First upload step: the multipart request to the fixed upload endpoint. Only a SUCCESS whose
     * msg is exactly "Done" moves on to uploadTempAttachment. Any other msg just hides the
     * progress bar. Errors show a toast without redirecting to login.
     */
    private fun uploadAttachment(
        file: MultipartBody.Part,
        extension: RequestBody,
        body: RequestBody,
        tenantId: RequestBody,
        body1: RequestBody,
        body2: RequestBody
    ) {

        searchViewModel.uploadImageAttachmentPartMap(
            "https://uploads.example/api/FileUpload/SaveFileIntoTemp",
            file,extension,body,tenantId,body1,body2
        ).observe(this, Observer {
            when (it?.status) {
                Status.SUCCESS -> {
                    binding.progressBarCaseView.visibility = View.GONE
                    it.data?.let { caseViewData ->
                        if (caseViewData.msg == "Done") {
                            if (BaseActivity.isNetworkAvailable(mContext!!)) {
                                uploadTempAttachment()
                            } else {
                                BaseActivity.showNetworkUnavailableError(mContext)
                            }
                        }
                    }
                }
                Status.LOADING -> {
                    binding.progressBarCaseView.visibility = View.VISIBLE
                }
                Status.ERROR -> {
                    binding.progressBarCaseView.visibility = View.GONE
                    if (it.message.equals(getString(R.string.auth_str))) {
                        Toast.makeText(mContext, R.string.auth_str, Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(mContext, it.message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        })
    }

    /**
     * Builds the bean for the second step. The size is whole kilobytes by integer division, so
     * 5000 bytes gives 4. folderName and the "Recording" folder repeat the values sent in the
     * multipart step.
     */
    private fun getTempFileUploadBean(): TempFileUploadBean {
        val file = File(audioFilePath)
        val myFile = file.name
        val lengthInKb = file.length() / 1024
        val myStr = lengthInKb.toString()
        val myInt = Integer.parseInt(myStr)
        Log.e("filesize", myInt.toString())
        return TempFileUploadBean(
            myFile,
            myInt.toString(),
            "audio/mp4",
            myFile,
            folderName,
            "Recording",
            "new",
            "0",
            CasEnginePreference.getInstance(mContext).getTenantIdUrl("TENANT_ID_URL")
        )
    }

    /**
     * Builds the body for the third step with caseId, the current device-local time as
     * yyyy-MM-dd'T'HH:mm:ss with no offset, the file name twice, the "Recording" folder and
     * folderName. Locale.US keeps the digits ASCII even when the app runs in Arabic. The size
     * computed here is only logged.
     */
    private fun getAudioFileUploadBean(): AudioFileAttachmentFileDataClass {
        val file = File(audioFilePath)
        val myFile = file.name
        val lengthInKb = file.length() / 1024
        val myStr = lengthInKb.toString()
        val myInt = Integer.parseInt(myStr)
        Log.e("filesize", myInt.toString())
        val today = Calendar.getInstance().time
        val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        val todayString = df.format(today)
        Log.e("todayString", "today date=$todayString")
        return AudioFileAttachmentFileDataClass(caseId,todayString, myFile,myFile, "Recording", folderName)
    }

    /**
     * Second step: posts the temp-file bean to <base>/api/v1.0/<tenant>/Attachment/TempFileUpload.
     * Any SUCCESS with a non-null body moves on to uploadAudioFileAttachment; the body's contents
     * are not checked.
     */
    private fun uploadTempAttachment() {
        val url = CasEnginePreference.getInstance(mContext).getBaseUrl("BASE_URL") + "/api/v1.0/" + CasEnginePreference.getInstance(mContext).getTenantId(
            "TENANT_ID") + "/Attachment/TempFileUpload"
        searchViewModel.tempFileUpload(url,"1.0", userModel?.tenantID,getTempFileUploadBean(),"bearer "+userModel?.token
        ).observe(this, Observer {
            when (it?.status) {
                Status.SUCCESS -> {
                    binding.progressBarCaseView.visibility = View.GONE
                    it.data?.let { tempFileUploadData ->
                        if (BaseActivity.isNetworkAvailable(mContext!!)) {
                            uploadAudioFileAttachment()
                        } else {
                            BaseActivity.showNetworkUnavailableError(mContext)
                        }
                    }
                }
                Status.LOADING -> {
                    binding.progressBarCaseView.visibility = View.VISIBLE
                }
                Status.ERROR -> {
                    binding.progressBarCaseView.visibility = View.GONE
                    if (it.message.equals(getString(R.string.auth_str))) {
                        Toast.makeText(mContext, R.string.auth_str, Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(mContext, it.message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        })
    }
    /**
     * Last step: posts the recording bean to <base>/api/v1.0/<tenant>/Case/AudioRecording. Only a
     * true status in the response counts as done; false shows a generic toast and keeps the local
     * file and row.
     */
    private fun uploadAudioFileAttachment() {
        val url = CasEnginePreference.getInstance(mContext).getBaseUrl("BASE_URL") + "/api/v1.0/" + CasEnginePreference.getInstance(mContext).getTenantId(
            "TENANT_ID") + "/Case/AudioRecording"
        searchViewModel.audioFileUpload(url,"1.0", userModel?.tenantID,getAudioFileUploadBean(),"bearer "+userModel?.token
        ).observe(this, Observer {
            when (it?.status) {
                Status.SUCCESS -> {
                    binding.progressBarCaseView.visibility = View.GONE
                    it.data?.let { commonDataClass ->
                     if (commonDataClass.status){
                         // After the server confirms, the local file and the database row for
                         // audioId are both removed and the list is reloaded. This way a sent
                         // recording no longer shows up and cannot be sent twice from this list.
                         val file=File(audioFilePath)
                         file.delete()
                         audioId?.toInt()?.let { it1 -> mDatabase?.delete(it1) }
                         refreshAudioList()
                         Toast.makeText(mContext, getString(R.string.file_upload_msg), Toast.LENGTH_SHORT).show()
                     }else{
                         Toast.makeText(mContext, "Something went wrong!", Toast.LENGTH_SHORT).show()
                     }
                    }
                }
                Status.LOADING -> {
                    binding.progressBarCaseView.visibility = View.VISIBLE
                }
                Status.ERROR -> {
                    binding.progressBarCaseView.visibility = View.GONE
                    if (it.message.equals(getString(R.string.auth_str))) {
                        Toast.makeText(mContext, R.string.auth_str, Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(mContext, it.message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        })
    }
}
