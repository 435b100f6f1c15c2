/*
 * Loads the signable document's details and preview at the same time, then copies the details into
 * many view-model state flows and the preview list into selectedEmployees. Neither result is
 * inspected until both requests have finished. Errors go to consumeError for each result, or to
 * consumeErrors for both together. Several derived values read flows written earlier in the same
 * block, so the order of the updates matters. isLoading is cleared at the end of every run that
 * completes.
 */
package com.zenvonor.hr.documents.sign.details

import com.zenvonor.hr.R
import com.zenvonor.hr.api.checkAllSuccessCalls
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.ui.text.EmptyString
import com.zenvonor.hr.ui.text.ResourceText
import com.zenvonor.hr.ui.text.ResourceTextFormatted
import com.zenvonor.hr.ui.text.StringText
import app.ui.settings.DateUtils
import app.ui.settings.formatWithPattern
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update
import app.ui.compose.UrlText

/**
 * Day without padding, full month name, four-digit year.
 */
private const val RESOURCE_DATE = "d MMMM yyyy"

/**
 * Both requests start before either is awaited, so they run concurrently inside this scope.
 */
internal suspend fun DocumentsSignDetailsViewModel.loadDocumentData() = coroutineScope {

	/* Document details request. */
	val documentDetailsAwait = async { fetchDocumentDetails() }

	/* Document preview request. */
	val documentPreviewAwait = async { fetchDocumentPreview() }

	/* Gather data from deferred */

	val documentDetails = documentDetailsAwait.await()
	val documentPreview = documentPreviewAwait.await()

	/* Check all responses */

	val allSuccessCalls = arrayOf(
			documentDetails,
			documentPreview,
	)

	val passedEmployeeId = args.employeeId

	// checkAllSuccessCalls decides between handling each result on its own below and passing both
	// results to consumeErrors together.
	if (checkAllSuccessCalls(*allSuccessCalls)) {

		/* Document details response. */

		if (documentDetails is RequestResult.Success) {
			when (val response = documentDetails.response) {
				else -> {

					// Picks the signatory whose employee id equals the passed employeeId. It is
					// null when none matches, which sends every later status check to its default
					// branch.
					val signState = response.signRequestStatus.signatories.find {
								it.employee.id == passedEmployeeId
							}
					val singState = signState?.status


					this@loadDocumentData.document.update { response }
					this@loadDocumentData.requestStatus.update { response.signRequestStatus }
					this@loadDocumentData.comments.update { response.deadline }
					this@loadDocumentData.signerName.update { StringText(response.createdBy.fullName) }
					this@loadDocumentData.signerEmail.update { StringText(response.createdBy.image) }
					this@loadDocumentData.signerPhone.update { StringText(response.title) }

					this@loadDocumentData.isExpired.update { response.didExpire() }
					this@loadDocumentData.fileName = response.title

					// Formats updatedAt; if it can't be parsed, the title becomes an empty string
					// instead of failing.
					this@loadDocumentData.documentTitle.update {
						StringText(
								DateUtils.parseDateTimeOrNull(response.updatedAt)
										?.formatWithPattern(RESOURCE_DATE)
										.orEmpty()
						)
					}


					this@loadDocumentData.documentDescription.update {
						// Hides the deadline once this employee has signed. Otherwise it shows the
						// formatted deadline, or an empty string if the deadline doesn't parse.
						when (signState?.status?.userSignatureStatusCode) {
							"signed" -> EmptyString
							else -> {
								StringText(
										DateUtils.parseDateTimeOrNull(response.deadline)
												?.formatWithPattern(RESOURCE_DATE)
												.orEmpty()
								)
							}
						}
					}

					this@loadDocumentData.documentType.update { StringText(response.docInstanceStatus) }

					this@loadDocumentData.attachments.update { response.sharedWith.employees ?: emptyList() }
					this@loadDocumentData.pageCount.update { response.sharedWith.count }

					this@loadDocumentData.signatureUrl.update {
						// all returns true for an empty list, and a null signatories list gives
						// null, which falls to the preview text.
						when (response.signRequestStatus.signatories?.all { it.status?.userSignatureStatusCode == "signed" }) {
							true -> ResourceText(R.string.document_view_document)
							else -> ResourceText(R.string.sign_doc_detail_preview)
						}
					}

					this@loadDocumentData.signatureName.update {
						when {
							// Example: status in_progress, not expired, and one signatory with an
							// attachment gives the own-copy message; if no signatory has an
							// attachment, the download message is shown instead.
							response.docInstanceStatusCode == "in_progress" && !response.didExpire() -> {
								when (response.signRequestStatus.signatories?.any { it.attachment != null }) {
									true -> ResourceText(R.string.sign_doc_detail_own_copy_info_message)
									else -> ResourceText(R.string.sign_doc_detail_download_info_message)
								}
							}

							else -> {
								if (singState != null && singState.userSignatureStatusCode == "pending") {
									// Reads the isExpired value set from didExpire() above, so
									// that update must stay before this one.
									if (this@loadDocumentData.isExpired.value) {
										EmptyString
									} else {
										ResourceText(R.string.sign_doc_detail_sign_info_message)
									}

								} else {
									EmptyString
								}
							}
						}
					}

					// True only when the matching signatory's status code is signed; false when no
					// signatory matches.
					this@loadDocumentData.isLoadingDetails.update { singState?.userSignatureStatusCode == "signed" }

					this@loadDocumentData.documentStatus.update {
						// Example: with a count of 1 and the lone shared employee's id equal to
						// employeeId, the shared-with-you text is shown and isSignable becomes
						// false; any other count, such as 3, shows the text formatted with 3 and
						// isSignable becomes true.
						when {
							// The && skips the employee check unless the count is 1; an empty
							// sharedWithEmployees list never matches.
							this@loadDocumentData.pageCountState.value == 1 && this@loadDocumentData.employeeId == this@loadDocumentData.attachmentsState.value.firstOrNull()?.id?.toString()
								-> {
								// update may run its lambda more than once, so this write can
								// repeat, always with the same value within one branch.
								this@loadDocumentData.isSignable.update { false }
								ResourceTextFormatted(
										R.string.doc_detail_shared_you,
										EmptyString
								)
							}

							else -> {
								this@loadDocumentData.isSignable.update { true }
								ResourceTextFormatted(
										R.string.doc_detail_shared_number,
										response.sharedWith.count
								)
							}
						}
					}
					this@loadDocumentData.isDeleting.update { response.permissions.dismiss }
					this@loadDocumentData.isDownloading.update { response.permissions.sign }
					this@loadDocumentData.isSigning.update { response.permissions.delete }

					// documentUrl is only written when an attachment exists; without one it keeps
					// its earlier value.
					this@loadDocumentData.isSent.update { response.attachment?.url != null }
					this@loadDocumentData.selectedAttachment.update { response.attachment }
					response.attachment?.let { attachment ->
						this@loadDocumentData.documentUrl.value = UrlText(attachment.url)
					}
				}
			}
		} else if (documentDetails is RequestResult.Error) {
			consumeError(documentDetails)
		}

		/* Document preview response. */

		if (documentPreview is RequestResult.Success) {
			when (val response = documentPreview.response) {
				else -> {
					// An empty preview list leaves selectedEmployees as it was.
					if (response.isNotEmpty()) {
						this@loadDocumentData.selectedEmployees.update { response }
					}
				}
			}
		} else if (documentPreview is RequestResult.Error) {
			consumeError(documentPreview)
		}

	} else {
		consumeErrors(documentDetails, documentPreview)
	}

	// Runs after both results are handled, whichever branch was taken.
	isLoading.update { false }
}
