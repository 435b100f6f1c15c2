/*
 * A Function2 that draws list-driven content into a Composer, with classId choosing one of five
 * bodies. classId 0 draws each String in items as a selectable button whose click reports that
 * row's position to callback. classId 1 and 2 forward items, index, callback and the obj2 flags to
 * outside composables. classId 3 and every higher value pass items and callback to a field-section
 * composable and use the index field as change flags rather than as a position.
 */
package announcements.ui;

import kotlin.jvm.functions.Function0;
import app.compose3.ReactionButton;
import app.coroutine.UnitValue;
import androidx.compose.runtime.Composer;
import app.function.ComposerEmpty;
import app.function.ComposerHelpers;
import app.lambda.ComposableLambdaFactoryHelper;
import app.sections.FieldSections;
import app.util3.UiUtils;
import app.utils.ComposeUtils;

import io.intercom.android.sdk.m5.conversation.ui.components.row.QuickRepliesKt;
import io.intercom.android.sdk.survey.ui.questiontype.files.FileAttachmentListKt;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListItemsLambda implements Function2 {
    public final int classId;
    public final List items;
    public final int index;
    public final Function1 callback;

    /**
     * The (items, index, callback) form always builds the button row of classId 0.
     */
    public ListItemsLambda(List items, int index, Function1 callback) {
        this.classId = 0;
        this.items = items;
        this.index = index;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Worked example: changed 2 gives (2 & 3) == 2, so shouldRun is false and forced
                // is 0; changed 3 or 0 gives shouldRun true. Both values go to shouldExecute, and
                // a false answer skips the whole row.
                boolean shouldRun = (changed & 3) != 2;
                int forced = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(forced, shouldRun)) {
                    Iterator it = this.items.iterator();
                    int position = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int nextPosition = position + 1;
                        // position goes negative only if the counter wraps past Integer.MAX_VALUE;
                        // this branch calls throwIndexOverflow and then throws, so the loop never
                        // continues with a negative index.
                        if (position < 0) {
                            UiUtils.throwIndexOverflow();
                            throw null;
                        }
                        // Every element must be a String, or the cast throws ClassCastException.
                        String label = (String) next;
                        boolean selected;
                        // Only the row whose position equals index is selected: with items A, B, C
                        // and index 1, only B is selected, and an index outside 0 to size minus 1
                        // selects none.
                        if (position == this.index) {
                            selected = true;
                        } else {
                            selected = false;
                        }
                        Function1 callback = this.callback;
                        // The click action is cached and rebuilt only when the callback or position changes
                        boolean invalid = composerImpl.changed(callback) | composerImpl.changedInt(position);
                        Object remembered = composerImpl.rememberedValue();
                        if (invalid || remembered == ComposerEmpty.instance) {
                            // The action captures the row's own position, not this.index, so a
                            // click reports which row was tapped.
                            remembered = new IndexedClickAction(callback, position, 0);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        ReactionButton.Render(selected, (Function0) remembered, null, false, ComposeUtils.getThemeColors(composerImpl).accent, 0L,
                                ComposableLambdaFactoryHelper.composableLambda(530945202, new TabLabelRenderer(0, label, selected), composerImpl), composerImpl, 12582912);
                        position = nextPosition;
                    }
                } else {
                    // When execution is skipped, no row is drawn and no remembered action is read
                    // or updated.
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Cases 1 and 2 pass obj2 through unboxed, so it must be a non-null Integer.
                return QuickRepliesKt.d(this.items, this.index, this.callback, composer, changed);
            }
            case 2: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                return FileAttachmentListKt.a(this.items, this.index, this.callback, composer, changed);
            }
            case 3: {
                Composer composer = (Composer) obj;
                // In this branch index holds change flags, not a position, and its low bit is set
                // before updateChangedFlags.
                int flags = ComposerHelpers.updateChangedFlags(this.index | 1);
                FieldSections.attachmentsSection(this.items, this.callback, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int flags = ComposerHelpers.updateChangedFlags(this.index | 1);
                FieldSections.customFieldsList(this.items, this.callback, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * classId is taken unchecked from i2, so this constructor can select any branch; every value
     * above 3 runs the default branch.
     */
    public ListItemsLambda(List list, Function1 function, int i, int i2) {
        this.classId = i2;
        this.items = list;
        this.callback = function;
        this.index = i;
    }

    /**
     * The (callback, items, index) order always gives classId 3, where index carries flags.
     */
    public ListItemsLambda(Function1 callback, List items, int index) {
        this.classId = 3;
        this.callback = callback;
        this.items = items;
        this.index = index;
    }
}
