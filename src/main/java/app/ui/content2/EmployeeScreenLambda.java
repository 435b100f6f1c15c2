/*
 * Compose restart lambda that stores the spacer arguments and, on invoke, calls
 * ComposeUtils.VerticalSpacer with the stored isActive and defaults and the received composer,
 * returning q_2.a.
 */
package app.ui.content2;

import kotlin.jvm.functions.Function2;

import app.function.j_2;
import app.function.m_2;

import app.coroutine.q_2;

import app.payslip3.ComposeUtils;

public final class EmployeeScreenLambda implements Function2 {
    public final boolean isActive;
    public final int changed;
    public final int defaults;

    public EmployeeScreenLambda(boolean isActive, int changed, int defaults) {
        this.isActive = isActive;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        m_2 composer = (m_2) obj;
        ((Integer) obj2).intValue();
        // changed | 1 sets the lowest bit before j_2.D: 6 becomes 7, and 7 stays 7.
        ComposeUtils.VerticalSpacer(j_2.D(this.changed | 1), this.defaults, composer, this.isActive);
        return q_2.a;
    }
}
