/*
 * Suspends on the repository's feedbacks-tasks call and returns its result unchanged.
 */
package com.zenvonor.hr.main

suspend fun MainViewModel.fetchMyFeedbacksTasks() = repository.getMyFeedbacksTasks()
