/*
 * Base fragment that ties a BaseViewModel's LiveData streams to toasts, logout navigation and a
 * Compose message banner, and offers helpers that launch view, open-with and share intents.
 * onViewCreated calls the subclass's setObservers and then observes viewModel.logout, so every
 * observer binds to viewLifecycleOwner and needs the view to exist. Error and success toasts call
 * viewModel.hideError after showing. Injected services and the theme settings are fetched lazily
 * from Koin on first use.
 */
package com.zenvonor.hr.ui.views

import app.callbacks.EventListener2
import app.callbacks.ResultCallback
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.LiveData
import app.base.BaseFragment
import com.zenvonor.hr.R
import com.zenvonor.hr.accountswitching.LogoutType
import com.zenvonor.hr.main.MainActivity
import com.zenvonor.hr.ui.text.IText
import com.zenvonor.hr.ui.text.StringText
import com.zenvonor.hr.ui.views.customtoast.CustomToastView
import events.Event
import com.zenvonor.hr.ui.navigation.findNavController
import org.koin.android.ext.android.get
import com.zenvonor.hr.ui.theme.ThemeSettings
import app.util2.UiHelpers
import util.trimOrNull

abstract class BaseFragmentMigrationToCompose<VM : BaseViewModel> : BaseFragment() {

    /**
     * Fetched from Koin on first access, which happens in onResume.
     */
    private val tagManager: EventListener2 by lazy { get() }
    private val crashManager: ResultCallback by lazy { get() }

    abstract val viewModel: VM

    /**
     * Binds to viewLifecycleOwner, so it may only be called while the fragment has a view; the
     * observer is removed when the view is destroyed.
     */
    fun <T> LiveData<T>.consumeObserve(action: (T) -> Unit) {
        observe(viewLifecycleOwner, action)
    }

    abstract fun setObservers()

    /**
     * Each posted error is shown as a top-aligned error toast through onErrorToast.
     */
    fun consumeErrorObserver() {
        viewModel.error.observe(viewLifecycleOwner) { error ->
            onErrorToast(error)
        }
    }

    fun onErrorSnackBar(error: IText) {
        val errormsg = error.resolve(resources).trimOrNull()
        errormsg?.let { viewModel.hideError() }
    }

    fun onErrorToast(error: IText) {
        // When trimOrNull yields null, no toast is shown and the error stays set in the view
        // model.
        val errorMessage = error.resolve(resources).trimOrNull()
        errorMessage?.let {
            showToast(CustomToastView.Type.ERROR, CustomToastView.Align.TOP, it)
            viewModel.hideError()
        }
    }

    override fun onResume() {
        super.onResume()
        // Tags the screen by its fragment title, falling back to the class's simple name and then
        // to an empty string.
        tagManager.onBundleStart(null, UiHelpers.getFragmentTitle(this) ?: javaClass.kotlin.simpleName ?: "")
    }

    fun onSuccessToast(successString: String) {
        // An empty string shows no toast and leaves the error in the view model.
        if (successString.isNotEmpty()) {
            showToast(CustomToastView.Type.SUCCESS, CustomToastView.Align.TOP, successString)
            viewModel.hideError()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setObservers()

        // Registered after setObservers each time a view is created.
        viewModel.logout.observe(viewLifecycleOwner) { event ->
            performLogout(event)
        }
    }

    fun openFile(uri: Uri?, mimeType: String?, launcher: ActivityResultLauncher<Intent>) {
        // Any exception from building or launching the intent, such as no activity handling the
        // type, shows an error message instead.
        runCatching {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(uri, mimeType)
                // Assigning flags replaces any set earlier, leaving only the read grant.
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            }
            launcher.launch(intent)
        }.onFailure {
            showMessage(CustomToastView.Type.ERROR, getString(R.string.message_couldnt_show_file))
        }
    }

    fun openOrChooseApp(uri: Uri?, mimeType: String?, launcher: ActivityResultLauncher<Intent>) {
        runCatching {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(uri, mimeType)
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            }
            launcher.launch(intent)
        }.onFailure {
            // Open app chooser when couldn't find any
            val chooseIntent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(uri, mimeType)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            // This launch sits outside runCatching, so a failure here propagates to the caller.
            val chooser = Intent.createChooser(chooseIntent, "Open with")!!
            launcher.launch(chooser)
        }
    }

    fun performLogout(event: Event<LogoutType>) {
        // Nothing happens when consume returns null.
        val status = event.consume()
        status?.let {
            val simpleName = javaClass.kotlin.simpleName
            // Logs the logout type and fragment name, logs out through the host activity, shows a
            // session-expired toast and navigates to splash; the cast fails unless the host is
            // MainActivity.
            crashManager.onMessage("perform_logout::${it}::$simpleName")
            (requireActivity() as MainActivity).logout2(viewModel.interest)
            showToast(CustomToastView.Type.ERROR, CustomToastView.Align.TOP, getString(R.string.session_expired))
            requireActivity().findNavController().navigate(R.id.action_return_to_splash, null, null)
        }
    }

    fun registerErrorObserver(error: (IText) -> Unit) {
        viewModel.error.observe(viewLifecycleOwner) { error(it) }
    }

    fun registerSuccessObserver(success: (IText) -> Unit) {
        // Success values are wrapped in StringText before reaching the callback.
        viewModel.success.observe(viewLifecycleOwner) { success(StringText(it)) }
    }

    fun shareFile(uri: Uri?, mimeType: String?, fileName: String?, launcher: ActivityResultLauncher<Intent>) {
        runCatching {
            val intent = Intent(Intent.ACTION_SEND).apply {
                setDataAndType(uri, mimeType)
                // The URI goes both as data and as EXTRA_STREAM, and the file name goes as the
                // subject.
                putExtra(Intent.EXTRA_STREAM, uri)
                putExtra(Intent.EXTRA_SUBJECT, fileName)
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            }

            val chooser = Intent.createChooser(intent, resources.getString(R.string.share_file))
            launcher.launch(chooser)
        }.onFailure {
            showMessage(CustomToastView.Type.ERROR, getString(R.string.message_couldnt_show_file))
        }
    }

    fun showMessage(type: CustomToastView.Type, message: String) {
        showToast(type, CustomToastView.Align.TOP, message)
    }

    @Composable
    fun MessageContent() {
        // Recomposes whenever messageState changes; nothing renders while it holds null.
        val messageState = viewModel.messageState.observeAsState()

        messageState.value?.let { nonNullMessageState ->
            AnimatedVisibility(
                visible = nonNullMessageState.showMessage,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                // Calls the MessageContent that takes the state, passing hideMessage as its
                // dismiss action.
                MessageContent(nonNullMessageState, viewModel::hideMessage)
            }
        }
    }

    open var headerLight = false
    val themeProvider: ThemeSettings by lazy { get() }
}
