/*
 * Holds up to three object arguments, a flag, a callback and two int values, and on invoke hands
 * them to one composable. What each object field holds depends on the variant, so each branch
 * casts the fields to its own types. Variant 0 draws a member header, variant 1 calls into
 * ConversationItemKt, and any other variant calls into TextAttributeCollectorKt; the last two also
 * receive the caller's int.
 */
package app.expenses;

import kotlin.jvm.functions.Function0;

import app.coroutine.LambdaType;
import kotlin.Unit;

import androidx.compose.runtime.Composer;
import app.function.ComposerHelpers;

import app.layout.ColumnScope;

import app.modifier.Modifier2;

import io.intercom.android.sdk.m5.components.ConversationItemKt;
import io.intercom.android.sdk.m5.conversation.states.AttributeData;
import io.intercom.android.sdk.models.Conversation;
import io.intercom.android.sdk.views.compose.TextAttributeCollectorKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Composable callback shared by several screens; the variant selects which content is drawn.
public final class ExpenseClaimLambda implements Function2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Object third;
    public final LambdaType callback;
    public final int changed;
    public final int defaults;

    /**
     * Callers must pass objects that match the variant's casts; for variant 0 that means three
     * strings and a callback that is a Function2, or invoke throws ClassCastException.
     */
    public ExpenseClaimLambda(Object first, Object second, Object third, boolean flag, LambdaType callback, int changed, int defaults, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.callback = callback;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes variant 2 and stores the Function1 in the LambdaType field, so onBlockAttributeLoaded
     * must also be a LambdaType or this constructor throws ClassCastException.
     */
    public ExpenseClaimLambda(Modifier2 modifier2, AttributeData attributeData, boolean z, Function1 onAttributeClick, Function1 onBlockAttributeLoaded, int i, int i2) {
        this.variant = 2;
        this.first = modifier2;
        this.second = attributeData;
        this.flag = z;
        this.third = onAttributeClick;
        this.callback = (LambdaType) onBlockAttributeLoaded;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                String str = (String) this.first;
                String str2 = (String) this.second;
                String str3 = (String) this.third;
                Function2 function2 = (Function2) this.callback;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Only this branch sets bit 0 of changed before passing it on, so 4 becomes 5; it
                // also ignores the caller's int and returns Unit.INSTANCE itself.
                int updatedFlags = ComposerHelpers.updateChangedFlags(this.changed | 1);
                MemberHeaderComponents.DrawMemberHeader(str, str2, str3, this.flag, function2, composer, updatedFlags, this.defaults);
                return Unit.INSTANCE;
            }
            case 1: {
                Conversation conversation = (Conversation) this.first;
                Modifier2 modifier = (Modifier2) this.second;
                ColumnScope columnScope = (ColumnScope) this.third;
                Function0 action = (Function0) this.callback;
                Composer composer2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The result of ConversationItemKt.b is returned as is, with changed and defaults
                // passed raw and the caller's int last.
                return ConversationItemKt.b(conversation, modifier, columnScope, this.flag, action, this.changed, this.defaults, composer2, intValue);
            }
            // Any variant besides 0 and 1 ends here, including 2 from the second constructor, and
            // both third and callback are used as Function1.
            default: {
                Modifier2 modifier2 = (Modifier2) this.first;
                AttributeData attributeData = (AttributeData) this.second;
                Function1 function1 = (Function1) this.third;
                Function1 function12 = (Function1) this.callback;
                Composer composer3 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return TextAttributeCollectorKt.d(modifier2, attributeData, this.flag, function1, function12, this.changed, this.defaults, composer3, intValue2);
            }
        }
    }
}
