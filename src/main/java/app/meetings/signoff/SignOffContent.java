/*
 * Draws the meeting sign-off screen from one SignOffUIModel, or, for classId 1, only the warning
 * sentence that screen embeds. The main body builds a vertically scrolling column. It holds a
 * highlighted banner once the sign-off is done, then a title and description, an optional status
 * section, and labelled rows for meeting title, date, employee and reviewer separated by i5_2.g
 * elements. Last comes a box, drawn only before sign-off, whose label is a second SignOffContent
 * instance producing the warning text.
 */
package app.meetings.signoff;

import app.animation.k0_2;

import androidx.compose.ui.Modifier;

import app.ui.modifier.k1_2;

import cg.t1_2;

import com.zenvonor.hr.R;
import com.zenvonor.hr.meetings.feature.details.dataui.MeetingType;

import app.compose.FormComponents;

import app.ui.a5_2;
import app.ui.c0_2;

import app.layout.k;
import app.layout.x_2;
import app.layout.z_2;

import app.compose3.i5_2;

import ui.text2.p0_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.function.a1_2;
import app.function.m_2;
import app.function.q_2;

import meeting.details.ui.SignOffUI;

import meetings.questions.MeetingDetailsComposeKt;

import n3.r;

import app.signoff.SignOffUIModel;

import theme.ComposeUtils;

import app.collections.e0_2;

public final class SignOffContent implements Function2 {
    // 0 renders the whole sign-off screen, anything else the warning text.
    public final int classId;
    /**
     * Both branches only read this model; every string and flag shown comes from it.
     */
    public final SignOffUIModel state;

    public SignOffContent(SignOffUIModel signOffUIModel, int i) {
        this.classId = i;
        this.state = signOffUIModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                m_2 composer = (m_2) obj;
                int intValue = (Integer) obj2;
                // changed is false only when the two low bits of intValue equal 2: intValue 2
                // gives false, while 0 or 3 give true. Together with bit 0, it decides through R
                // whether the content is drawn or only U is called.
                boolean changed = (intValue & 3) != 2;
                q_2 composerImpl = (q_2) composer;
                if (composerImpl.R(intValue & 1, changed)) {
                    // scrollState goes into c0.f_2.u with the base modifier, and b_2.c then
                    // materialises the result as the column's modifier.
                    k1_2 scrollState = c0.f_2.t(0, composerImpl, 1);
                    a2.m_2 modifier = a2.m_2.a;
                    Modifier scrollModifier = c0.f_2.u(modifier, scrollState, false, true, true);
                    // Column policy from x_2.a with k.c and a2.d_2.D; it is installed through
                    // setMeasurePolicy below.
                    z_2 columnPolicy = x_2.a(k.c, a2.d_2.D, composerImpl, 0);
                    int compositeKeyHash = Long.hashCode(composerImpl.T);
                    a1_2 locals = composerImpl.l();
                    Modifier materialized = androidx.compose.ui.b_2.c(scrollModifier, composerImpl);
                    // constructor and the five setter values below are held in locals because the
                    // nested box near the end reuses the same values.
                    kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.d_2.b;
                    composerImpl.e0();
                    // composerImpl.S chooses k(constructor) over o0(); after either, the setters
                    // run in the order policy, locals, key hash, reuse hook, modifier, and the box
                    // repeats that order.
                    if (composerImpl.S) {
                        composerImpl.k(constructor);
                    } else {
                        composerImpl.o0();
                    }
                    Function2 setMeasurePolicy = androidx.compose.ui.node.d_2.f;
                    l1.j_2.A(columnPolicy, setMeasurePolicy, composerImpl);
                    Function2 setLocals = androidx.compose.ui.node.d_2.e;
                    l1.j_2.A(locals, setLocals, composerImpl);
                    Integer keyHash = compositeKeyHash;
                    Function2 setKeyHash = androidx.compose.ui.node.d_2.g;
                    l1.j_2.t(composerImpl, keyHash, setKeyHash);
                    Function1 onReuse = androidx.compose.ui.node.d_2.h;
                    l1.j_2.x(composerImpl, onReuse);
                    Function2 setModifier = androidx.compose.ui.node.d_2.d;
                    l1.j_2.A(materialized, setModifier, composerImpl);
                    SignOffUIModel signOffUIModel2 = this.state;
                    SignOffUI signOff = signOffUIModel2.signOff;
                    String str = signOffUIModel2.reviewerName;
                    String str2 = signOffUIModel2.employeeName;
                    MeetingType meetingType = signOffUIModel2.meetingType;
                    String str3 = signOffUIModel2.meetingTitle;
                    // z (signOff.signedOff) drives three choices: the banner here, whether the
                    // status section shows, and whether the warning box is drawn at the end.
                    boolean z = signOff.signedOff;
                    if (z) {
                        // Each if/else branch in this method brackets its work between a0 with its
                        // own constant and p(false), even the empty else branches; keep that
                        // pairing when editing a branch.
                        composerImpl.a0(-86752835);
                        // The banner uses the theme's highlight colour, and its content is
                        // StateSaverFunction case 0, the padded warning message.
                        c0_2.g(null, null, ComposeUtils.getThemeColors(composerImpl).highlight, 0L, null, 12, t1.b_2.c(-86752834, new StateSaverFunction(0), composerImpl), composerImpl, 1769472, 27);
                        composerImpl.p(false);
                    } else {
                        composerImpl.a0(-86071486);
                        composerImpl.p(false);
                    }
                    // f3 = 24 serves as the horizontal inset of the title and every row, and as
                    // the spacer before the title and after the last row.
                    float f3 = 24;
                    FormComponents.VerticalSpacer(f3, composerImpl, 6);
                    Modifier titleModifier = i0.e_2.D(modifier, f3, 0.0f, 2);
                    String a0;
                    // For THEIRS the title names the employee (str2); for OWN or any other type it
                    // names the reviewer (str). Both follow the meeting title str3 in the format
                    // arguments.
                    if (meetingType == MeetingType.THEIRS) {
                        composerImpl.a0(-85765020);
                        a0 = t1_2.Z(R.string.meeting_signoff_confirmation_title, new Object[]{str3, str2}, composerImpl);
                        composerImpl.p(false);
                    } else {
                        composerImpl.a0(-85602332);
                        a0 = t1_2.Z(R.string.meeting_signoff_confirmation_title, new Object[]{str3, str}, composerImpl);
                        composerImpl.p(false);
                    }
                    MeetingDetailsComposeKt.TitleSection(titleModifier, a0, t1_2.a0(composerImpl, R.string.meeting_signoff_confirmation_description), composerImpl, 6);
                    // The status section shows for OWN meetings, or for any type once signed off;
                    // otherwise a plain 16 spacer keeps the gap before the first row.
                    if (meetingType == MeetingType.OWN || z) {
                        composerImpl.a0(-85216661);
                        float f4 = 16;
                        MeetingDetailsComposeKt.StatusSection(i0.e_2.C(f3, f4, modifier), signOffUIModel2.signOff, meetingType, composerImpl, 6);
                        FormComponents.VerticalSpacer(f4, composerImpl, 6);
                        composerImpl.p(false);
                    } else {
                        composerImpl.a0(-84910195);
                        FormComponents.VerticalSpacer(16, composerImpl, 6);
                        composerImpl.p(false);
                    }
                    // Every row follows the same pattern: item with inset 24, 16 spacer, an i5_2.g
                    // with a 24 first inset, then a 16 spacer.
                    SignOffComposables.SignOffItemContent(i0.e_2.D(modifier, f3, 0.0f, 2), t1_2.a0(composerImpl, R.string.meeting_schedule_meeting_title), str3, composerImpl, 6, 0);
                    float f2 = 16;
                    FormComponents.VerticalSpacer(f2, composerImpl, 6);
                    i5_2.g(i0.e_2.F(modifier, f3, 0.0f, 0.0f, 0.0f, 14), 0.0f, 0L, composerImpl, 6, 6);
                    FormComponents.VerticalSpacer(f2, composerImpl, 6);
                    // The date row's value joins date and time through the meetings_list_date
                    // format string.
                    SignOffComposables.SignOffItemContent(i0.e_2.D(modifier, f3, 0.0f, 2), t1_2.a0(composerImpl, R.string.meeting_schedule_meeting_date), t1_2.Z(R.string.meetings_list_date, new Object[]{signOffUIModel2.date, signOffUIModel2.time}, composerImpl), composerImpl, 6, 0);
                    FormComponents.VerticalSpacer(f2, composerImpl, 6);
                    i5_2.g(i0.e_2.F(modifier, f3, 0.0f, 0.0f, 0.0f, 14), 0.0f, 0L, composerImpl, 6, 6);
                    FormComponents.VerticalSpacer(f2, composerImpl, 6);
                    // The employee row appears only for THEIRS; other types go straight from the
                    // date row to the reviewer row.
                    if (meetingType == MeetingType.THEIRS) {
                        composerImpl.a0(-83849778);
                        SignOffComposables.SignOffItemContent(i0.e_2.D(modifier, f3, 0.0f, 2), t1_2.a0(composerImpl, R.string.meeting_schedule_selected_employee), str2, composerImpl, 6, 0);
                        FormComponents.VerticalSpacer(f2, composerImpl, 6);
                        i5_2.g(i0.e_2.F(modifier, f3, 0.0f, 0.0f, 0.0f, 14), 0.0f, 0L, composerImpl, 6, 6);
                        FormComponents.VerticalSpacer(f2, composerImpl, 6);
                        composerImpl.p(false);
                    } else {
                        composerImpl.a0(-83430782);
                        composerImpl.p(false);
                    }
                    SignOffComposables.SignOffItemContent(i0.e_2.D(modifier, f3, 0.0f, 2), t1_2.a0(composerImpl, R.string.meeting_schedule_reviewer), str, composerImpl, 6, 0);
                    FormComponents.VerticalSpacer(f2, composerImpl, 6);
                    i5_2.g(i0.e_2.F(modifier, f3, 0.0f, 0.0f, 0.0f, 14), 0.0f, 0L, composerImpl, 6, 6);
                    // After the reviewer row's i5_2.g the gap is 24, not 16, before the optional
                    // warning box.
                    FormComponents.VerticalSpacer(f3, composerImpl, 6);
                    if (!z) {
                        composerImpl.a0(-82947399);
                        // The box modifier passes 24 for three insets and leaves the second at 0.
                        Modifier buttonModifier = i0.e_2.F(modifier, f3, 0.0f, f3, f3, 2);
                        e0_2 boxPolicy = i0.q_2.d(a2.d_2.a, false);
                        // The node setup matches the column's, using boxPolicy and the cached
                        // setters. k0_2.r takes the key hash, setKeyHash and onReuse, which the
                        // column passed to two separate calls.
                        int compositeKeyHash2 = Long.hashCode(composerImpl.T);
                        a1_2 locals2 = composerImpl.l();
                        Modifier materialized2 = androidx.compose.ui.b_2.c(buttonModifier, composerImpl);
                        composerImpl.e0();
                        if (composerImpl.S) {
                            composerImpl.k(constructor);
                        } else {
                            composerImpl.o0();
                        }
                        l1.j_2.A(boxPolicy, setMeasurePolicy, composerImpl);
                        l1.j_2.A(locals2, setLocals, composerImpl);
                        k0_2.r(compositeKeyHash2, composerImpl, setKeyHash, composerImpl, onReuse);
                        l1.j_2.A(materialized2, setModifier, composerImpl);
                        float f5 = 4;
                        // The label content is a new SignOffContent with classId 1, so the warning
                        // reads the same model as the screen.
                        FormComponents.IconWithLabel(0, 0L, f5, f2, f5, t1.b_2.c(1255453939, new SignOffContent(signOffUIModel2, 1), composerImpl), composerImpl, 224640, 3);
                        // p(true) pairs with this box's e0, and the following p(false) pairs with
                        // the branch's a0. The p(true) after the else pairs with the column's e0.
                        composerImpl.p(true);
                        composerImpl.p(false);
                    } else {
                        composerImpl.a0(-81616414);
                        composerImpl.p(false);
                    }
                    composerImpl.p(true);
                } else {
                    // When R returns false, this method emits nothing itself and only calls U.
                    composerImpl.U();
                }
                return qs.q_2.a;
            }
            default: {
                m_2 composer2 = (m_2) obj;
                int intValue2 = (Integer) obj2;
                // Uses the same two-low-bit test as the screen branch.
                boolean changed2 = (intValue2 & 3) != 2;
                q_2 composerImpl2 = (q_2) composer2;
                if (composerImpl2.R(intValue2 & 1, changed2)) {
                    SignOffUIModel signOffUIModel3 = this.state;
                    MeetingType meetingType2 = signOffUIModel3.meetingType;
                    String str4 = signOffUIModel3.employeeName;
                    String warning;
                    // OWN meetings use warning_01 and every other type uses warning_02; both take
                    // the employee name as their only format argument.
                    if (meetingType2 == MeetingType.OWN) {
                        composerImpl2.a0(653240756);
                        warning = t1_2.Z(R.string.meeting_signoff_confirmation_warning_01, new Object[]{str4}, composerImpl2);
                        composerImpl2.p(false);
                    } else {
                        composerImpl2.a0(653527444);
                        warning = t1_2.Z(R.string.meeting_signoff_confirmation_warning_02, new Object[]{str4}, composerImpl2);
                        composerImpl2.p(false);
                    }
                    // Only the text and a p0_2 style are set; 14 and 21 each pass through su.z_2.q
                    // into that style together with r.b.
                    a5_2.b(warning, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, new p0_2(0L, su.z_2.q(14), r.b, null, 0L, 0, su.z_2.q(21), 16646137), composerImpl2, 0, 1572864, 65534);
                } else {
                    composerImpl2.U();
                }
                return qs.q_2.a;
            }
        }
    }
}
