/*
 * Handles the submit tap on the feedback form. It logs the tap and runs the validation check held
 * by the view model. On failure it shows the required-fields error and disables submit. Otherwise
 * it shows progress, copies the view model's live values into the request configuration and posts
 * it in the view model's scope. Success publishes the response as a one-shot event, and both
 * outcomes hide the progress indicator.
 */
package com.zenvonor.hr.mivitor.sendfeedback

import android.view.View
import androidx.lifecycle.viewModelScope
import com.zenvonor.hr.R
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.mivitor.FeedbackFrom
import events.Event
import java.io.File
import kotlinx.coroutines.launch

class SendFeedbackClickListener(private val fragment: SendMiviTorFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val viewModel = fragment.viewModel
        val behalfOf = viewModel.behalfOf
        val requestConfiguration = viewModel.requestConfiguration
        viewModel.resources.onBundleEnd(null, "sendMiviTor_submitFeedback_tap")
        val validationHolder = viewModel.validationHolder
        val errorKey = validationHolder.second
        // validationHolder is a pair: first is the check to run, and second supplies the error
        // handler and the context used to look up the message.
        val isValid = (validationHolder.first)()
        if (!isValid) {
            errorKey.handler(errorKey.context.resources.getString(R.string.required_fields_error))
        }
        // Invalid input: only disable the submit state, nothing is sent
        if (!isValid) {
            viewModel.submitEnabledState.value = false
        } else {
            viewModel.progressVisibility.value = View.VISIBLE
            requestConfiguration.wrapped = viewModel.wrapped.value
            viewModel.attachment?.let {
                requestConfiguration.attachment = File(it.uri)
            }
            requestConfiguration.onBehalfOf = behalfOf.value
            // Only the exact string "yourself" selects YOURSELF; any other value, null included,
            // counts as on behalf of someone else.
            if (behalfOf.value == "yourself") {
                requestConfiguration.feedbackFrom = FeedbackFrom.YOURSELF
            } else {
                requestConfiguration.feedbackFrom = FeedbackFrom.BEHALF
                requestConfiguration.onBehalfOf = behalfOf.value
            }
            viewModel.viewModelScope.launch {
                when (val requestResult = viewModel.repository.postMiviTor(viewModel.requestConfiguration)) {
                    is RequestResult.Success -> {
                        viewModel.sendResult.value = Event(requestResult.response)
                        viewModel.progressVisibility.value = View.GONE
                    }
                    is RequestResult.Error -> {
                        viewModel.progressVisibility.value = View.GONE
                        viewModel.consumeError(requestResult)
                    }
                }
            }
        }
    }
}
