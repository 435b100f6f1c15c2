package com.zenvonor.hr.ui.views

import com.zenvonor.hr.accountswitching.AccountManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenvonor.hr.R
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.api.error.RequestError
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.api.responses.toRequestResultError
import com.zenvonor.hr.model.MessageModel
import com.zenvonor.hr.preferences.PreferenceDataException
import com.zenvonor.hr.preferences.SecurityPreferences
import com.zenvonor.hr.ui.text.EmptyString
import com.zenvonor.hr.ui.text.IText
import com.zenvonor.hr.ui.text.ResourceText
import com.zenvonor.hr.ui.text.StringText
import app.callbacks.ResultCallback
import org.koin.java.KoinJavaComponent.inject
import kotlinx.coroutines.launch
import app.base.MessageState
import app.preferences.AccountPreferences
import com.zenvonor.hr.accountswitching.LogoutType
import events.Event

/**
 * Provides basic data flow for data sources.
 * Every child should consume the following:
 * - [error] [success], to show any success or error message.
 * - [logout], to let the main controller perform a logout.
 */
abstract class BaseViewModel constructor(
    val repository: ISageHRRepository,
    val preferences: AccountPreferences
) : ViewModel() {

    /**
     * Both instances are resolved lazily on first access, not at construction.
     */
    val accountManager: AccountManager by inject(AccountManager::class.java)
    val preferencesRepository: SecurityPreferences by inject(SecurityPreferences::class.java)

    val logout = MutableLiveData<Event<LogoutType>>()
    val error = MutableLiveData<IText>()
    val success = MutableLiveData<String>()

    /**
     * Pusher channel of the user, stored when a `401` error leads to a logout.
     */
    var interest: String = ""

    /**
     * Message that is shown to the user in a banner.
     */
    val messageState: MutableLiveData<MessageState?> = MutableLiveData(
        MessageState(
            /* showMessage = */ false,
            /* messageType = */ MessageVariant.INFO,
            /* message = */ StringText(""),
        )
    )

    private val crashManager: ResultCallback by inject(ResultCallback::class.java)

    /**
     * Shows [content] in the message banner with the given [variant].
     *
     * When it needs to be hidden just call [hideMessage]!
     */
    fun showCustomMessage(content: IText, variant: MessageVariant = MessageVariant.INFO) {
        messageState.setValue(
            MessageState(
                /* showMessage = */ true,
                /* messageType = */ variant,
                /* message = */ content,
            )
        )
    }

    /**
     * [consumeError] handles a [RequestError]: on code `401` it stores the pusher channel in [interest]
     * and starts a logout, on codes other than `403` it posts the message to [error].
     */
    fun consumeError(error: RequestResult.Error) {
        // Codes are compared as strings, so only exact text such as "401" matches.
        when (error.error.httpErrorCode) {

            "401" -> {
                // Tags the report with the concrete view model subclass, so the log shows which
                // screen triggered the logout.
                crashManager.onMessage("401_do_logout::" + this::class.simpleName)

                // Falls back to an empty channel when the stored user has none or reading it
                // throws PreferenceDataException. Other exceptions propagate before the logout.
                interest = try {
                    preferences.getUser {}.pusher_channel ?: ""
                } catch (ex: PreferenceDataException) {
                    ""
                }

                doLogout()
            }

            "403" -> {
                // No message is posted for 403
            }

            else -> {
                // An empty userFriendlyMessage is replaced with the generic error string resource.
                this.error.setValue(
                    if (error.error.userFriendlyMessage.isEmpty()) ResourceText(R.string.generic_error_message)
                    else StringText(error.error.userFriendlyMessage)
                )
            }
        }
    }

    private fun doLogout() {
        // Forgets the refused session (as doLogoutSession does), then emits a session logout event
        // through viewModelScope; the observer of logout is expected to perform the actual logout.
        viewModelScope.launch {
            AccountManager.reselectLatest(accountManager)
            logout.setValue(Event(LogoutType.SESSION_LOGOUT))
        }
    }

    /**
     * Parses all provided [RequestResult]s and passes the ones which extend from [RequestResult.Error] to [consumeError].
     */
    fun consumeErrors(vararg errors: RequestResult<*>) =
        errors.forEach {
            // Success results are skipped. Errors are handled in argument order, so each 401 among
            // them triggers its own logout.
            if (it is RequestResult.Error) {
                consumeError(it)
            }
        }

    /**
     * Consume a [RequestResult] with optional prehandled [success] snackbar.
     *
     * @param result The result to consume.
     * @param override403Error Whether no error message is shown for a `403` error.
     * @param forceShowSnackbar Show the success message in the banner.
     * @param showSnackBar Show the error message in the banner.
     * @param success Optional message to show on success.
     * @param error Optional message to show on error, or null if the default error message is used
     */
    fun <T> consumeResult(
        result: RequestResult<T>,
        override403Error: Boolean = true,
        forceShowSnackbar: Boolean = false,
        showSnackBar: Boolean = true,
        success: IText? = null,
        error: IText? = null
    ) {
        // On success with forceShowSnackbar left false, nothing is shown, even when a success text
        // is passed.
        when (result) {
            is RequestResult.Success -> {
                // Explicitly define message to show.
                val customSuccessMessage = success
                    ?: if (result.response is MessageModel) StringText((result.response as MessageModel).value) else StringText(
                        "Success!"
                    )

                if (forceShowSnackbar) {
                    messageState.setValue(MessageState(true, MessageVariant.SUCCESS, customSuccessMessage))
                }
            }

            is RequestResult.Error -> {
                // Explicitly define error message to show.
                val customErrorMessage = when {
                    // Message priority is the explicit error argument, then the server's
                    // userFriendlyMessage, then the generic resource string.
                    error != null -> error
                    result.error.userFriendlyMessage.isNotEmpty() -> StringText(result.error.userFriendlyMessage)
                    else -> ResourceText(R.string.generic_error_message)
                }
                // Store error status (403 / 401...), and consume [error] in all case as it may be a 401.
                val isError403 = result.error.httpErrorCode == "403"
                // consumeError runs even when showSnackBar is false. A 401 therefore always starts
                // a logout, and other non-403 codes also post to error, so the banner and error
                // can both show.
                consumeError(result)
                // With the defaults, a 403 is silent: no banner here and nothing from
                // consumeError. Passing override403Error = false shows the banner for a 403.
                if (showSnackBar && !(override403Error && isError403)) {
                    messageState.setValue(
                        MessageState(
                            /* showMessage = */ true,
                            /* messageType = */ MessageVariant.ERROR,
                            /* message = */ customErrorMessage,
                        )
                    )
                }
            }
        }
    }

    fun <T> consumeResult(
        result: Result<T>,
        override403Error: Boolean = true,
        forceShowSnackbar: Boolean = false,
        showSnackBar: Boolean = true,
        success: IText? = null,
        error: IText? = null
    ) {
        // A success is detected by the absence of an exception, so a successful Result holding
        // null still counts as success.
        val exception = result.exceptionOrNull()

        if (exception == null) {
            // Explicitly define message to show.
            val successText = success
                ?: if (result.getOrNull() is MessageModel) StringText((result.getOrNull() as MessageModel).value) else StringText(
                    "Success!"
                )

            if (forceShowSnackbar) {
                messageState.setValue(MessageState(true, MessageVariant.SUCCESS, successText))
            }
        } else {
            // The exception is mapped to a RequestError so the same message priority as the
            // RequestResult overload applies.
            val requestError: RequestError = exception.toRequestResultError(crashManager).error
            val customErrorMessage = when {
                error != null -> error
                requestError.userFriendlyMessage.isNotEmpty() -> StringText(requestError.userFriendlyMessage)
                else -> ResourceText(R.string.generic_error_message)
            }

            // Store error status (403 / 401...), and consume [error] in all case as it may be a 401.
            val requestResultError = exception.toRequestResultError(crashManager)
            val isError403 = requestResultError.error.httpErrorCode == "403"
            // As with the RequestResult overload, a 401 here always leads to a logout whatever the
            // banner flags are.
            consumeError(requestResultError)

            if (showSnackBar && !(override403Error && isError403)) {
                messageState.setValue(
                    MessageState(
                        /* showMessage = */ true,
                        /* messageType = */ MessageVariant.ERROR,
                        /* message = */ customErrorMessage
                    )
                )
            }
        }
    }

    /**
     * Clears the [error] and [success] messages.
     */
    fun hideError() {
        // Posts empty values rather than null, so observers receive an explicit cleared state.
        error.setValue(EmptyString)
        success.setValue("")
    }

    /**
     * Hides the message banner of [messageState].
     */
    fun hideMessage() {
        // When messageState holds null, it stays null. Otherwise a hidden copy of the current
        // state is set, keeping its message and type.
        messageState.setValue(messageState.value?.let { state -> MessageState.withMessageHidden(state) })
    }

}
