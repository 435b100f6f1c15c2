/*
 * Function2 that captures the arguments of ProfileScreen.ProfileContent and, on invoke, passes
 * them with the received composer and a flag word of j_2.D(1), returning q_2.a.
 */
package screens;

import com.zenvonor.hr.model.EmployeeInfoModel;
import com.zenvonor.hr.ui.text.IText;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.function.j_2;
import app.function.m_2;

import app.coroutine.q_2;

import app.payslip3.ProfileScreen;

public final class ListScreenLambda implements Function2 {
    public final List items;
    public final EmployeeInfoModel employeeInfo;
    public final IText text;
    public final boolean visible;
    public final boolean expanded;
    public final boolean selected;
    public final kotlin.jvm.functions.Function0 onClick;
    public final kotlin.jvm.functions.Function0 onEdit;
    public final kotlin.jvm.functions.Function0 onBack;
    public final Pair pair;
    public final String title;
    public final boolean enabled;
    public final Function1 onItemClick;
    public final Function1 onValueChange;

    /**
     * Parameters map to fields by position: z to enabled, z2 to visible, z3 to expanded, z4 to
     * selected, action to onClick, action2 to onEdit, action3 to onBack, function1 to onItemClick
     * and function12 to onValueChange.
     */
    public ListScreenLambda(boolean z, String str, IText text, boolean z2, boolean z3, boolean z4, List list, EmployeeInfoModel employeeInfoModel, Pair pair, kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function0 action2, kotlin.jvm.functions.Function0 action3, Function1 function1, Function1 function12, int i) {
        this.enabled = z;
        this.title = str;
        this.text = text;
        this.visible = z2;
        this.expanded = z3;
        this.selected = z4;
        this.items = list;
        this.employeeInfo = employeeInfoModel;
        this.pair = pair;
        this.onClick = action;
        this.onEdit = action2;
        this.onBack = action3;
        this.onItemClick = function1;
        this.onValueChange = function12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        m_2 composer = (m_2) obj;
        ((Integer) obj2).intValue();
        // The flag word is j_2.D(1) on every call, whatever the stored values are.
        int flags = j_2.D(1);
        ProfileScreen.ProfileContent(this.enabled, this.title, this.text, this.visible, this.expanded, this.selected, this.items, this.employeeInfo, this.pair, this.onClick, this.onEdit, this.onBack, this.onItemClick, this.onValueChange, composer, flags);
        return q_2.a;
    }
}
