/*
 * Wraps one composable call in a Kotlin two-argument function: the kind fixed at construction
 * picks which call invoke makes, and target and argument carry its two inputs, cast to the types
 * that kind expects. invoke takes the composer as p1 and an Integer of change bits as p2. Most
 * kinds forward both operands and the composer to an existing function or method, together with
 * l1.j_2.D(1). Kind 16 and the default branch build their content inline and read the change bits
 * themselves. Every path returns qs.q_2.a, so callers get nothing back but the effects on the
 * composer.
 */
package app.announcements;

import announcement.comments.StateAction;

import dispatch.DrawPath;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

/**
 * Nothing checks kind against target and argument at construction, so a mismatched trio only
 * fails, with ClassCastException, when invoke runs.
 */
public final class SwitchLambda implements Function2 {
    // Selects which composable call invoke() makes.
    public final int kind;
    /**
     * First operand, cast per kind: a String for kind 0 and 15, the object whose method is called
     * for kinds 1 to 11 and 17 to 27, a DrawPath for 16 and a Function0 for the default branch.
     */
    public final Object target;
    /**
     * Second operand, cast per kind: a Color for 0, a category model for 1 and 2, a Function0 for
     * 3 to 10, 17 to 25 and 27, a Function1 for 11, 12 and 26, an ArrayList for 13 to 15, a zone
     * model for 16 and an l1.u0_2 for the default.
     */
    public final Object argument;

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Both casts run before the switch, so a p1 that is not an l1.m_2 or a p2 that is not an
        // Integer fails for every kind, and a null p2 throws NullPointerException at intValue().
        l1.m_2 composer = (l1.m_2) p1;
        // Only kind 16 and the default branch read changed; every other kind passes l1.j_2.D(1) in
        // its place.
        int changed = ((Integer) p2).intValue();
        switch (kind) {
            case 0:
                app.payslip3.ComposeStateKt.ColoredLabel(
                        (String) this.target,
                        (androidx.compose.ui.graphics.Color) this.argument,
                        composer,
                        l1.j_2.D(1)
                );
                break;
            case 1:
                ((app.documents3.DocumentsCategoryRenderer) this.target).renderCategory(
                        (com.zenvonor.hr.model.DocumentsCategoryModel) this.argument,
                        composer,
                        l1.j_2.D(1)
                );
                break;
            case 2:
                ((app.documents3.DocumentsCategoryRenderer) this.target).renderSignableCategory(
                        (com.zenvonor.hr.model.DocumentsSignableCategoryModel) this.argument,
                        composer,
                        l1.j_2.D(1)
                );
                break;
            case 3:
                ((app.payslip.PayslipAdditionsRow) this.target).bind(
                        (kotlin.jvm.functions.Function0) this.argument,
                        composer,
                        l1.j_2.D(1)
                );
                break;
            case 4:
                ((app.payslip.PayslipBenefitsSection) this.target).bind(
                        (kotlin.jvm.functions.Function0) this.argument,
                        composer,
                        l1.j_2.D(1)
                );
                break;
            // Kinds 5, 6, 9, 19, 20 and 24 all make this same PayslipDetailSection call; likewise
            // 3 and 17, 4 and 18, 7 and 21, 10 and 25, and 8, 22, 23 and 27 each share one call,
            // so different kinds can behave identically.
            case 5:
                ((app.payslip.PayslipDetailSection) this.target).bind(
                        (kotlin.jvm.functions.Function0) this.argument,
                        composer,
                        l1.j_2.D(1)
                );
                break;
            case 6:
                ((app.payslip.PayslipDetailSection) this.target).bind(
                        (kotlin.jvm.functions.Function0) this.argument,
                        composer,
                        l1.j_2.D(1)
                );
                break;
            case 7:
                ((app.payslip.PayslipScreen) this.target).bind(
                        (kotlin.jvm.functions.Function0) this.argument,
                        composer,
                        l1.j_2.D(1)
                );
                break;
            case 8:
                ((app.payslip.PayslipDetailItem) this.target).bind(
                        (kotlin.jvm.functions.Function0) this.argument,
                        composer,
                        l1.j_2.D(1)
                );
                break;
            case 9:
                ((app.payslip.PayslipDetailSection) this.target).bind(
                        (kotlin.jvm.functions.Function0) this.argument,
                        composer,
                        l1.j_2.D(1)
                );
                break;
            case 10:
                ((app.payslip.PayslipSection) this.target).bind(
                        (kotlin.jvm.functions.Function0) this.argument,
                        composer,
                        l1.j_2.D(1)
                );
                break;
            case 11:
                ((payslip.ui.PayslipDetailUi) this.target).render(
                        (kotlin.jvm.functions.Function1) this.argument,
                        composer,
                        l1.j_2.D(1)
                );
                break;
            case 12:
                // Here target is the model and argument the callback, unlike the method-based
                // kinds, where target owns the method being called.
                com.zenvonor.hr.announcements.ui.comments.AddCommentBottomSheetViewKt.UserRow(
                        (com.zenvonor.hr.model.CreatedByModel) this.target,
                        (kotlin.jvm.functions.Function1) this.argument,
                        composer,
                        l1.j_2.D(1)
                );
                break;
            case 13:
                // Kinds 13 and 14 both take an ArrayList argument; 13 takes a whole java.util.List
                // as target while 14 takes a single comment item.
                zh.CommentsSectionKt.CommentsList(
                        (java.util.List) this.target,
                        (ArrayList) this.argument,
                        composer,
                        l1.j_2.D(1)
                );
                break;
            case 14:
                zh.CommentsSectionKt.CommentItem(
                        (com.zenvonor.hr.model.AnnouncementsCommentsCommentsItemModel) this.target,
                        (ArrayList) this.argument,
                        composer,
                        l1.j_2.D(1)
                );
                break;
            case 15:
                app.payslip3.ProfileScreen.ZoneListSection(
                        (String) this.target,
                        (ArrayList) this.argument,
                        composer,
                        l1.j_2.D(1)
                );
                break;
            case 16:
                // Kind 16 works inline instead of delegating, and it needs the composer as an
                // l1.q_2, so any other l1.m_2 type throws ClassCastException here.
                DrawPath markerState = (DrawPath) this.target;
                com.zenvonor.hr.model.GeofencingZonesItemModel zone = (com.zenvonor.hr.model.GeofencingZonesItemModel) this.argument;
                l1.q_2 restartComposable1 = (l1.q_2) composer;
                // The test receives changed & 1 and whether the low two bits differ from 2:
                // changed 3 gives (1, true) and changed 2 gives (0, false). Its result chooses
                // between the marker call and U() on the composer.
                if (com.zenvonor.hr.R(changed & 1, (changed & 3) != 2)) {
                    // Only the zone's name comes from the model; every other parameter is null,
                    // zero or false, and the final 0 is a literal rather than changed.
                    util.UiUtils.MapMarkerDefaults(
                            markerState,
                            null,
                            0.0F,
                            0L,
                            0L,
                            zone.getName(),
                            false,
                            null,
                            null,
                            null,
                            null,
                            restartComposable1,
                            0
                    );
                } else {
                    restartComposable1.U();
                }
                // Returns here instead of breaking, with the same qs.q_2.a the end of the method
                // returns.
                return qs.q_2.a;
            case 17:
                ((app.payslip.PayslipAdditionsRow) this.target).bind(
                        (kotlin.jvm.functions.Function0) this.argument,
                        composer,
                        l1.j_2.D(1)
                );
                break;
            case 18:
                ((app.payslip.PayslipBenefitsSection) this.target).bind(
                        (kotlin.jvm.functions.Function0) this.argument,
                        composer,
                        l1.j_2.D(1)
                );
                break;
            case 19:
                ((app.payslip.PayslipDetailSection) this.target).bind(
                        (kotlin.jvm.functions.Function0) this.argument,
                        composer,
                        l1.j_2.D(1)
                );
                break;
            case 20:
                ((app.payslip.PayslipDetailSection) this.target).bind(
                        (kotlin.jvm.functions.Function0) this.argument,
                        composer,
                        l1.j_2.D(1)
                );
                break;
            case 21:
                ((app.payslip.PayslipScreen) this.target).bind(
                        (kotlin.jvm.functions.Function0) this.argument,
                        composer,
                        l1.j_2.D(1)
                );
                break;
            case 22:
                ((app.payslip.PayslipDetailItem) this.target).bind(
                        (kotlin.jvm.functions.Function0) this.argument,
                        composer,
                        l1.j_2.D(1)
                );
                break;
            case 23:
                ((app.payslip.PayslipDetailItem) this.target).bind(
                        (kotlin.jvm.functions.Function0) this.argument,
                        composer,
                        l1.j_2.D(1)
                );
                break;
            case 24:
                ((app.payslip.PayslipDetailSection) this.target).bind(
                        (kotlin.jvm.functions.Function0) this.argument,
                        composer,
                        l1.j_2.D(1)
                );
                break;
            case 25:
                ((app.payslip.PayslipSection) this.target).bind(
                        (kotlin.jvm.functions.Function0) this.argument,
                        composer,
                        l1.j_2.D(1)
                );
                break;
            case 26:
                ((app.compose5.FRLanvoDex) this.target).render(
                        (kotlin.jvm.functions.Function1) this.argument,
                        composer,
                        l1.j_2.D(1)
                );
                break;
            case 27:
                ((app.payslip.PayslipDetailItem) this.target).bind(
                        (kotlin.jvm.functions.Function0) this.argument,
                        composer,
                        l1.j_2.D(1)
                );
                break;
            // Any kind outside 0 to 27, negatives included, lands here. Target must then be an
            // kotlin.jvm.functions.Function0 and argument an l1.u0_2.
            default:
                // menuAction is not called here; it is handed unchanged to showContextMenu below.
                kotlin.jvm.functions.Function0 menuAction = (kotlin.jvm.functions.Function0) this.target;
                l1.u0_2 modifierState = (l1.u0_2) this.argument;
                l1.q_2 restartComposable = (l1.q_2) composer;
                // Same test as in kind 16, on the same bits of changed.
                if (com.zenvonor.hr.R(changed & 1, (changed & 3) != 2)) {
                    // Builds three menu entries in fixed order, each pairing a drawable, a label
                    // looked up through the composer and an action.
                    String takePhotoLabel = resources.StringResources.stringResource(
                            restartComposable,
                            com.zenvonor.hr.R.string.sign_doc_take_a_photo
                    );
                    // The action is read from the composer with O(); only when that equals
                    // l1.l_2.a is a new StateAction built and stored with l0, otherwise the object
                    // O() returned is used as is.
                    Object it = restartComposable.O();
                    if (it == l1.l_2.a) {
                        // All three StateAction objects share modifierState and differ only in the
                        // int passed: 16, 17 and 18.
                        it = new StateAction(modifierState, 16);
                        restartComposable.l0(it);
                    }
                    app.bottomsheet.BottomSheetMenuItem menuItem = new app.bottomsheet.BottomSheetMenuItem(
                            com.zenvonor.hr.R.drawable.ic_camera,
                            takePhotoLabel,
                            (kotlin.jvm.functions.Function0) it
                    );
                    String libraryLabel = resources.StringResources.stringResource(
                            restartComposable,
                            com.zenvonor.hr.R.string.sign_doc_from_library
                    );
                    // Repeats the read-or-create step for the second entry, with 17.
                    Object it2 = restartComposable.O();
                    if (it2 == l1.l_2.a) {
                        it2 = new StateAction(modifierState, 17);
                        restartComposable.l0(it2);
                    }
                    app.bottomsheet.BottomSheetMenuItem menuItem2 = new app.bottomsheet.BottomSheetMenuItem(
                            com.zenvonor.hr.R.drawable.ic_gallery,
                            libraryLabel,
                            (kotlin.jvm.functions.Function0) it2
                    );
                    String documentLabel = resources.StringResources.stringResource(
                            restartComposable,
                            com.zenvonor.hr.R.string.select_document
                    );
                    Object it3 = restartComposable.O();
                    if (it3 == l1.l_2.a) {
                        it3 = new StateAction(modifierState, 18);
                        restartComposable.l0(it3);
                    }
                    // Array order is the order in which the entries reach listOf and then
                    // showContextMenu.
                    app.bottomsheet.BottomSheetMenuItem[] menuItemArray = new app.bottomsheet.BottomSheetMenuItem[3];
                    menuItemArray[0] = menuItem;
                    menuItemArray[1] = menuItem2;
                    menuItemArray[2] = new app.bottomsheet.BottomSheetMenuItem(
                            com.zenvonor.hr.R.drawable.ic_file_generic,
                            documentLabel,
                            (kotlin.jvm.functions.Function0) it3
                    );
                    // 0 and null are fixed literals; restartComposable is the same composer the
                    // labels and actions were read through.
                    app.menu.ActionMenus.showContextMenu(
                            0,
                            null,
                            menuAction,
                            util.UiUtils.listOf(menuItemArray),
                            restartComposable
                    );
                } else {
                    // When the test fails, no label is looked up and no StateAction is created.
                    restartComposable.U();
                }
                break;
        }
        // Every delegating kind and the default branch end here.
        return qs.q_2.a;
    }

    /**
     * Stores the three values unchecked; as final fields they stay fixed for the object's life.
     */
    public SwitchLambda(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    // The third argument is not used.
    public SwitchLambda(Object target, Object argument, int ignored, int kind) {
        // Takes kind last instead of first; otherwise it builds the same object as the
        // three-argument constructor.
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }
}
