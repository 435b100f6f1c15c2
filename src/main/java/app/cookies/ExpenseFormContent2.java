/*
 * On each invoke, forwards the 25 values captured at construction, together with the composer, to
 * ExpenseFormScreen.ExpenseFormContent. The flags sent are always derived from the fixed constant
 * 3073, never from the incoming argument.
 */
package app.cookies;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.function.ComposerHelpers;

import com.zenvonor.hr.expenses.creation.ExpenseViewModel;
import com.zenvonor.hr.model.CurrencyModel;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ExpenseFormContent2 implements Function2 {
    public final String vendorName;
    public final String vendorCode;
    public final Function1 onLineItemChanged;
    public final Function0 onSave;
    public final Function1 onCategorySelected;
    public final String note3;
    public final String note4;
    public final String note5;
    public final String note6;
    public final boolean flag1;
    public final boolean flag2;
    public final boolean flag3;
    public final boolean flag4;
    public final Function0 onCancel;
    public final boolean flag7;
    public final String note2;
    public final boolean flag5;
    public final List list1;
    public final boolean flag6;
    public final List list2;
    public final Function0 onTotalChanged;
    public final CurrencyModel currency;
    public final ExpenseViewModel expense;
    public final Function1 onDateSelected;
    public final String note1;

    /**
     * Parameters are stored in the same order that invoke passes them to ExpenseFormContent.
     * Reordering one side without the other would swap values of the same type, such as among the
     * six notes or the seven flags, with no compile error.
     */
    public ExpenseFormContent2(Function0 onSave, List list1, Function1 onLineItemChanged, Function0 onTotalChanged, Function1 onDateSelected, Function1 onCategorySelected, ExpenseViewModel expense, String vendorName, String vendorCode, String note1, String note2, String note3, String note4, String note5, String note6, CurrencyModel currency, boolean flag1, boolean flag2, boolean flag3, boolean flag4, boolean flag5, boolean flag6, boolean flag7, List list2, Function0 onCancel, int i) {
        this.onSave = onSave;
        this.list1 = list1;
        this.onLineItemChanged = onLineItemChanged;
        this.onTotalChanged = onTotalChanged;
        this.onDateSelected = onDateSelected;
        this.onCategorySelected = onCategorySelected;
        this.expense = expense;
        this.vendorName = vendorName;
        this.vendorCode = vendorCode;
        this.note1 = note1;
        this.note2 = note2;
        this.note3 = note3;
        this.note4 = note4;
        this.note5 = note5;
        this.note6 = note6;
        this.currency = currency;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.flag4 = flag4;
        this.flag5 = flag5;
        this.flag6 = flag6;
        this.flag7 = flag7;
        this.list2 = list2;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // A composer of any other type throws ClassCastException here.
        l1.m_2 composer = (l1.m_2)o;
        ((Integer) o2).getClass();
        // The flags come only from updateChangedFlags(3073), so every call passes the same value
        // whatever the caller supplied.
        int changedFlags = ComposerHelpers.updateChangedFlags(3073);
        ExpenseFormScreen.ExpenseFormContent(this.onSave, this.list1, this.onLineItemChanged, this.onTotalChanged, this.onDateSelected, this.onCategorySelected, this.expense, this.vendorName, this.vendorCode, this.note1, this.note2, this.note3, this.note4, this.note5, this.note6, this.currency, this.flag1, this.flag2, this.flag3, this.flag4, this.flag5, this.flag6, this.flag7, this.list2, this.onCancel, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
