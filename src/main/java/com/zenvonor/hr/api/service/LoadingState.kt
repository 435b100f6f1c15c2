/*
 * Pairs an optional value with a loading flag and sends control to a loading or loaded callback,
 * either as plain lambdas or as composables.
 */
package com.zenvonor.hr.api.service

import androidx.compose.runtime.Composable

data class LoadingState<out T>(val data: T? = null, val isLoading: Boolean = true) {

    /**
     * Unlike perform, this passes null data through to AfterLoading instead of throwing.
     */
    @Composable
    fun PerformComposeWithNull(
        WhileLoading: @Composable () -> Unit,
        AfterLoading: @Composable (T?) -> Unit,
    ) =
        if (isLoading) {
            WhileLoading()
        } else {
            AfterLoading(retrieveDataWithNull())
        }

    /**
     * Throws while loading or when data is null, so afterLoading in perform never receives null.
     * For example, LoadingState(null, false) throws there.
     */
    private fun retrieveData(): T {
        if (isLoading) throw NoSuchElementException("Data is not available while loading")
        return data ?: throw NoSuchElementException("Data is null")
    }
    private fun retrieveDataWithNull(): T? {
        if (isLoading) throw NoSuchElementException("Data is not available while loading")
        return data
    }

    fun perform(
        whileLoading: () -> Unit,
        afterLoading: (T) -> Unit,
    ) {
        if (isLoading) {
            whileLoading()
        } else {
            afterLoading(retrieveData())
        }
    }
}
