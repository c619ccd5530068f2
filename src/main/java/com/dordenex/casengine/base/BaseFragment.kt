/*
 * Provides a base fragment that inflates its view binding through the constructor-supplied inflate
 * function and runs subclass hooks at fixed lifecycle points. getIntentValues runs in onCreate,
 * while setValues and click registration run in onViewCreated once the binding exists. The host
 * activity is captured in onAttach and cleared in onDetach. Rx disposables collected through
 * subscribe are disposed on every onStop.
 */
package com.dordenex.casengine.base

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.dordenex.casengine.utils.ClickUtils
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseFragment<VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : Fragment(), CoreFragmentInterface, View.OnClickListener {

    private var _binding: VB? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * outside that window.
     */
    val binding get()  = _binding!!

    val subscriptions = CompositeDisposable()

    var mPackageManager: PackageManager? = null
    var mActivity: FragmentActivity? = null

    var mContext: Context? = null

    var baseActivityInstance: BaseActivity<VB>? = null
    private var attachedActivity: AppCompatActivity? = null

    var savedInstanceState: Bundle? = null
        private set

    /**
     * Returns the same disposable after adding it, so calls can be chained;
     * CompositeDisposable.clear in onStop disposes it but leaves the container usable for the next
     * start.
     */
    fun subscribe(disposable: Disposable) = disposable.also { subscriptions.add(it) }

    /**
     * implement as required
     */
    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mContext = context
        // onAttach runs before onCreate, so attachedActivity is already set at this point.
        mActivity = attachedActivity
        mPackageManager = mContext?.packageManager
        getIntentValues()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.savedInstanceState = savedInstanceState
        setValues()
        val registerClickListener = registerClickListener()

        if (registerClickListener != null && registerClickListener.isNotEmpty())
            registerClickListener.let {
                ClickUtils.setClickListener(it, this)
            }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be an AppCompatActivity; any other context makes this cast throw.
        attachedActivity = context as AppCompatActivity?
    }

    override fun onDetach() {
        super.onDetach()
        attachedActivity = null
    }

    fun getBaseActivity() : AppCompatActivity? = attachedActivity

    override fun onStop() {
        super.onStop()
        subscriptions.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy while the fragment instance itself may
        // live on, for example on the back stack.
        _binding = null
    }
    override fun getIntentValues() {}

}
