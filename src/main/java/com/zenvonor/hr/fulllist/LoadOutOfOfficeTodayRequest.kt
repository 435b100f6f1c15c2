/*
 * Loads who is out of office today into listData; a Success with a null response leaves listData
 * unchanged.
 */
package com.zenvonor.hr.fulllist

import com.zenvonor.hr.api.responses.RequestResult

internal suspend fun FullListViewModel.loadOutOfOfficeTodayRequest() {
    val result = repository.getOutOfOfficeToday()
    if (result is RequestResult.Success) result.response?.let { listData.setValue(it.events) }
    if (result is RequestResult.Error) consumeError(result)
}
