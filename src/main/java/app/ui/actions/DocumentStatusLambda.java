/*
 * Packs the captured arguments of several different callbacks into one two-argument function
 * object, and the constructor chosen fixes which call invoke makes. Each constructor sets kind and
 * spreads its arguments over four untyped slots and one boolean. invoke then casts those slots
 * back in the same layout before forwarding them. Kinds 0, 4 and 5 re-enter a composable with a
 * freshly computed changed mask, and kind 1 passes two bitmaps to a notification handler. Kinds 2
 * and 3 draw lazy lists whose item content is remembered across recompositions and rebuilt only
 * when a captured input changes.
 */
package app.ui.actions;

import modifier.Modifier2;
import modifier.ModifierCompanion;

import android.app.TaskStackBuilder;
import android.content.Context;
import android.graphics.Bitmap;

import app.animation.CapturedLambda;
import app.expense.details.ExpenseDetailLazyContent;
import androidx.compose.runtime.Composer;
import app.function.ComposerEmpty;
import app.function.ComposerHelpers;
import app.coroutine.UnitValue;
import app.helpers.AppHelpers;
import app.layout.BoxKt;
import app.layout.ModifierFactory;
import app.layout.PaddingValuesImpl;
import app.dispatch.MultiHelper;
import app.overtime.UiUtilsKt;
import app.emergencycontacts.ui.EmergencyContactsScreens;

import com.zenvonor.hr.documents.details.status.DocumentRequestStatusFragment;
import com.zenvonor.hr.model.EmployeeEmergencyContactsOptionsModel;

import entrypoints.DebugComposables;

import kotlin.jvm.functions.Function0;

import io.intercom.android.sdk.m5.push.IntercomNotificationHandler;
import io.intercom.android.sdk.m5.push.IntercomPushData;
import io.intercom.android.sdk.utilities.commons.TimeProvider;

import java.time.Period;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DocumentStatusLambda implements Function2 {
    /**
     * Untyped slots whose meaning depends on kind; for example, first holds the fragment for kind
     * 0 but the options model for kind 5.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * The one boolean every kind carries, read directly by each branch rather than through a slot.
     */
    public final boolean flag;
    /**
     * Values 0 to 4 select their own branch; 5 and any other value reach the default branch.
     */
    public final int kind;

    // case 0: DocumentRequestStatusFragment.StatusContent
    public DocumentStatusLambda(DocumentRequestStatusFragment fragment, boolean arg0, List arg1, Map arg2, Function0 arg3, int ignored) {
        this.kind = 0;
        this.first = fragment;
        this.flag = arg0;
        this.second = arg1;
        this.third = arg2;
        this.fourth = arg3;
    }

    // case 1: IntercomNotificationHandler
    public DocumentStatusLambda(Context context, IntercomPushData.ConversationPushData pushData, TaskStackBuilder stackBuilder, boolean shouldFadeIn, TimeProvider timeProvider) {
        this.kind = 1;
        this.first = context;
        this.second = pushData;
        this.third = timeProvider;
        this.flag = shouldFadeIn;
        this.fourth = stackBuilder;
    }

    // cases 2 and 3: the case is passed in
    public DocumentStatusLambda(boolean flag, List items, Object first, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.second = items;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
    }

    // case 4: DebugComposables.ToggleWithSubtitle
    public DocumentStatusLambda(Modifier2 modifier, String title, String subtitle, boolean checked, Function1 onCheckedChange, int ignored) {
        this.kind = 4;
        this.first = modifier;
        this.second = title;
        this.third = subtitle;
        this.flag = checked;
        this.fourth = onCheckedChange;
    }

    // case 5: EmergencyContactsScreens.ContactsSection
    public DocumentStatusLambda(Function0 callAccessPermission, List bottomSheetContacts, EmployeeEmergencyContactsOptionsModel contactsOptions, boolean showBottomSheet, Function1 toggleBottomSheet, int ignored) {
        this.kind = 5;
        this.fourth = callAccessPermission;
        this.second = bottomSheetContacts;
        this.first = contactsOptions;
        this.flag = showBottomSheet;
        this.third = toggleBottomSheet;
    }

    @Override
    public final Object invoke(Object param0, Object param1) {
        switch (kind) {
            case 0: {
                DocumentRequestStatusFragment fragment = (DocumentRequestStatusFragment) this.first;
                List actions = (List) this.second;
                Map onActionClicked = (Map) this.third;
                Function0 documentActions = (Function0) this.fourth;
                Composer p0 = (Composer) param0;
                ((Integer) param1).intValue();
                // The incoming changed value is unboxed but discarded; the callee instead receives
                // the mask that updateChangedFlags(1) returns.
                int changed = ComposerHelpers.updateChangedFlags(1);
                fragment.StatusContent(this.flag, actions, onActionClicked, documentActions, p0, changed);
                return UnitValue.instance;
            }
            case 1: {
                Context context = (Context) this.first;
                IntercomPushData.ConversationPushData pushData = (IntercomPushData.ConversationPushData) this.second;
                TimeProvider timeProvider = (TimeProvider) this.third;
                TaskStackBuilder stackBuilder = (TaskStackBuilder) this.fourth;
                boolean shouldFadeIn = this.flag;
                Bitmap bitmap = (Bitmap) param0;
                Bitmap icon = (Bitmap) param1;
                // Unlike the other branches, this returns the handler's result instead of Unit.
                return IntercomNotificationHandler.c(context, pushData, timeProvider, shouldFadeIn, stackBuilder, bitmap, icon);
            }
            case 2: {
                List enterAnimEnabled = (List) this.second;
                Function1 onApplyClick = (Function1) this.first;
                Function1 onFavoriteClick = (Function1) this.third;
                Function2 items = (Function2) this.fourth;
                Composer composer = (Composer) param0;
                int flags = (Integer) param1;
                // skipping is false only when the low two bits equal 2. For example, flags 2 gives
                // false, while flags 0 or 3 gives true; shouldExecute decides from this and bit 0
                // whether to run the body.
                boolean skipping = (flags & 3) != 2;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(flags & 1, skipping)) {
                    // The padding is rebuilt on every execution, not remembered.
                    PaddingValuesImpl padding = BoxKt.paddingValues(24, 0.0f, 0.0f, 0.0f, 14);
                    boolean checked = this.flag;
                    // The checks are joined with | rather than ||, so every check runs on each
                    // pass instead of stopping at the first change.
                    boolean changed = composerImpl.changedFlag(checked) | composerImpl.changedInstance(enterAnimEnabled) | composerImpl.changed(onApplyClick) |
                            composerImpl.changed(onFavoriteClick) | composerImpl.changed(items);
                    Object cachedItems = composerImpl.rememberedValue();
                    // ComposerEmpty.EMPTY means nothing has been remembered yet, so the first pass
                    // always builds the content. Later passes reuse it until one of the five
                    // inputs changes.
                    if (changed || cachedItems == ComposerEmpty.EMPTY) {
                        cachedItems = new ExpenseDetailLazyContent(checked, enterAnimEnabled, onApplyClick, onFavoriteClick, items);
                        composerImpl.updateRememberedValue(cachedItems);
                    }
                    // The remembered content is passed as the list's item builder; the two
                    // trailing ints are handed to the helper unchanged.
                    UiUtilsKt.LazyListWithDefaults(
                            null,
                            null,
                            padding,
                            null,
                            null,
                            null,
                            false,
                            null,
                            (Function1) cachedItems,
                            composerImpl,
                            384,
                            507);
                } else {
                    // When the body does not run, the composer skips to the end of the group and
                    // keeps what the previous pass produced.
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.instance;
            }
            case 3: {
                List allSteps = (List) this.second;
                Period openReferenceNumber = (Period) this.first;
                List filteredSteps = (List) this.third;
                List toggleSteps = (List) this.fourth;
                Composer composer = (Composer) param0;
                int flags = (Integer) param1;
                boolean skipping = (flags & 3) != 2;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(flags & 1, skipping)) {
                    // flag chooses between a fixed 64-high, full-width bottom-sheet placeholder
                    // and the step list.
                    if (this.flag) {
                        // Each branch opens its own replace group with a distinct key, so toggling
                        // flag swaps the whole group instead of matching one branch's slots
                        // against the other's.
                        composerImpl.startReplaceGroup(1336898318);
                        AppHelpers.bottomSheetContent(new MultiHelper(ModifierFactory.FILL, ModifierFactory.height(ModifierCompanion.INSTANCE, 64)), composerImpl, 0);
                        // Every startReplaceGroup above must be paired with an endGroup on its
                        // path, or the composer's group nesting goes out of step.
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startReplaceGroup(1337154533);
                        // Only the four captured values decide whether to rebuild; flag is not
                        // checked because this branch runs only when flag is false.
                        boolean changed = composerImpl.changedInstance(allSteps) | composerImpl.changedInstance(openReferenceNumber) |
                                composerImpl.changedInstance(filteredSteps) | composerImpl.changedInstance(toggleSteps);
                        Object cachedItems = composerImpl.rememberedValue();
                        if (changed || cachedItems == ComposerEmpty.EMPTY) {
                            // The constructor receives allSteps, filteredSteps, toggleSteps and
                            // then the Period, which differs from the order the slots were read
                            // in.
                            cachedItems = new CapturedLambda(
                                    allSteps, filteredSteps, toggleSteps, openReferenceNumber, 13);
                            composerImpl.updateRememberedValue(cachedItems);
                        }
                        UiUtilsKt.LazyListWithDefaults(
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                false,
                                null,
                                (Function1) cachedItems,
                                composerImpl,
                                0,
                                511);
                        // Closes the group opened for the list branch, after the list has been
                        // emitted inside it.
                        composerImpl.endGroup(false);
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.instance;
            }
            case 4: {
                Modifier2 modifier = (Modifier2) this.first;
                String title = (String) this.second;
                String subtitle = (String) this.third;
                Function1 onCheckedChange = (Function1) this.fourth;
                Composer composer = (Composer) param0;
                ((Integer) param1).intValue();
                int changed = ComposerHelpers.updateChangedFlags(1);
                // Uses the same discarded-changed pattern as kind 0, forwarding the stored
                // modifier, both texts, the flag and the callback.
                DebugComposables.ToggleWithSubtitle(modifier, title, subtitle, this.flag, onCheckedChange, composer, changed);
                return UnitValue.instance;
            }
            default: {
                // The casts here assume the kind 5 layout, with the callback in fourth and the
                // options model in first.
                Function0 onEmergencyCall = (Function0) this.fourth;
                List bottomSheetContacts = (List) this.second;
                EmployeeEmergencyContactsOptionsModel contactsOptions = (EmployeeEmergencyContactsOptionsModel) this.first;
                Function1 toggleBottomSheet = (Function1) this.third;
                Composer composer = (Composer) param0;
                ((Integer) param1).intValue();
                int changed = ComposerHelpers.updateChangedFlags(1);
                // The stored flag is passed as the bottom-sheet visibility, alongside the callback
                // that toggles it.
                EmergencyContactsScreens.ContactsSection(
                        onEmergencyCall,
                        bottomSheetContacts,
                        contactsOptions,
                        this.flag,
                        toggleBottomSheet,
                        composer,
                        changed);
                return UnitValue.instance;
            }
        }
    }
}
