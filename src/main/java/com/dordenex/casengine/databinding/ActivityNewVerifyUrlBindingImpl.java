/*
 * Keeps the company URL field and the view model's email LiveData in step in both directions.
 * Model-to-view changes arrive through setVerifyViewModel or through the LiveData observer
 * registered in executeBindings. Each sets a bit in mDirtyFlags and requests a rebind, and
 * executeBindings later reads and clears those bits to decide what to update. View-to-model
 * changes flow through an inverse listener that writes the edited text into the LiveData. Every
 * method here reads or writes mDirtyFlags only inside synchronized(this).
 */
package com.dordenex.casengine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dordenex.casengine.R;
import com.dordenex.casengine.viewmodel.VerifyUrlViewModel;

public class ActivityNewVerifyUrlBindingImpl extends ActivityNewVerifyUrlBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slots 0 and 1, the
        // root and the URL field, are not listed because they are found through their binding
        // tags, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.comp_logo_iv, 2);
        sViewsWithIds.put(R.id.welcome_tv, 3);
        sViewsWithIds.put(R.id.sign_in_msg_tv, 4);
        sViewsWithIds.put(R.id.scan_qr_rl, 5);
        sViewsWithIds.put(R.id.buttonVerifyUrlSubmit, 6);
        sViewsWithIds.put(R.id.scan_info_iv, 7);
        sViewsWithIds.put(R.id.reg_user_txt, 8);
        sViewsWithIds.put(R.id.req_demo_txt, 9);
        sViewsWithIds.put(R.id.imageButtonLoginWhatsAppChat, 10);
        sViewsWithIds.put(R.id.progressBarVerifyUrl, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Writes the edited company URL text back into verifyViewModel.email
    private InverseBindingListener editTextVerifyUrlCompanyUrlandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(editTextVerifyUrlCompanyUrl);
            VerifyUrlViewModel verifyViewModel = mVerifyViewModel;
            // Because of both null checks, edits made before a model with an email LiveData is set
            // are not stored anywhere.
            if (verifyViewModel != null) {
                MutableLiveData<String> verifyViewModelEmail = verifyViewModel.getEmail();
                if (verifyViewModelEmail != null) {
                    verifyViewModelEmail.setValue(text);
                }
            }
        }
    };

    public ActivityNewVerifyUrlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array: the root, the URL field and the ten ids in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityNewVerifyUrlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each bindings index must match the slot that sViewsWithIds gives that view, or the casts
        // below fail.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.editTextVerifyUrlCompanyUrl.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the instance initializers, so it replaces the all-ones starting value of
        // mDirtyFlags with only 0x4 before the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means rebind everything, including attaching the text watcher. Bit 0x2
                // marks a new view model, and bit 0x1 marks a change inside the email LiveData.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable handled here. Any other id returns false, so the caller knows
        // it was not applied.
        if (1 == variableId) {
            setVerifyViewModel((com.dordenex.casengine.viewmodel.VerifyUrlViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVerifyViewModel(@Nullable com.dordenex.casengine.viewmodel.VerifyUrlViewModel VerifyViewModel) {
        this.mVerifyViewModel = VerifyViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the email LiveData registered in executeBindings. A true result tells
                // the base class that a rebind is needed.
                return onChangeVerifyViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVerifyViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> VerifyViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change that arrives while the views
        // are being updated therefore sets fresh bits for another pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordenex.casengine.viewmodel.VerifyUrlViewModel verifyViewModel = mVerifyViewModel;
        java.lang.String verifyViewModelEmailGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> verifyViewModelEmail = null;

        // 0x7 covers all three bits, so any change re-reads the email. For example,
        // setVerifyViewModel alone gives 0x2, and 0x2 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (verifyViewModel != null) {
                    // read verifyViewModel.email
                    verifyViewModelEmail = verifyViewModel.getEmail();
                }
                // Runs even when the model or its email is null, so the observer on a previous
                // model's LiveData is dropped when the model is cleared or replaced.
                updateLiveDataRegistration(0, verifyViewModelEmail);


                if (verifyViewModelEmail != null) {
                    // read verifyViewModel.email.getValue()
                    verifyViewModelEmailGet = verifyViewModelEmail.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText leaves the field alone when the text is already
            // equal. This stops the inverse listener's write from looping back into the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextVerifyUrlCompanyUrl, verifyViewModelEmailGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only a full rebind (bit 0x4) installs this watcher, so it is attached once and not
            // on every email change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextVerifyUrlCompanyUrl, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextVerifyUrlCompanyUrlandroidTextAttrChanged);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
