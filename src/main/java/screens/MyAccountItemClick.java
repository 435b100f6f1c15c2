/*
 * Zero-argument callback that forwards one MyAccountItems value, picked by the index fixed at
 * construction, to a stored Function1 and returns Unit.
 */
package screens;

import com.zenvonor.hr.employeeprofile.MyAccountItems;

import kotlin.jvm.functions.Function1;

public final class MyAccountItemClick implements kotlin.jvm.functions.Function0 {
    public final Function1 onItemClick;
    public final int index;

    public MyAccountItemClick(Function1 function1, int index) {
        this.index = index;
        this.onItemClick = function1;
    }

    @Override
    public final Object invoke() {
        // Indexes 0 to 5 map in order to EMPLOYEE_DETAILS, PERSONAL_DETAILS, BANK_ACCOUNTS,
        // EMERGENCY_CONTACTS, DOCUMENTS and WORK_ZONE; for example, index 3 sends
        // EMERGENCY_CONTACTS.
        switch (this.index) {
            case 0:
                this.onItemClick.invoke(MyAccountItems.EMPLOYEE_DETAILS);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.onItemClick.invoke(MyAccountItems.PERSONAL_DETAILS);
                return kotlin.Unit.INSTANCE;
            case 2:
                this.onItemClick.invoke(MyAccountItems.BANK_ACCOUNTS);
                return kotlin.Unit.INSTANCE;
            case 3:
                this.onItemClick.invoke(MyAccountItems.EMERGENCY_CONTACTS);
                return kotlin.Unit.INSTANCE;
            case 4:
                this.onItemClick.invoke(MyAccountItems.DOCUMENTS);
                return kotlin.Unit.INSTANCE;
            case 5:
                this.onItemClick.invoke(MyAccountItems.WORK_ZONE);
                return kotlin.Unit.INSTANCE;
            default:
                // Any other index, such as 6 or -1, passes null, so onItemClick must accept a null
                // item.
                this.onItemClick.invoke(null);
                return kotlin.Unit.INSTANCE;
        }
    }
}
