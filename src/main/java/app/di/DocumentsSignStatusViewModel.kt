package app.di

import android.app.DownloadManager
import android.net.Uri
import android.os.Environment
import androidx.lifecycle.viewModelScope
import app.preferences.AccountPreferences
import app.ui.settings.DateUtils
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.api.LoadingState
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.ui.views.BaseViewModel
import download.DocumentDownloader
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import statusmodel.SignatureStatusItem
import java.net.URLDecoder

/**
 * Every signer of one signable document and where they stand: loads the document
 * (getSignableDocument) and lists its signatories, each with their status and its date, and the
 * signed copy to download when the signer has one. Written from its callers (DefinitionFactory's
 * kind 5: preferences, repository, args, downloader; ActionLambda 14: download by URL).
 */
class DocumentsSignStatusViewModel(
    preferences: AccountPreferences,
    repository: ISageHRRepository,
    val args: DocumentsSignSignatureStatusFragmentArgs,
    val downloader: DocumentDownloader,
) : BaseViewModel(repository, preferences) {

    private val _items = MutableStateFlow(LoadingState<List<SignatureStatusItem>>())
    val items = _items.asStateFlow()

    /** The document's title, empty until loaded. */
    private val _title = MutableStateFlow("")
    val title = _title.asStateFlow()

    init {
        load()
    }

    fun load() {
        viewModelScope.launch {
            when (val result = repository.getSignableDocument(args.employeeId, args.documentId)) {
                is RequestResult.Success -> {
                    val document = result.response
                    _title.value = document.title
                    _items.value = LoadingState(
                        document.signRequestStatus.signatories.map { signatory ->
                            val date = DateUtils.parseDateTimeOrNull(signatory.status.updatedAt)
                                ?.let { DateUtils.formatDateTime(it, "dd/MM/yyyy") }
                            SignatureStatusItem(
                                signatory.employee.fullName,
                                listOfNotNull(signatory.status.userSignatureStatus, date).joinToString(" · "),
                                signatory.attachment?.url,
                            )
                        },
                        false,
                    )
                }
                is RequestResult.Error -> {
                    _items.value = LoadingState(emptyList(), false)
                    consumeError(result)
                }
            }
        }
    }

    /**
     * Saves the file at [url] to the public Downloads folder under its own name (the last path
     * segment without the query, URL-decoded). Returns the download's id, or -1 when the request
     * could not be made.
     */
    fun download(url: String): Long {
        val fileName = URLDecoder.decode(url.substringAfterLast("/", url).substringBefore("?"), "UTF-8")
        return runCatching {
            val request = DownloadManager.Request(Uri.parse(url))
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
                .setTitle(fileName)
            downloader.downloadManager.enqueue(request)
        }.getOrElse { -1L }
    }
}
