/*
 * Drives the views of a form screen from a FormsViewModel's LiveData fields and turns taps on
 * those views into view model calls. Each observed LiveData has a slot from 0 to 12. When one
 * changes, onFieldChange sets the matching bit in mDirtyFlags and the library schedules a pass.
 * executeBindings then takes the flags and clears them under the lock, and reruns only the blocks
 * whose mask shares a bit with them. invalidateAll and setVariable set the full-rebind bit, which
 * every mask contains, so the first pass and any new view model refresh every view and attach the
 * click and text listeners. Clicks arrive in _internalCallbackOnClick with the source id given to
 * each OnClickListener, and typed comment text flows back through taggedHandler.
 */
package app.ui.binding

import androidx.databinding.adapters.TextViewBindingAdapter

import app.ui.progress.ProgressBarObserver
import app.ui.progress.setResolvedText
import app.ui.progress.setVisibilityFromLiveData
import app.ui.progress.setVisibleIfHasValue
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ContentLoadingProgressBar
import com.zenvonor.hr.generated.callback.OnClickListener
import com.google.android.material.button.MaterialButton
import com.zenvonor.hr.R
import com.zenvonor.hr.forms.FormsViewModel
import com.zenvonor.hr.model.SurveyCategoryModel
import com.zenvonor.hr.model.SurveyType
import com.zenvonor.hr.ui.text.ResourceText
import com.zenvonor.hr.ui.views.inputfield.TextInputField
import app.support.findActivity
import app.support.observeInstead
import events.Event
import androidx.databinding.InverseBindingListener
import input.InputFieldBindings

/**
 * The primary constructor takes the slot array filled by mapBindings and hands its views to
 * FormScreenBinding by fixed index. Indices 15 to 26 are the views listed in sViewsWithIds; the
 * rest are the tagged views whose tags init clears.
 */
class SurveyFormBinding private constructor(root: View, bindings: Array<Any?>) :
    FormScreenBinding(null, root, bindings[11] as MaterialButton, bindings[10] as TextView, bindings[9] as TextView, bindings[22] as FrameLayout, bindings[8] as TextInputField, bindings[5] as TextView, bindings[20] as TextView, bindings[19] as TextView, bindings[3] as ConstraintLayout, bindings[4] as ImageView, bindings[14] as MaterialButton, bindings[12] as LinearLayout, bindings[6] as LinearLayout, bindings[7] as TextView, bindings[13] as MaterialButton, bindings[2] as ContentLoadingProgressBar, bindings[21] as LinearLayout, bindings[15] as Toolbar, bindings[1] as TextView, bindings[16] as TextView),
    OnClickListener.Listener {

    /**
     * Scans the view tree into a 27-slot array, one slot for each index from 0 to 26 used by the
     * primary constructor and sViewsWithIds.
     */
    constructor(view: View) : this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 27, null, sViewsWithIds))

    /**
     * The inverse side of the comment field's two-way binding: typed text goes back into
     * formViewModel.commentText.
     */
    @JvmField
    val taggedHandler = InverseBindingListener {
        val typed = inputField.text
        val commentText = formViewModel?.commentText
        // Only a MutableLiveData can take the write; if commentText is null or read-only, the
        // typed text is dropped. A write marks slot 4 (bit 16) dirty, and the next pass feeds the
        // value through InputFieldBindings.setText.
        if (commentText is androidx.lifecycle.MutableLiveData<*>) {
            (commentText as androidx.lifecycle.MutableLiveData<String?>).setValue(typed)
        }
    }

    /**
     * Holds one bit per observed slot plus bit 14 for a full rebind. It starts with every bit set,
     * but init replaces that with the full-rebind bit. Every read and write of it goes through
     * synchronized(this).
     */
    @JvmField
    var mDirtyFlags = -1L

    /**
     * Each listener's id comes back as sourceId in _internalCallbackOnClick. executeBindings wires
     * them as 1 iconImage, 2 footerLayout, 3 submitButton, 4 buttonsLayout, 5 secondaryButton and
     * 6 cancelButton.
     */
    @JvmField
    val mCloseListener = OnClickListener(this, 1)

    @JvmField
    val mCommentListener = OnClickListener(this, 5)

    @JvmField
    val mSkipListener = OnClickListener(this, 2)

    @JvmField
    val mRatingListener = OnClickListener(this, 3)

    @JvmField
    val mCancelListener = OnClickListener(this, 6)

    @JvmField
    val mDontEvaluateListener = OnClickListener(this, 4)

    /**
     * These hold the detach handles returned by observeInstead for the progress bar's two
     * observers. Each pass hands the stored handle back in and keeps the new one.
     */
    private var detachTotalText: (() -> Unit)? = null
    private var detachDisplayIndex: (() -> Unit)? = null

    init {
        submitButton.setTag(null)
        titleText.setTag(null)
        subtitleText.setTag(null)
        inputField.setTag(null)
        labelText.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        contentLayout.setTag(null)
        iconImage.setTag(null)
        cancelButton.setTag(null)
        buttonsLayout.setTag(null)
        footerLayout.setTag(null)
        helperText.setTag(null)
        secondaryButton.setTag(null)
        progressBar.setTag(null)
        endText.setTag(null)
        setRootTag(root)
        // invalidateAll() sets only the full-rebind bit and schedules a pass, so the listeners are attached on
        // the first executeBindings() run.
        invalidateAll()
    }

    override fun executeBindings() {
        val flags: Long
        // The flags are copied and cleared under the lock, so a change flagged while this pass
        // runs stays set and starts the next pass instead of being lost.
        synchronized(this) {
            flags = mDirtyFlags
            mDirtyFlags = 0L
        }

        // Bits 0-12 mark the observed view model fields, bit 14 a full rebind.
        val vm = formViewModel
        var categoryName: String? = null
        var commentValue: String? = null
        var nextButtonText: ResourceText? = null
        var saveEnabled = false
        var progressTextValue: String? = null
        // 32767 covers bits 0 to 14. Each mask below is one source bit plus bits 13 and 14; for
        // example, 24577 = 1 + 8192 + 16384, so a categoryLive change or a full rebind reruns the
        // first block.
        if (flags and 32767L != 0L) {
            if (flags and 24577L != 0L) {
                // With a null vm every source below reads as null. The slot is registered with
                // null, so no earlier LiveData stays attached there, and the views receive null
                // values.
                val categoryLive = vm?.categoryLive
                // The slot numbers passed to updateLiveDataRegistration match the localFieldId cases in onFieldChange, which maps slot
                // n to bit 1 shl n.
                updateLiveDataRegistration(0, categoryLive)
                val category = categoryLive?.getValue() as SurveyCategoryModel?
                categoryName = category?.name
            }
            if (flags and 24578L != 0L) {
                val displayIndexLive = vm?.displayIndexLive
                updateLiveDataRegistration(1, displayIndexLive)
                displayIndexLive?.getValue() as Int?
            }
            if (flags and 24580L != 0L) {
                val warningVisibleLive = vm?.warningVisibleLive
                updateLiveDataRegistration(2, warningVisibleLive)
                warningVisibleLive?.getValue() as Int?
            }
            if (flags and 24584L != 0L) {
                val previousVisibleLive = vm?.previousVisibleLive
                updateLiveDataRegistration(3, previousVisibleLive)
                previousVisibleLive?.getValue() as Int?
            }
            if (flags and 24592L != 0L) {
                val commentText = vm?.commentText
                updateLiveDataRegistration(4, commentText)
                commentValue = commentText?.getValue() as String?
            }
            if (flags and 24608L != 0L) {
                val nextButtonTextLive = vm?.nextButtonTextLive
                updateLiveDataRegistration(5, nextButtonTextLive)
                nextButtonText = nextButtonTextLive?.getValue() as ResourceText?
            }
            if (flags and 24640L != 0L) {
                val commentBoxVisibilityLive = vm?.commentBoxVisibilityLive
                updateLiveDataRegistration(6, commentBoxVisibilityLive)
                commentBoxVisibilityLive?.getValue() as Int?
            }
            if (flags and 24704L != 0L) {
                val nextVisibleLive = vm?.nextVisibleLive
                updateLiveDataRegistration(7, nextVisibleLive)
                nextVisibleLive?.getValue() as Int?
            }
            if (flags and 24832L != 0L) {
                // statusLazy is a Lazy, so reading value here creates the status LiveData the
                // first time this block runs with a view model.
                val statusLive = if (vm != null) vm.statusLazy.value else null
                updateLiveDataRegistration(8, statusLive)
                // safeUnbox turns a null status into false, which leaves secondaryButton disabled
                // until the status holds true.
                saveEnabled = androidx.databinding.ViewDataBinding.safeUnbox(statusLive?.getValue() as Boolean?)
            }
            if (flags and 25088L != 0L) {
                val commentingVisibleLive = vm?.commentingVisibleLive
                updateLiveDataRegistration(9, commentingVisibleLive)
                commentingVisibleLive?.getValue() as Int?
            }
            if (flags and 25600L != 0L) {
                val progressTextLive = vm?.progressTextLive
                updateLiveDataRegistration(10, progressTextLive)
                progressTextValue = progressTextLive?.getValue() as String?
            }
            if (flags and 26624L != 0L) {
                val completedLive = vm?.completedLive
                updateLiveDataRegistration(11, completedLive)
                completedLive?.getValue() as Int?
            }
            if (flags and 28672L != 0L) {
                val totalTextLive = vm?.totalTextLive
                updateLiveDataRegistration(12, totalTextLive)
                totalTextLive?.getValue() as Int?
            }
        }
        // The label is resolved against the resources only when bit 5 or a rebind is set. A null
        // nextButtonText leaves it null, and setText then shows empty text.
        val nextButtonLabel: String? =
            if (flags and 24608L != 0L) {
                val resources = root.context.resources
                nextButtonText?.resolve(resources)
            } else {
                null
            }
        // submitButton's visibility follows the comment: setVisibleIfHasValue gets the same value
        // that is written into inputField.
        if (flags and 24592L != 0L) {
            submitButton.setVisibleIfHasValue(commentValue)
            InputFieldBindings.setText(inputField, commentValue)
        }
        // Listeners are set only on the full-rebind bit. They are the same objects on every pass,
        // so later partial passes skip this block.
        if (flags and 16384L != 0L) {
            submitButton.setOnClickListener(mRatingListener)
            InputFieldBindings.setInputListener(inputField, taggedHandler)
            iconImage.setOnClickListener(mCloseListener)
            cancelButton.setOnClickListener(mCancelListener)
            buttonsLayout.setOnClickListener(mDontEvaluateListener)
            footerLayout.setOnClickListener(mSkipListener)
            secondaryButton.setOnClickListener(mCommentListener)
        }
        if (flags and 24640L != 0L) {
            titleText.setVisibilityFromLiveData(vm?.commentBoxVisibilityLive)
            subtitleText.setVisibilityFromLiveData(vm?.commentBoxVisibilityLive)
        }
        if (flags and 25088L != 0L) {
            inputField.setVisibilityFromLiveData(vm?.commentingVisibleLive)
        }
        if (flags and 24577L != 0L) {
            TextViewBindingAdapter.setText(labelText, categoryName)
        }
        if (flags and 26624L != 0L) {
            contentLayout.setVisibilityFromLiveData(vm?.completedLive)
        }
        if (flags and 24608L != 0L) {
            TextViewBindingAdapter.setText(cancelButton, nextButtonLabel)
        }

        if (flags and 24704L != 0L) {
            buttonsLayout.setVisibilityFromLiveData(vm?.nextVisibleLive)
        }

        if (flags and 24584L != 0L) {
            footerLayout.setVisibilityFromLiveData(vm?.previousVisibleLive)
        }
        if (flags and 24580L != 0L) {
            helperText.setVisibilityFromLiveData(vm?.warningVisibleLive)
        }

        if (flags and 24832L != 0L) {
            secondaryButton.setEnabled(saveEnabled)
        }

        if (flags and 28672L != 0L) {
            // findActivity supplies the owner for the observer. This block runs on a totalTextLive
            // change or a rebind, and the next one on a displayIndexLive change, so each replaces
            // only its own observer.
            val owner = progressBar.findActivity()
            val totalTextLive = vm?.totalTextLive
            detachTotalText = totalTextLive.observeInstead(owner, ProgressBarObserver(progressBar, 0), detachTotalText)
        }
        if (flags and 24578L != 0L) {
            val owner = progressBar.findActivity()
            val displayIndexLive = vm?.displayIndexLive
            detachDisplayIndex = displayIndexLive.observeInstead(owner, ProgressBarObserver(progressBar, 1), detachDisplayIndex)
        }
        if (flags and 25600L != 0L) {
            endText.setResolvedText(progressTextValue)
        }
    }

    /**
     * Returns true while any bit, including the full-rebind bit, is waiting for executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This overwrites the flags instead of ORing them. Bit 14 is in every mask, so any
            // pending source bits are rebound anyway.
            mDirtyFlags = 16384L
        }
        requestRebind()
    }

    /**
     * The library calls this when the LiveData registered in slot localFieldId changes. Slot n
     * sets bit 1 shl n; for example, slot 10 (progressTextLive) sets 1024. Returning true asks for
     * a rebind. Only fieldId 0, a change of the whole value, counts; any other fieldId, or a slot
     * outside 0 to 12, returns false and marks nothing.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                if (fieldId != 0) {
                    return false
                }

                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 1L
                }
                return true
            }

            1 -> {
                if (fieldId != 0) {
                    return false
                }

                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 2L
                }
                return true
            }

            2 -> {
                if (fieldId != 0) {
                    return false
                }

                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 4L
                }
                return true
            }

            3 -> {
                if (fieldId != 0) {
                    return false
                }

                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 8L
                }
                return true
            }

            4 -> {
                if (fieldId != 0) {
                    return false
                }

                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 16L
                }
                return true
            }

            5 -> {
                if (fieldId != 0) {
                    return false
                }

                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 32L
                }
                return true
            }

            6 -> {
                if (fieldId != 0) {
                    return false
                }

                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 64L
                }
                return true
            }

            7 -> {
                if (fieldId != 0) {
                    return false
                }

                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 128L
                }
                return true
            }

            8 -> {
                if (fieldId != 0) {
                    return false
                }

                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 256L
                }
                return true
            }

            9 -> {
                if (fieldId != 0) {
                    return false
                }

                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 512L
                }
                return true
            }

            10 -> {
                if (fieldId != 0) {
                    return false
                }

                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 1024L
                }
                return true
            }

            11 -> {
                if (fieldId != 0) {
                    return false
                }

                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 2048L
                }
                return true
            }

            12 -> {
                if (fieldId != 0) {
                    return false
                }

                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 4096L
                }
                return true
            }
        }
        return false
    }

    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        val vm = formViewModel
        // Source ids match the ClickListener ids above: 1 close, 2 skip, 4 don't-evaluate, 6 the action button.
        when (sourceId) {
            // The tap event, named after the form type, is sent only when a current form exists.
            // completedLive is set to GONE in every case, and contentLayout follows it through its
            // visibility binding.
            1 -> {
                if (vm == null) {
                    return
                }
                val navigator = vm.navigator
                if (vm.isCurrentFormInitialized()) {
                    when (vm.currentForm.type) {
                        SurveyType.SURVEY -> navigator.onBundleEnd(
                            null,
                            "survey_closeHeader_tap"
                        )

                        SurveyType.FEEDBACK -> navigator.onBundleEnd(
                            null,
                            "feedback_closeHeader_tap"
                        )
                    }
                }
                vm.completedLive.setValue(View.GONE)
            }

            // Skip and don't-evaluate do the same thing: advance past the question unanswered and post Event(true) to
            // errorLive. Without a current form, neither does anything.
            2 -> {
                if (vm == null) {
                    return
                }
                if (vm.isCurrentFormInitialized()) {
                    FormsViewModel.moveToNextQuestion(vm, true)
                    vm.errorLive.setValue(Event(true))
                }
            }

            4 -> {
                if (vm == null) {
                    return
                }
                if (vm.isCurrentFormInitialized()) {
                    FormsViewModel.moveToNextQuestion(vm, true)
                    vm.errorLive.setValue(Event(true))
                }
            }

            // The action button: Next, or Submit on the last question.
            6 -> {
                if (vm == null) {
                    return
                }
                // This calls moveToNextQuestion without the true argument and without checking
                // isCurrentFormInitialized.
                FormsViewModel.moveToNextQuestion(vm)
            }
        }
    }

    /**
     * Only the formViewModel id is accepted. A new view model triggers invalidateAll, so every
     * block rebinds and each slot is registered against the new view model's LiveData. Any other
     * id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (com.zenvonor.hr.BR.formViewModel == variableId) {
            this.formViewModel = variable as FormsViewModel?
            invalidateAll()
            return true
        }
        return false
    }

    companion object {
        /**
         * This maps views that have ids but no binding expression to slots 15 to 26 of the array
         * built by mapBindings. The constructor reads several of these, such as toolbar at 15 and
         * toolbar_title at 16.
         */
        @JvmField
        val sViewsWithIds = SparseIntArray().apply {
            put(R.id.toolbar, 15)
            put(R.id.toolbar_title, 16)
            put(R.id.containerScroll, 17)
            put(R.id.skip_text, 18)
            put(R.id.indicator_title, 19)
            put(R.id.indicator_description, 20)
            put(R.id.question_element_container, 21)
            put(R.id.comment_section_background, 22)
            put(R.id.barrier, 23)
            put(R.id.dont_evaluate_text, 24)
            put(R.id.space, 25)
            put(R.id.buttonsLayout, 26)
        }
    }

}
