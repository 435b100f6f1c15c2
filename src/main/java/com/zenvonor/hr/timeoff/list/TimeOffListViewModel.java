/*
 * Sets up time-off list state for the account's user. The employee id, create permission and
 * number rounding are read once from account data. The year options run from next year down to the
 * work start year, with the current year selected when it is listed. Screen state goes through
 * refreshTrigger, which is debounced by 150 ms and exposed as uiState; uiState starts collecting
 * at once in the view model scope, so only the last of quick successive updates reaches
 * collectors. The constructor ends by setting loading and launching the initial data load for the
 * current year, after every field is assigned.
 */
package com.zenvonor.hr.timeoff.list;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.callbacks.ResultCallback;
import app.documents.LogoutCallback;
import app.documents.TimeOffsPerYearState;
import app.permissions.Permission;
import app.permissions.PermissionChecker;
import app.preferences.AccountPreferences;
import app.ui.settings.DateUtils;

import com.zenvonor.hr.api.ISageHRRepository;
import com.zenvonor.hr.ui.views.BaseViewModel;


import java.time.LocalDate;
import java.time.Year;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;


import kotlinx.coroutines.flow.MutableStateFlow;



public final class TimeOffListViewModel extends BaseViewModel {
    public final ResultCallback timeOffConfig;
    public final String employeeId;
    public final MutableLiveData canRequest;
    public final MutableStateFlow<TimeOffsPerYearState> refreshTrigger;
    public final MutableLiveData leaveTypes;
    public final MutableLiveData isLoading;
    public final MutableLiveData yearOptions;
    public final MutableLiveData selectedYearIndex;
    public final MutableLiveData selectedYear;
    public final StateFlow<TimeOffsPerYearState> uiState;
    public final MutableLiveData roundingDigits;

    public TimeOffListViewModel(AccountPreferences accountPreferences, ISageHRRepository repository, PermissionChecker permissionChecker, ResultCallback timeOffConfig) {
        super(repository, accountPreferences);
        this.timeOffConfig = timeOffConfig;
        this.employeeId = accountPreferences.getUser(new LogoutCallback(this, 0)).getEmployee_id();
        Boolean canCreate = permissionChecker.hasPermission(Permission.Companion.getTIME_OFF_CREATE());
        this.canRequest = new MutableLiveData(canCreate);
        this.leaveTypes = new MutableLiveData(CollectionsKt.emptyList());
        this.isLoading = new MutableLiveData(Boolean.TRUE);
        LocalDate localDate = DateUtils.toLocalDate(accountPreferences.getUser(() -> Unit.INSTANCE).getWork_start_date(), "yyyy-MM-dd");
        // When DateUtils returns null the range starts at the current year C, so the options are
        // just C+1 and C.
        int startYear = localDate != null ? localDate.getYear() : Year.now().getValue();
        int endYear = Year.now().getValue() + 1;
        // Worked example: with a start year two before the current year C, the range C-2..C+1 is
        // reversed and turned into strings, giving C+1, C, C-1, C-2. A start year later than next
        // year gives an empty range and an empty list.
        IntProgression reversed = RangesKt.reversed(new IntRange(startYear, endYear));
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(reversed, 10));
        Iterator it = reversed.iterator();
        while (it.hasNext()) {
            arrayList.add(String.valueOf(((IntIterator) it).nextInt()));
        }
        this.yearOptions = new MutableLiveData(arrayList);
        List list = (List) this.yearOptions.getValue();
        String currentYear = String.valueOf(Year.now().getValue());
        // Falls back to the first entry when the current year is not listed.
        int index = 0;
        if (list != null) {
            // In the newest-first list the current year sits at index 1, after next year, whenever
            // the start year is not after it; an empty list gives indexOf -1 and keeps index 0.
            int indexOf = list.indexOf(currentYear);
            if (indexOf >= 0) {
                index = indexOf;
            }
        }
        this.selectedYearIndex = new MutableLiveData(index);
        // selectedYear is the same LiveData object as selectedYearIndex, so it holds the integer
        // index, not the year string.
        this.selectedYear = this.selectedYearIndex;
        this.refreshTrigger = StateFlowKt.MutableStateFlow(new TimeOffsPerYearState(true, CollectionsKt.emptyList()));
        Flow<TimeOffsPerYearState> debounced = FlowKt.debounce(this.refreshTrigger, 150L);
        this.uiState = FlowKt.stateIn(debounced, ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), new TimeOffsPerYearState(true, CollectionsKt.emptyList()));
        this.roundingDigits = new MutableLiveData(accountPreferences.getCompanyModules(new LogoutCallback(this, 1)).getNumberRounding());
        int year = Year.now().getValue();
        this.isLoading.setValue(Boolean.TRUE);
        InitialDataLoaderKt.launchInitialData(this, year);
    }
}
