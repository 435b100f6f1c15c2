/*
 * Represents a request outcome as either Success carrying the response or Error carrying a
 * RequestError.
 */
package com.zenvonor.hr.api.responses

import app.callbacks.ResultCallback
import com.zenvonor.hr.api.error.RequestError

sealed class RequestResult<out T> {
    data class Success<T>(val response: T) : RequestResult<T>()
    data class Error(val error: RequestError, val crashManager: ResultCallback) : RequestResult<Nothing>() {
        /**
         * Reporting happens at construction, so every Error instance whose error has report set
         * calls crashManager.onError once.
         */
        init {
            toString()
            if (error.report) { crashManager.onError(error) }
        }
    }

    override fun toString(): String {
        return when (this) {
            is Success -> "Success[response=$response]"
            is Error -> "Error[error=$error]"
        }
    }

    companion object { const val TAG = "RequestResult" }
}
