package com.zenvonor.hr.api

import androidx.compose.runtime.Composable

/**
 * Data class that makes easier to perform a network call and then call a part of code when it's still loading
 * and then with a different callback method after it's done.
 */
data class LoadingState<T>(val data: T? = null, val isLoading: Boolean = true) {

    /**
     * Throws while loading, and also after loading if data is null, so a loaded-but-null state
     * fails here.
     */
    fun retrieveData(): T {
        if(isLoading) {
            throw NoSuchElementException("Data is not available while loading")
        }

        return data ?: throw NoSuchElementException("Data is null")
    }

    fun perform(whileLoading: () -> Unit, afterLoading: (T) -> Unit) {

        if(isLoading) {
            whileLoading.invoke()
        } else {
            // A finished load with null data throws instead of calling afterLoading.
            afterLoading.invoke(retrieveData())
        }

    }

    @Composable
    fun PerformCompose(WhileLoading: @Composable () -> Unit, AfterLoading: @Composable (T) -> Unit) {
        if(isLoading) {
            WhileLoading()
        } else {
            AfterLoading(retrieveData())
        }
    }
}
