/*
 * Holds the state of the second document-upload step: who the document is shared with, manager and
 * leader access, expiry and review deadlines, and the note. Starting values come from the
 * navigation args and the signed-in user. The init blocks then apply custom attributes, preselect
 * access options, map any stored shared-with data to an option, and launch a permission check
 * followed by share-option loading. The setters write both to the StateFlows the screen reads and
 * to the one mutable DocumentRequest, which keeps the request in step with the UI. Properties
 * initialise in declaration order, so later ones may read earlier ones.
 */
package com.zenvonor.hr.documents.upload.steptwo

import androidx.lifecycle.viewModelScope
import com.zenvonor.hr.R
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.api.LoadingState
import com.zenvonor.hr.api.adapter.asBooleanOrNull
import com.zenvonor.hr.api.requests.DocumentRequest
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.documents.upload.steptwo.sharedwith.DocumentUploadSharedWithOption
import com.zenvonor.hr.model.CreatedByModel
import com.zenvonor.hr.model.DocumentInfoCategoriesItemModel
import com.zenvonor.hr.model.DocumentsItemModel
import com.zenvonor.hr.model.UserModel
import com.zenvonor.hr.model.isRTWCategory
import com.zenvonor.hr.ui.compose.organisms.shracceptancedependantcontent.SHRAcceptanceDependantContentContent
import com.zenvonor.hr.ui.compose.organisms.shrsearchview.SHRSearchViewItem
import com.zenvonor.hr.ui.text.ResourceText
import com.zenvonor.hr.ui.text.StringText
import com.zenvonor.hr.ui.text.IText
import com.zenvonor.hr.ui.views.BaseViewModel
import com.zenvonor.hr.documents.upload.toEpochMillis
import com.zenvonor.hr.documents.upload.parseIsoDateOrNow
import com.zenvonor.hr.documents.upload.parseIsoDateOrToday
import com.zenvonor.hr.documents.upload.toIntOrZero
import com.zenvonor.hr.employeeprofile.documents.upload.steptwo.OtherPeopleWithAccessOption
import java.io.File
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
import app.documents.upload.DocumentUploadStepTwoFragmentArgs
import app.preferences.AccountPreferences
import app.navigation.NavigationLoadedWithContent
import com.zenvonor.hr.documents.upload.steptwo.checkShouldShowShareInfoBanner as loadShareOptions

class DocumentUploadStepTwoViewModel(
    repo: ISageHRRepository,
    prefs: AccountPreferences,
    val args: DocumentUploadStepTwoFragmentArgs,
) : BaseViewModel(repo, prefs) {
    companion object {
        /**
         * Every person becomes a pre-selected search item, and fixedPerson is the item whose id
         * string equals selectedId, or null if there is none. For example, people with ids 4 and 9
         * and selectedId "9" give fixedPerson for 9 and ids [4, 9]. A person whose id is null gets
         * the item id "null" but the ids entry 0.
         */
        fun buildMultiplePeopleOption(
            selectedId: String?,
            people: List<CreatedByModel>
        ): DocumentUploadSharedWithOption.MultiplePeople {
            val mapped = people.map {
                SHRSearchViewItem(
                    id = it.id.toString(),
                    name = StringText(it.full_name ?: ""),
                    image = it.image ?: "",
                    isSelected = true
                )
            }
            val selectedPerson = mapped.find { p -> p.id == selectedId }
            return DocumentUploadSharedWithOption.MultiplePeople(
                fixedPerson = selectedPerson,
                selectedPersonIdList = mapped,
                ids = people.map { it.id ?: 0 },
            )
        }
    }
    /**
     * This is read once at construction. The employee_id here decides the default None and You
     * options below.
     */
    val currentUser: UserModel = prefs.getUser {}

    init {
        prefs.getCompanyModules {}
    }

    val note = MutableStateFlow("")
    val expirationDateLabel = MutableStateFlow<IText>(ResourceText(R.string.doc_create_add_date))
    val expirationDate = MutableStateFlow<Long?>(null)
    val errors = MutableStateFlow(listOf<Any>())
    val allowShareWithOthers = MutableStateFlow(false)
    val allowShareWithOthersFlow = allowShareWithOthers.asStateFlow()
    val allowShareWithLeaderOrManager = MutableStateFlow(false)
    val allowShareWithLeaderOrManagerFlow = allowShareWithLeaderOrManager.asStateFlow()
    val hasSharedWithSelection = MutableStateFlow(false)
    val hasExpirationDate = MutableStateFlow(false)
    val expires = MutableStateFlow(false)
    val isSubmitting = MutableStateFlow(false)
    val sharedWithPeople =
        MutableStateFlow(
            NavigationLoadedWithContent(
                false,
                DocumentUploadSharedWithOption.None(
                    ids = listOf(currentUser.employee_id.toIntOrZero())
                )
            )
        )
    val otherPeopleWithAccess = MutableStateFlow(
        NavigationLoadedWithContent(
            false,
            emptyList<OtherPeopleWithAccessOption>()
        )
    )
    /**
     * A selectedEmployee arg takes priority. Otherwise, no employee id and no name gives None for
     * the current user. An id other than the current user's gives SpecificPerson with the args
     * name. A matching id gives You. For example, employeeId "12" with current user "7" gives
     * SpecificPerson with ids [toIntOrZero of "12"].
     */
    val sharedWithOption =
        MutableStateFlow<DocumentUploadSharedWithOption>(
            args.selectedEmployee?.let { p ->
                DocumentUploadSharedWithOption.SpecificPerson(
                    selectedPersonName = p.name,
                    ids = listOf(p.id.toIntOrZero())
                )
            }
                ?: if (args.employeeId == null && args.employeeName == null)
                    DocumentUploadSharedWithOption.None(ids = listOf(currentUser.employee_id.toIntOrZero()))
                else if (args.employeeId != currentUser.employee_id)
                    DocumentUploadSharedWithOption.SpecificPerson(
                        selectedPersonName = StringText(
                            args.employeeName ?: "",
                        ),
                        ids = listOf(args.employeeId.toIntOrZero())
                    )
                else
                    DocumentUploadSharedWithOption.You(ids = listOf(currentUser.employee_id.toIntOrZero())),
        )
    val accessOptions = MutableStateFlow(listOf<SHRSearchViewItem>())
    val showExpirationDate = MutableStateFlow(false)
    /**
     * Starts disabled with no deadline. The init block enables it when an "expires" custom
     * attribute applies, and setExpires toggles it later.
     */
    val expirationContent = MutableStateFlow(
        SHRAcceptanceDependantContentContent(
            titleText = ResourceText(R.string.doc_create_exp_title),
            subtitleText = ResourceText(R.string.doc_create_exp_info),
            extraErrorText = ResourceText(R.string.doc_create_add_date),
            extraText = ResourceText(R.string.doc_create_exp_label),
            buttonText = ResourceText(R.string.doc_create_add_expire_date),
            deadline = null,
            enabled = false
        )
    )
    /**
     * The deadline is parsed from args.deadline. The section is enabled only when the request
     * status code is exactly "awaiting_approval", and hasAcceptanceRequiredSelection then requires
     * a deadline.
     */
    val reviewContent = MutableStateFlow(
        SHRAcceptanceDependantContentContent(
            titleText = ResourceText(R.string.doc_create_review_header),
            subtitleText = ResourceText(R.string.doc_create_review_info),
            extraErrorText = ResourceText(R.string.doc_create_add_date),
            extraText = ResourceText(R.string.doc_create_review_deadline),
            buttonText = ResourceText(R.string.doc_create_add_expire_date),
            deadline = args.deadline?.parseIsoDateOrToday()?.toEpochMillis(),
            enabled = args.requestStatus?.code == "awaiting_approval",
        )
    )
    /**
     * Copies reviewContent's value at construction. Later changes to reviewContent do not reach
     * this flow.
     */
    val reviewState =
        MutableStateFlow(NavigationLoadedWithContent(false, reviewContent.value))
    /**
     * Must be declared after sharedWithOption, whose ids seed the shared employees. Blank custom
     * document types and numbers become null.
     */
    val request = DocumentRequest(
        File(""),
        args.description,
        false,
        args.selectedCategory?.id.toIntOrZero(),
        sharedWithOption.value.ids,
        args.shareWithManager,
        args.shareWithLeader,
        documentType = args.selectedDocumentType?.id,
        documentTypeOther = args.customDocumentType?.takeIf { it.isNotBlank() },
        documentNumber = args.selectedDocumentNumber?.takeIf { it.isNotBlank() },
    )
    val uploadState = MutableStateFlow(LoadingState<RequestResult<DocumentsItemModel?>?>(isLoading = false))
    val isUploading = MutableStateFlow(false)
    /** Set once the document is created (or saved); the screen then leaves the upload flow. */
    val isDocumentPosted = MutableStateFlow(false)

    init {
        // Calls the private member below. It records whether the option current when its coroutine
        // runs is anything other than None.
        checkShouldShowShareInfoBanner()
        // An "expires" attribute counts when its value is true, or when asBooleanOrNull gives null
        // for it. The expiry flags, the request and the date all follow from that. The note is
        // filled only when customAttributes exists.
        args.customAttributes?.let { customAttributes ->
            customAttributes.find { a ->
                a.key == "expires" && (a.value?.asBooleanOrNull() ?: true)
            }?.let {
                expirationContent.value = expirationContent.value.copy(enabled = true)
                expires.value = true
                request.expires = true
                val expiryDateAttr = customAttributes.find { a -> a.key == "expiration_date" }
                // If the expiration_date attribute or its value is missing, the string passed to
                // the parser is "null".
                setExpirationDate(expiryDateAttr?.value.toString().parseIsoDateOrNow().toEpochMillis())
            }
            note.value = args.description ?: ""
        }
        // Stays false when there are no additional attributes.
        args.additionalAttributes?.let { list ->
            hasExpirationDate.value = list.any { a -> a.key == "expiration_date" }
        }

        /* Get the preselected share options */
        val sharedWith = args.sharedWith
        val shareWithManager = args.shareWithManager
        val shareWithLeader = args.shareWithLeader
        /* Handle shared with data */
        @Suppress("UNCHECKED_CAST")
        val availableOptions = listOf(
            OtherPeopleWithAccessOption.AllowManager(true, shareWithManager),
            OtherPeopleWithAccessOption.AllowLeader(true, shareWithLeader),
        )
            .map {
                    SHRSearchViewItem(
                        id = it.accessId.name,
                        name = it.label,
                        isSelected = it.enabled
                    )
            }
        // Keeps only the items whose flags are set. For example, manager true and leader false
        // gives just the MANAGER item, and setAccessOptions then leaves request.sharedWithLeader
        // null rather than false.
        val itemsToPreselect = buildList {
            if (shareWithManager) availableOptions.firstOrNull { p -> p.id == "MANAGER" }?.let { add(it) }
            if (shareWithLeader) availableOptions.firstOrNull { p -> p.id == "LEADER" }?.let { add(it) }
        }
        setAccessOptions(itemsToPreselect)
        // When sharedWith is null, the option and the request keep their constructor values.
        // everyone true gives Everyone with no ids. A single employee maps to You if that employee
        // is the current user, or to SpecificPerson if they are the args employee. Any other
        // single employee, and any other count including zero, gives MultiplePeople.
        if (sharedWith != null) {
            val option = if (sharedWith.everyone == true) DocumentUploadSharedWithOption.Everyone(
                ids = emptyList()
            )
            else if (sharedWith.employees.size == 1){
                val p = sharedWith.employees.first()
                val pId = p.id.toString()
                if(pId == currentUser.employee_id) DocumentUploadSharedWithOption.You(ids = listOf(p.id ?: 0))
                else if(pId == args.employeeId) DocumentUploadSharedWithOption.SpecificPerson(
                    selectedPersonName = StringText(args.employeeName ?: ""),
                    ids = listOf(args.employeeId.toIntOrZero())
                )
                else buildMultiplePeopleOption(args.employeeId, sharedWith.employees)
            }
            else buildMultiplePeopleOption(args.employeeId, sharedWith.employees)
            // This also copies the employee ids and the everyone flag into the request.
            setSharedWithOption(option)

        }
        // Passing no category makes every can-share flag start false; the category's own
        // permissions then come from documents/info (CheckShouldShowShareInfoBanner), and are
        // checked again whenever the shared-with option changes.
        viewModelScope.launch {
            // Both calls run in the same coroutine, so loadShareOptions starts only after the
            // permission check returns.
            checkSharedWithPermissions(null)
            loadShareOptions()
        }
    }

    /**
     * The same-named package function is reached through the loadShareOptions import alias.
     */
    private fun checkShouldShowShareInfoBanner() {
        viewModelScope.launch {
            hasSharedWithSelection.value = sharedWithOption.value !is DocumentUploadSharedWithOption.None
        }
    }

    /* Existing documents take their sharing state from the stored document details */
    internal suspend fun checkSharedWithPermissions(
        category: DocumentInfoCategoriesItemModel?,
    ) {
        // A null category makes all three permissions false.
        val canShareWithOthers = category?.allowShareWithOthers ?: false
        val canShareWithLeader = category?.allowShareWithLeader ?: false
        val canShareWithManager = category?.allowShareWithManager ?: false
        // This branch covers new documents and edits whose category changed, where the category
        // flags apply directly. The access options are rebuilt only when manager or leader sharing
        // is allowed, and are otherwise left as they were.
        if (!args.isEditing || args.isEditing && args.alteredCategory) {
            allowShareWithOthers.update { canShareWithOthers }
            val canShareWithLeaderOrManager =
                allowShareWithLeaderOrManager.updateAndGet { canShareWithLeader || canShareWithManager }
            if (canShareWithLeaderOrManager) updateAccessOptions(canShareWithManager, canShareWithLeader)
            return
        }
        // For an unchanged category while editing, the stored document decides the flags. With no
        // selected category, nothing changes.
        val categoryId = args.selectedCategory?.id ?: return
        val result = repository.getDocumentDetail(
            args.employeeId ?: "",
            categoryId.toIntOrZero(),
            args.documentId.toIntOrZero()
        )
        when (result) {
            is RequestResult.Success -> {
                val response = result.response
                // Other people are allowed only if the stored document already has employees and
                // the category permits it. With the null category passed from init, this is always
                // false.
                allowShareWithOthers.value =
                    !response.shared_with?.employees.isNullOrEmpty() && canShareWithOthers
                // A right-to-work category blocks this, and so does a missing category permission.
                // Otherwise it needs stored employees or the Everyone option.
                allowShareWithLeaderOrManager.value =
                    !(category?.isRTWCategory() ?: false) &&
                        (canShareWithLeader || canShareWithManager) &&
                        (response.shared_with?.employees?.isNotEmpty() == true ||
                            sharedWithOption.value is DocumentUploadSharedWithOption.Everyone)
                // Null stored flags count as false.
                updateAccessOptions(
                    response.share_with_managers == true,
                    response.share_with_leaders == true
                )
            }

            is RequestResult.Error -> consumeError(result)
        }
    }

    /**
     * Only granted roles become items, and isSelected is taken from each option's enabled value.
     * For example, (true, false) gives one MANAGER item. setAccessOptions then sets
     * request.sharedWithManager from that item and sharedWithLeader to null.
     */
    fun updateAccessOptions(
        allowManager: Boolean,
        allowLeader: Boolean
    ) {
        val options = mutableListOf<OtherPeopleWithAccessOption>().apply {
            if(allowManager) add(OtherPeopleWithAccessOption.AllowManager(true, allowManager))
            if(allowLeader) add(OtherPeopleWithAccessOption.AllowLeader(true, allowLeader))
        }.map {
            SHRSearchViewItem(
                id = it.accessId.name,
                name = it.label,
                isSelected = it.enabled
            )
        }
        setAccessOptions(options)
    }

    /**
     * A date clears the errors, sets the deadline and formats the instant in the device's default
     * zone. The label uses the default locale, for example "March 5, 2024", and the request gets
     * "2024-03-05". Near midnight UTC, the local date can differ from the UTC date.
     */
    fun setExpirationDate(date: Long?) {
        expirationDate.value = date
        if (date != null) {
            errors.value = emptyList()
            expirationContent.update { it.copy(deadline = date) }

            val datetime = Instant.ofEpochMilli(date)
                .atZone(ZoneId.systemDefault())
                .toLocalDateTime()
            val formatted = datetime.format(DateTimeFormatter.ofPattern("MMMM d, yyyy"))
            val formattedSpiq = datetime.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
            formatted?.let {
                expirationDateLabel.value = StringText(it)
                request.expirationDate = formattedSpiq
            }
        } else {
            // A null date resets the label and clears the deadline and the request date. The
            // errors list is left unchanged.
            expirationDateLabel.value = ResourceText(R.string.doc_create_add_date)
            expirationContent.update { it.copy(deadline = null) }
            request.expirationDate = null
        }
    }

    /**
     * A null list changes nothing. Otherwise the whole list is replaced, and a role with no
     * matching item sets its request flag to null.
     */
    fun setAccessOptions(options: List<SHRSearchViewItem>?) {
        options?.let {
            accessOptions.value = it
            /* Set the provided access parameters */
            val isManagerSelected = it.find { item -> item.id == "MANAGER" }?.isSelected
            val isLeaderSelected = it.find { item -> item.id == "LEADER" }?.isSelected
            request.sharedWithManager = isManagerSelected
            request.sharedWithLeader = isLeaderSelected
        }
    }
    /**
     * MultiplePeople sends only the ids of the items still selected. SpecificPerson and You send
     * their ids. None and Everyone leave sharedWithEmployees as it was, and hasSharedWithSelection
     * is not updated here.
     */
    fun setSharedWithOption(option: DocumentUploadSharedWithOption) {
        sharedWithOption.value = option
        request.run {
            val isEveryone = option is DocumentUploadSharedWithOption.Everyone
            sharedWithEveryone = isEveryone
            if (option is DocumentUploadSharedWithOption.MultiplePeople)
                sharedWithEmployees = option.selectedPersonIdList.filter { it.isSelected }.map { it.id.toIntOrZero() }
            else if (option is DocumentUploadSharedWithOption.SpecificPerson || option is DocumentUploadSharedWithOption.You)
                sharedWithEmployees = option.ids
        }
    }


    /** Expiry on and off; off clears the date. */
    fun setExpires(enabled: Boolean) {
        // Turning expiry on keeps any date already set, while turning it off clears the date
        // through setExpirationDate(null).
        expires.value = enabled
        request.expires = enabled
        expirationContent.update { it.copy(enabled = enabled) }
        if (!enabled) setExpirationDate(null)
    }

    /** An acknowledgement asked for must have its deadline (ValidateSectionsAction). */
    fun hasAcceptanceRequiredSelection(): Boolean =
        !reviewContent.value.enabled || reviewContent.value.deadline != null

    /** Sharing with several people needs at least one of them still selected (ValidateSectionsAction). */
    fun hasSharedWithEmployeesSelection(): Boolean {
        val option = sharedWithOption.value
        // Every option other than MultiplePeople passes, None included.
        return option !is DocumentUploadSharedWithOption.MultiplePeople || option.selectedPersonIdList.any { it.isSelected }
    }
}
