/*
 * Binds the sign-in screen's three buttons to a LoginSelectionViewModel. The model's saml, google
 * and login LiveData flags are registered in slots 0, 1 and 2; a change arrives in onFieldChange
 * and sets dirty bit 1, 2 or 4. Setting the model calls invalidateAll, which sets 16.
 * executeBindings re-reads only the flags whose bit or 16 is set, shows or hides the matching
 * button, and attaches the click listeners only on a full pass. Clicks return through
 * _internalCallbackOnClick, which logs the tap and posts a navigation or Google sign-in event.
 */
package app.ui.binding

import app.ui.progress.setVisibleIf
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.databinding.ViewDataBinding
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.zenvonor.hr.R
import events.Event
import com.zenvonor.hr.generated.callback.OnClickListener
import app.login2.ActionLoginSelectionFragmentToLoginFragment
import app.login2.ActionLoginSelectionFragmentToWebViewFragment

/**
 * Slots 1 to 4 hold the three buttons and the toolbar passed to the base class, and slot 0 is the
 * root layout.
 */
class SignInBinding private constructor(
    view: View,
    bindings: Array<Any?>
) : ButtonBarBaseBinding(
    null,
    view,
    bindings[1] as MaterialButton,
    bindings[2] as MaterialButton,
    bindings[3] as MaterialButton,
    bindings[4] as Toolbar
),
    OnClickListener.Listener {

    // ======================
    // 状态字段
    // ======================

    var mDirtyFlags: Long = -1L

    /**
     * Each listener carries an id (login 1, google 2, saml 3) that _internalCallbackOnClick
     * switches on.
     */
    val samlClickListener: OnClickListener
    val loginClickListener: OnClickListener
    val googleClickListener: OnClickListener

    // ======================
    // 构造函数
    // ======================

    constructor(view: View) : this(
        view,
        ViewDataBinding.mapBindings(
            null,
            view,
            7,
            null,
            viewIdIndices
        )
    )

    // ======================
    // 初始化逻辑
    // ======================

    init {

        // 仅做类型校验
        val flexWrapLayout = (bindings[6] as LinearLayout)

        val loginAnimationView =
            (bindings[5] as LottieAnimationView)

        firstButton.tag = null
        secondButton.tag = null

        val container =
            (bindings[0] as ConstraintLayout)

        container.tag = null

        thirdButton.tag = null

        setRootTag(view)

        // The listeners are created once here and reused, so executeBindings only needs to attach
        // them under bit 16.
        samlClickListener = OnClickListener(this, 3)
        loginClickListener = OnClickListener(this, 1)
        googleClickListener = OnClickListener(this, 2)

        // invalidateAll replaces the initial -1 with 16, so the first pass reads every flag and
        // sets the listeners.
        invalidateAll()
    }

    // ======================
    // 数据绑定核心方法
    // ======================

    override fun executeBindings() {
        var dirty: Long
        synchronized(this){
            dirty = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModelSstring = this@SignInBinding.mViewModel
        var viewModelSstringGetSamlEnabledJavaLangObjectNull: Boolean? = null
        var viewModelSstringGetGoogleEnabledJavaLangObjectNull: Boolean? = null
        var viewModelSstringGetLoginEnabledJavaLangObjectNull: Boolean? = null
        // Mask 31 covers every bit. Masks 25, 26 and 28 are a flag's own bit (1, 2 or 4) plus 8
        // and 16.
        if ((dirty and 31L) != 0L) {
            if ((dirty and 25L) != 0L) {
                var tmpSstring = viewModelSstring?.samlEnabled
        // When the model is null, registering a null LiveData removes any earlier observer for the
        // slot, and the value read stays null.
        updateLiveDataRegistration(0, tmpSstring)
        viewModelSstringGetSamlEnabledJavaLangObjectNull = tmpSstring?.value
    }
        if ((dirty and 26L) != 0L) {
            var tmpSstring = viewModelSstring?.googleEnabled
            updateLiveDataRegistration(1, tmpSstring)
            viewModelSstringGetGoogleEnabledJavaLangObjectNull = tmpSstring?.value
        }
        if ((dirty and 28L) != 0L) {
            var tmpSstring = viewModelSstring?.loginEnabled
            updateLiveDataRegistration(2, tmpSstring)
            viewModelSstringGetLoginEnabledJavaLangObjectNull = tmpSstring?.value
        }
    }
        // The listeners never change, so they are attached only on a full invalidation.
        if ((dirty and 16L) != 0L) {
            this@SignInBinding.firstButton.setOnClickListener(loginClickListener);
            this@SignInBinding.secondButton.setOnClickListener(googleClickListener);
            this@SignInBinding.thirdButton.setOnClickListener(samlClickListener);
        }
        if ((dirty and 28L) != 0L) {
            // setVisibleIf receives the raw Boolean?, which is null when either the model or the
            // LiveData value is null.
            this@SignInBinding.firstButton.setVisibleIf(viewModelSstringGetLoginEnabledJavaLangObjectNull);
        }
        if ((dirty and 26L) != 0L) {
            this@SignInBinding.secondButton.setVisibleIf(viewModelSstringGetGoogleEnabledJavaLangObjectNull);
        }
        if ((dirty and 25L) != 0L) {
            this@SignInBinding.thirdButton.setVisibleIf(viewModelSstringGetSamlEnabledJavaLangObjectNull);
        }
    }

    // ======================
    // 脏标记控制
    // ======================

    override fun hasPendingBindings(): Boolean {
        synchronized(this){
            return if(mDirtyFlags == 0L){
                false
            }else{
                true
            }
        }
    }

    /**
     * Setting 16 makes every mask match, so all three flags are re-read and their observers move
     * to the current model.
     */
    override fun invalidateAll() {
        synchronized(this){
            mDirtyFlags = 16L
        }
        requestRebind()
    }

    override fun onFieldChange(
        localFieldId: Int,
        obj: Any?,
        fieldId: Int
    ): Boolean {

        // Only field id 0 marks a slot dirty. An unknown slot or field returns false.
        when(localFieldId) {

            0 -> {

                val samlEnabled = obj as LiveData<Boolean>?

                if (fieldId == 0) {

                    synchronized(this) {

                        mDirtyFlags =
                            mDirtyFlags or 1L

                        return true
                    }
                }
            }

            1 -> {

                val googleEnabled = obj as LiveData<Boolean>?

                if (fieldId == 0) {

                    synchronized(this) {

                        mDirtyFlags =
                            mDirtyFlags or 2L

                        return true
                    }
                }
            }

            2 -> {

                val loginEnabled = obj as LiveData<Boolean>?

                if (fieldId == 0) {

                    synchronized(this) {

                        mDirtyFlags =
                            mDirtyFlags or 4L

                        return true
                    }
                }
            }
        }

        return false
    }

    // ======================
    // 点击事件回调
    // ======================

    override fun _internalCallbackOnClick(viewId: Int, callbackArg_0: View?) {

        // Each case does nothing when no model is set. Otherwise it logs the tap through
        // loginService.onBundleEnd with its event name before posting the event.
        when (viewId) {

            1 -> {

                val viewModel = mViewModel

                viewModel?.let {

                    it.loginService.onBundleEnd(null, "pass_loginbutton_tap")

                    // Login navigation carries the subdomain from the model's args, while case 3
                    // sends the model's samlUrl to the web view.
                    val action =

                        ActionLoginSelectionFragmentToLoginFragment(
                            it.args.subdomain
                        )

                    // Login and SAML taps post their navigation action through navigationEvent, and the
                    // Google tap posts to googleSignInEvent. Observers of those fields act on the
                    // event.
                    it.navigationEvent.value =

                        Event(action)
                }
            }

            2 -> {

                val viewModel = mViewModel

                viewModel?.let {

                    it.loginService.onBundleEnd(null, "pass_googlebutton_tap")

                    it.googleSignInEvent.value =

                        Event(true)
                }
            }

            3 -> {

                val viewModel = mViewModel

                viewModel?.let {

                    it.loginService.onBundleEnd(null, "pass_cloudId_tap")

                    val action =

                        ActionLoginSelectionFragmentToWebViewFragment(
                            viewModel.samlUrl
                        )

                    it.navigationEvent.value =

                        Event(action)
                }
            }
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Any id other than viewModel returns false, and a model of another type throws
        // ClassCastException.
        if (com.zenvonor.hr.BR.viewModel == variableId) {
            this.mViewModel = variable as app.login2.LoginSelectionViewModel?
            invalidateAll()
            return true
        }
        return false
    }

    // ======================
    // 静态 ViewId Map
    // ======================

    companion object {

        @JvmField
        val viewIdIndices = SparseIntArray()

        init {

            // The toolbar, the submit animation and the buttons layout have no binding
            // expressions, so they are found by id into slots 4, 5 and 6.
            viewIdIndices.put(R.id.toolbar, 4)

            viewIdIndices.put(R.id.submitAnimation, 5)

            viewIdIndices.put(R.id.buttons, 6)
        }
    }

}
