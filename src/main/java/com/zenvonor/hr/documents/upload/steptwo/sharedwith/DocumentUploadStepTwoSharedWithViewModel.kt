/*
 * Lets a user pick who a document being uploaded is shared with: one person, everyone or several
 * people, depending on where the upload began. The people list comes from the navigation
 * arguments, sorted by name and pre-ticked from the preselected option, and the options depend on
 * how the screen was reached. Ticking people goes through updateSelection, which rewrites the
 * people flow and passes a rebuilt several-people option to selectOption, which may narrow it to a
 * single-person option. Every change of the selected option is copied into the selection state.
 * Properties initialise in declaration order, so _people must exist before _peopleList and
 * _options read it.
 */
package com.zenvonor.hr.documents.upload.steptwo.sharedwith

import androidx.lifecycle.viewModelScope
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.model.DocumentInfoEmployeesToShareWithItemModel
import com.zenvonor.hr.model.UserModel
import com.zenvonor.hr.ui.compose.organisms.shrsearchview.SHRSearchViewItem
import com.zenvonor.hr.ui.text.StringText
import com.zenvonor.hr.ui.views.BaseViewModel
import com.zenvonor.hr.documents.upload.toIntOrZero
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import documentupload.navigation.DocumentUploadStepTwoSharedWithFragmentArgs
import app.navigation.NavigationLoadedWithContent
import app.preferences.AccountPreferences

class DocumentUploadStepTwoSharedWithViewModel(
	repository: ISageHRRepository,
	preferences: AccountPreferences,
	internal val navArgs: DocumentUploadStepTwoSharedWithFragmentArgs
) : BaseViewModel(repository, preferences) {

	/**
	 * Chosen in buildOptions from the navigation arguments; it decides which options are offered.
	 */
	enum class DocumentAccessFrom {
		ACCESS_FROM_PLUS_MENU,
		ACCESS_FROM_MY_PROFILE,
		ACCESS_FROM_EMPLOYEE_PROFILE
	}

	/**
	 * Read once at construction; its employee_id is compared with navArgs.employeeId and used as
	 * the id in None options.
	 */
	private val currentUser: UserModel = preferences.getUser { }

	/**
	 * Runs while _people is being initialised, so it may read only navArgs and must not touch
	 * _people or _options.
	 */
	private fun buildPeople(): List<SHRSearchViewItem> {
		val selectedOption = navArgs.preselectedSharedWith
		fun isSelected(item: DocumentInfoEmployeesToShareWithItemModel): Boolean {
			return when (selectedOption) {
				is DocumentUploadSharedWithOption.SpecificPerson -> {
					// A person is ticked when their string id appears among the option's integer
					// ids; for example, id "7" matches 7.
					selectedOption.ids.any { item.id == it.toString() }
				}

				is DocumentUploadSharedWithOption.You -> {
					selectedOption.ids.any { item.id == it.toString() }
				}

				is DocumentUploadSharedWithOption.Everyone -> {
					selectedOption.ids.any { item.id == it.toString() }
				}

				is DocumentUploadSharedWithOption.MultiplePeople -> {
					// Takes the isSelected flag of the entry with the same id; a person with no
					// entry starts unticked.
					selectedOption.selectedPersonIdList.firstOrNull { it.id == item.id }?.isSelected
						?: false
				}

				else -> false
			}
		}

		fun isEnabled(item: DocumentInfoEmployeesToShareWithItemModel): Boolean {
			return when (selectedOption) {
				is DocumentUploadSharedWithOption.SpecificPerson -> {
					// The person already named by a single-person or everyone option is locked, so
					// it cannot be unticked.
					!selectedOption.ids.any { item.id == it.toString() }
				}

				is DocumentUploadSharedWithOption.You -> {
					!selectedOption.ids.any { item.id == it.toString() }
				}

				is DocumentUploadSharedWithOption.Everyone -> {
					!selectedOption.ids.any { item.id == it.toString() }
				}

				is DocumentUploadSharedWithOption.MultiplePeople -> {
					// Only the fixed person is locked, and only while ticked; with no fixed person
					// every row stays editable.
					selectedOption.fixedPerson?.let { !it.isSelected || it.id != item.id }
						?: true
				}

				else -> true
			}
		}

		// A null fullName sorts first and is shown as an empty name.
		return navArgs.sharedWithPeople.sortedBy { it.fullName }.map { employee ->
			val isSelected = isSelected(employee)
			val isEnabled = isEnabled(employee)
			SHRSearchViewItem(
				employee.id,
				StringText(employee.fullName.orEmpty()),
				employee.position?.let { StringText(it) },
				employee.image,
				isSelected,
				isEnabled
			)
		}
	}

	fun selectOption(option: DocumentUploadSharedWithOption) {
		if (option is DocumentUploadSharedWithOption.You) {
			// Only the first id is used; first() throws if the option carries no ids.
			val id = option.ids.first().toString()
			// Searches _peopleList, the copy taken at construction, not the live _people value.
			val index = _peopleList.indexOfFirst { it.id == id }
			if (index != -1) {
				// Ticks only the matching person and unticks the rest, then lets updateSelection
				// turn this into a several-people option, which the MultiplePeople branch below
				// narrows back to a single-person choice.
				val newPeople = _peopleList.mapIndexed { idx, person ->
					if (idx == index) {
						person.copy(isSelected = true)
					} else {
						person.copy(isSelected = false)
					}
				}
				updateSelection(ArrayList(newPeople))
			}
		} else if (option is DocumentUploadSharedWithOption.MultiplePeople) {
			val selectedPersonId = option.fixedPerson
			val selectedPeople = option.selectedPersonIdList.filter { it.isSelected }
			// One ticked person who is also the fixed person means the choice is really a
			// single-person one. For example, on the user's own profile with id "7", ticking only
			// "7" gives You(listOf(7)); on employee "12"'s profile, ticking only "12" gives
			// SpecificPerson with that name.
			if (selectedPeople.size == 1 && selectedPeople[0].id == selectedPersonId?.id) {
				val youId = currentUser.employee_id
				val currentUserOnly = option.selectedPersonIdList
					.filter { it.isSelected }.size == 1 && option.selectedPersonIdList
					.filter { it.isSelected }[0].id == youId
				if (currentUserOnly) {
					val you = DocumentUploadSharedWithOption.You(
						listOf(selectedPersonId?.id.toIntOrZero())
					)
					_selectedOption.value = you
				} else {
					val specificPerson = DocumentUploadSharedWithOption.SpecificPerson(
						selectedPersonId?.name ?: StringText(""),
						listOf(selectedPersonId?.id.toIntOrZero())
					)
					_selectedOption.value = specificPerson
				}
			} else {
				_selectedOption.value = option
			}
		} else if (option is DocumentUploadSharedWithOption.None) {
			val preselectedSharedWith = navArgs.preselectedSharedWith
			// None means no choice, so the selection falls back to the option the screen was
			// opened with; the None's own ids are ignored.
			_selectedOption.value = preselectedSharedWith
		} else {
			_selectedOption.value = option
		}
	}

	fun updateSelection(persons: ArrayList<SHRSearchViewItem>?) {
		if (persons != null) {
			if (persons.size > 0) {
				// Incoming people replace entries with the same id, keeping the current order; ids
				// not already in the list are dropped.
				val personsMap = persons.associateBy { it.id }
				val mappedPeople = _people.value.toMutableList()
				_people.value.forEachIndexed { index, person ->
					val newPerson = personsMap[person.id]
					if (newPerson != null) {
						mappedPeople[index] = newPerson
					} else {
						// Unticks by mutating the shared item, so the same object inside
						// mappedPeople changes too.
						person.isSelected = false
					}
				}
				_people.value = mappedPeople

				// The several-people option is rebuilt from the people just ticked (the one in
				// _options is brought up to date by SharedWithItemsCollector only later).
				selectOption(
					_options.find { option ->
						option is DocumentUploadSharedWithOption.MultiplePeople
					}?.let { multiplePeopleOption() } ?: DocumentUploadSharedWithOption.None(
						listOf(currentUser.employee_id.toIntOrZero())
					)
				)

			} else {
				// An empty list clears every tick in place without emitting a new people list.
				for (item in _people.value) {
					item.isSelected = false
				}
				selectOption(DocumentUploadSharedWithOption.None(emptyList()))
			}
		}
	}

	/**
	 * Starts as None with the current user's id; init replaces it with the preselected option.
	 */
	private val _selectedOption: MutableStateFlow<DocumentUploadSharedWithOption> =
		MutableStateFlow(
			DocumentUploadSharedWithOption.None(
				listOf(currentUser.employee_id.toIntOrZero())
			)
		)
	/**
	 * Its navigation flag stays false for every change the init collector copies in; only
	 * confirmSelection sets it to true.
	 */
	val _selectionState = MutableStateFlow(
		NavigationLoadedWithContent(
			false,
			_selectedOption.value
		)
	)
	val _searchState = MutableStateFlow(NavigationLoadedWithContent(false, emptyList<SHRSearchViewItem>()))

	private val _people: MutableStateFlow<List<SHRSearchViewItem>> =
		MutableStateFlow(buildPeople())
	/**
	 * A snapshot taken at construction; later changes to _people do not reach it.
	 */
	val _peopleList: ArrayList<SHRSearchViewItem> = ArrayList(_people.value)

	private fun multiplePeopleOption(): DocumentUploadSharedWithOption.MultiplePeople {
		// The fixed person is the one whose id equals navArgs.employeeId; it is null from the plus
		// menu or when that employee is not in the list.
		val fixedPerson = _people.value.find { person -> person.id == navArgs.employeeId }
		return DocumentUploadSharedWithOption.MultiplePeople(
			fixedPerson,
			_people.value,
			_people.value.map { it.id.toIntOrZero() }
		)
	}

	private fun buildOptions(): ArrayList<DocumentUploadSharedWithOption> {
		val access = when {
			// Both navigation values missing means the upload began from the plus menu; otherwise
			// the employee id decides between the user's own profile and someone else's.
			navArgs.employeeId == null && navArgs.employeeName == null -> {
				DocumentAccessFrom.ACCESS_FROM_PLUS_MENU
			}

			navArgs.employeeId == currentUser.employee_id -> {
				DocumentAccessFrom.ACCESS_FROM_MY_PROFILE
			}

			else -> {
				DocumentAccessFrom.ACCESS_FROM_EMPLOYEE_PROFILE
			}
		}
		return when (access) {
			DocumentAccessFrom.ACCESS_FROM_PLUS_MENU -> {
				// The plus menu offers no single-person option, and its several-people option has
				// no fixed person and no ids.
				arrayListOf(
					DocumentUploadSharedWithOption.Everyone(listOf()),
					DocumentUploadSharedWithOption.MultiplePeople(null, _people.value, listOf())
				)
			}

			DocumentAccessFrom.ACCESS_FROM_MY_PROFILE -> {
				arrayListOf(
					DocumentUploadSharedWithOption.You(listOf(currentUser.employee_id.toIntOrZero())),
					DocumentUploadSharedWithOption.Everyone(
						listOf(currentUser.employee_id.toIntOrZero())
					),
					multiplePeopleOption()
				)
			}

			DocumentAccessFrom.ACCESS_FROM_EMPLOYEE_PROFILE -> {
				arrayListOf(
					DocumentUploadSharedWithOption.SpecificPerson(
						StringText(navArgs.employeeName as String),
						listOf(navArgs.employeeId.toIntOrZero())
					),
					DocumentUploadSharedWithOption.Everyone(
						listOf(navArgs.employeeId.toIntOrZero())
					),
					multiplePeopleOption()
				)
			}
		}
	}

	private val _options: ArrayList<DocumentUploadSharedWithOption> = buildOptions()
	private val _optionsFlow = MutableStateFlow(_options)

	init {
		// Keeps the selection state in step with the selected option
		viewModelScope.launch {
			// Copies each selected option in with the navigation flag cleared, so a later change
			// of choice also withdraws a pending confirmation.
			_selectedOption.collect { option ->
				_selectionState.value = NavigationLoadedWithContent(false, option)
			}
		}
		// Set after the collector is launched, so the preselected option also reaches the
		// selection state.
		_selectedOption.value = navArgs.preselectedSharedWith
		// Keeps the several-people option holding the people as they are ticked (SharedWithItemsCollector).
		viewModelScope.launch { collectPeople() }
	}


	/** The fragment's view of the state (the underscored flows above are the view model's own). */
	val selectionState: MutableStateFlow<NavigationLoadedWithContent> get() = _selectionState
	val searchState: MutableStateFlow<NavigationLoadedWithContent> get() = _searchState
	val selectedOption: StateFlow<DocumentUploadSharedWithOption> get() = _selectedOption
	val people: StateFlow<List<SHRSearchViewItem>> get() = _people
	/** The choices this screen offers (who the document is for, everyone, several people). */
	val options: StateFlow<ArrayList<DocumentUploadSharedWithOption>> get() = _optionsFlow
	internal val optionsFlow: MutableStateFlow<ArrayList<DocumentUploadSharedWithOption>> get() = _optionsFlow

	/** The chosen option goes back to step two (the fragment delivers it when canNavigate is set). */
	fun confirmSelection() {
		// The next change of the selected option resets this flag to false through the init
		// collector.
		_selectionState.value = NavigationLoadedWithContent(true, _selectedOption.value)
	}

	/** Opens the people picker with the current list (the fragment navigates when canNavigate is set). */
	fun searchPeople() {
		// Hands the picker the whole list with its ticked and locked flags, so it opens in the
		// current state.
		_searchState.value = NavigationLoadedWithContent(true, _people.value)
	}
}
