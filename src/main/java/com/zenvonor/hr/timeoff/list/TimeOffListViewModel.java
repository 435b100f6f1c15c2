package com.zenvonor.hr.timeoff.list;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.k;

import app.callbacks.ResultCallback;
import app.documents.LogoutCallback;
import app.documents.TimeOffsPerYearState;
import app.permissions.Permission;
import app.permissions.PermissionChecker;
import app.preferences.AccountPreferences;
import app.ui.settings.DateUtils;

import com.zenvonor.hr.api.ISageHRRepository;
import com.zenvonor.hr.ui.views.BaseViewModel;

import gw.z_2;

import java.time.LocalDate;
import java.time.Year;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jw.q_2;
import jw.u;
import jw.x_2;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.m_2;

import app.ranges.e_2;
import app.ranges.g_2;

import rs.o_2;
import rs.t_2;

public final class TimeOffListViewModel extends BaseViewModel {
    public final ResultCallback timeOffConfig;
    public final String employeeId;
    public final MutableLiveData canRequest;
    public final m_2 refreshTrigger;
    public final MutableLiveData leaveTypes;
    public final MutableLiveData isLoading;
    public final MutableLiveData yearOptions;
    public final MutableLiveData selectedYearIndex;
    public final MutableLiveData selectedYear;
    public final q_2 uiState;
    public final MutableLiveData roundingDigits;

    public TimeOffListViewModel(AccountPreferences accountPreferences, ISageHRRepository repository, PermissionChecker permissionChecker, ResultCallback timeOffConfig) {
        super(repository, accountPreferences);
        this.timeOffConfig = timeOffConfig;
        this.employeeId = accountPreferences.getUser(new LogoutCallback(this, 0)).getEmployee_id();
        Boolean canCreate = permissionChecker.hasPermission(Permission.TIME_OFF_CREATE);
        this.canRequest = new MutableLiveData(canCreate);
        this.leaveTypes = new MutableLiveData(EmptyList.a);
        this.isLoading = new MutableLiveData(Boolean.TRUE);
        // When toLocalDate returns null, the range starts at the current year.
        LocalDate localDate = DateUtils.toLocalDate(accountPreferences.getUser(new coil3.util.a_2(2)).getWork_start_date(), "yyyy-MM-dd");
        int startYear = localDate != null ? localDate.getYear() : Year.now().getValue();
        // The end bound is one past the current year. For example, a start three years back gives
        // bounds of current minus 3 and current plus 1.
        int endYear = Year.now().getValue() + 1;
        e_2 reversed = n6.c_2.O(new g_2(startYear, endYear, 1));
        ArrayList arrayList = new ArrayList<>(o_2.o0(reversed, 10));
        Iterator it = reversed.iterator();
        while (((lt.f_2) it).c) {
            arrayList.add(String.valueOf(((t_2) it).nextInt()));
        }
        // The options are year numbers as strings, so the current-year lookup below compares
        // strings, not ints.
        this.yearOptions = new MutableLiveData(arrayList);
        List list = (List) this.yearOptions.d();
        String currentYear = String.valueOf(Year.now().getValue());
        // Falls back to the first entry when the current year is not listed.
        int index = 0;
        if (list != null) {
            int indexOf = list.indexOf(currentYear);
            if (indexOf >= 0) {
                index = indexOf;
            }
        }
        this.selectedYearIndex = new MutableLiveData(index);
        // selectedYear is the same holder as selectedYearIndex, so it carries a list index, not a
        // year.
        this.selectedYear = this.selectedYearIndex;
        this.refreshTrigger = u.c(new TimeOffsPerYearState(true, EmptyList.a));
        jw.e_2 debounced = kotlinx.coroutines.flow.d_2.g(this.refreshTrigger, 150L);
        // uiState starts from the same (true, empty list) value that refreshTrigger holds, so
        // collectors get a defined value before anything is emitted.
        this.uiState = kotlinx.coroutines.flow.d_2.s(debounced, k.i(this), x_2.b, new TimeOffsPerYearState(true, EmptyList.a));
        this.roundingDigits = new MutableLiveData(accountPreferences.getCompanyModules(new LogoutCallback(this, 1)).getNumberRounding());
        int year = Year.now().getValue();
        this.isLoading.k(Boolean.TRUE);
        // Started after every field is assigned, so the job cannot see an unset field. The year
        // comes from the device clock, as for the list bounds.
        z_2.n(k.i(this), null, null, new TimeOffListViewModel$getInitialData$1(this, year, null), 3);
    }
}
