/*
 * A Function2 that stores a tag, five shared Object slots and two ints. When invoked with an m_2
 * value and an Integer, it forwards them to one of eleven composable functions across the article
 * reactions, empty state, conversation, help center, inbox, survey, button and employee-profile
 * screens. Each constructor either fixes the tag or takes it as an argument, and spreads its
 * values over slots b, e, f, x and y, so the type held in a slot depends on the tag. invoke must
 * cast every slot to the type its constructor stored there.
 */
package io.intercom.android.sdk.helpcenter.articles;

import androidx.compose.ui.Modifier;

import com.zenvonor.hr.employeeprofile.details.EditDetailFieldsKt;
import com.zenvonor.hr.employeeprofile.details.IEditableField;

import io.intercom.android.sdk.m5.components.EmptyStateKt;
import io.intercom.android.sdk.m5.conversation.states.InputTypeState;
import io.intercom.android.sdk.m5.conversation.ui.components.MediaInputSheetContentKt;
import io.intercom.android.sdk.m5.conversation.ui.components.MessageMetadataKt;
import io.intercom.android.sdk.m5.helpcenter.HelpCenterViewModel;
import io.intercom.android.sdk.m5.helpcenter.ui.HelpCenterScreenKt;
import io.intercom.android.sdk.m5.inbox.InboxViewModel;
import io.intercom.android.sdk.m5.inbox.ui.InboxScreenKt;
import io.intercom.android.sdk.survey.SurveyState;
import io.intercom.android.sdk.survey.model.SurveyData;
import io.intercom.android.sdk.survey.ui.components.SurveyComponentKt;
import io.intercom.android.sdk.survey.ui.models.Answer;
import io.intercom.android.sdk.survey.ui.questiontype.DatePickerQuestionKt;
import io.intercom.android.sdk.ui.component.IntercomButton;
import io.intercom.android.sdk.ui.component.IntercomButtonKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.function.j_2;
import app.function.m_2;

import app.coroutine.q_2;

import s8.i0_2;

public final class h_2 implements Function2 {
    // Which composable this instance forwards to
    public final int a;
    /**
     * These slots are typed Object because each tag stores a different kind of value in them; the
     * constructors define the layout for each tag.
     */
    public final Object b;
    /**
     * c and d are passed through as the target's trailing int pair. Most constructors store the
     * changed and defaults values here, but the tag 10 constructor puts a value in c and the
     * changed flags in d.
     */
    public final int c;
    public final Object f;
    public final Object x;
    public final Object e;
    public final Object y;
    public final int d;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Every case casts obj to m_2 and unboxes obj2 with intValue, so a null obj2 throws
        // NullPointerException.
        switch (this.a) {
            case 0:
                // No constructor fixes tags 0, 2, 4, 6, 7 or 8; they arrive only through the two
                // constructors that take classId. The caller must pick a tag whose casts match the
                // values passed, or invoke throws ClassCastException.
                return ReactionsComponentKt.a((Modifier) this.b, (ArticleViewState.ReactionState) this.e, (kotlin.jvm.functions.Function0) this.f, (kotlin.jvm.functions.Function0) this.x, (kotlin.jvm.functions.Function0) this.y, this.c, this.d, (m_2) obj, ((Integer) obj2).intValue());
            case 1:
                return EmptyStateKt.b((String) this.e, (Modifier) this.b, (String) this.f, (Integer) this.x, (Function2) this.y, this.c, this.d, (m_2) obj, ((Integer) obj2).intValue());
            case 2:
                return MediaInputSheetContentKt.j((Modifier) this.b, (Function1) this.e, (kotlin.jvm.functions.Function0) this.f, (Function1) this.x, (InputTypeState) this.y, this.c, this.d, (m_2) obj, ((Integer) obj2).intValue());
            case 3:
                return MessageMetadataKt.c((List) this.e, (String) this.f, (Modifier) this.b, (String) this.x, (Long) this.y, this.c, this.d, (m_2) obj, ((Integer) obj2).intValue());
            case 4:
                return HelpCenterScreenKt.b((HelpCenterViewModel) this.e, (i0_2) this.f, (String) this.x, (List) this.y, (Modifier) this.b, this.c, this.d, (m_2) obj, ((Integer) obj2).intValue());
            case 5:
                return InboxScreenKt.c((InboxViewModel) this.b, (kotlin.jvm.functions.Function0) this.f, (kotlin.jvm.functions.Function0) this.x, (kotlin.jvm.functions.Function0) this.y, (Function1) this.e, this.c, this.d, (m_2) obj, ((Integer) obj2).intValue());
            case 6:
                return SurveyComponentKt.f((SurveyState.Content) this.e, (Function1) this.f, (Function1) this.x, (Function1) this.y, (Modifier) this.b, this.c, this.d, (m_2) obj, ((Integer) obj2).intValue());
            case 7:
                return SurveyComponentKt.c((SurveyState) this.b, (Function1) this.e, (kotlin.jvm.functions.Function0) this.f, (Function1) this.x, (Function1) this.y, this.c, this.d, (m_2) obj, ((Integer) obj2).intValue());
            case 8:
                return DatePickerQuestionKt.d((Modifier) this.b, (SurveyData.Step.Question.DatePickerQuestionModel) this.e, (Answer) this.f, (Function1) this.x, (Function2) this.y, this.c, this.d, (m_2) obj, ((Integer) obj2).intValue());
            case 9:
                // This case passes x (text) and y (icon) before f (onClick), so the argument order
                // here differs from the slot order the tag 9 constructor sets.
                return IntercomButtonKt.b((Modifier) this.b, (IntercomButton.Style) this.e, (String) this.x, (Integer) this.y, (kotlin.jvm.functions.Function0) this.f, this.c, this.d, (m_2) obj, ((Integer) obj2).intValue());
            default:
                // The default case covers tag 10 and any unknown tag. It ignores renderTextField's
                // result and returns q_2.a. It also sets the lowest bit of d before passing it to
                // j_2.D; for example, d = 6 becomes j_2.D(7).
                m_2 composer = (m_2) obj;
                EditDetailFieldsKt.renderTextField((Modifier) this.b, this.c, (kotlin.jvm.functions.Function0) this.f, (kotlin.jvm.functions.Function0) this.x, (Function1) this.e, (IEditableField.Text) this.y, composer, j_2.D(this.d | 1));
                return q_2.a;
        }
    }

    /**
     * Fixes tag 10. Unlike the other constructors, c holds the value argument and d holds the
     * changed flags.
     */
    public h_2(Modifier modifier, int value, kotlin.jvm.functions.Function0 firstAction, kotlin.jvm.functions.Function0 secondAction, Function1 onChange, IEditableField.Text text, int changed) {
        this.a = 10;
        this.b = modifier;
        this.c = value;
        this.f = firstAction;
        this.x = secondAction;
        this.e = onChange;
        this.y = text;
        this.d = changed;
    }

    public h_2(Modifier modifier, IntercomButton.Style style, String text, Integer icon, kotlin.jvm.functions.Function0 onClick, int changed, int defaults) {
        this.a = 9;
        this.b = modifier;
        this.e = style;
        this.x = text;
        this.y = icon;
        this.f = onClick;
        this.c = changed;
        this.d = defaults;
    }

    /**
     * Fixes tag 5, with the view model in b and the item callback in e, matching the casts in case
     * 5.
     */
    public h_2(InboxViewModel viewModel, kotlin.jvm.functions.Function0 firstAction, kotlin.jvm.functions.Function0 secondAction, kotlin.jvm.functions.Function0 thirdAction, Function1 onItemClick, int changed, int defaults) {
        this.a = 5;
        this.b = viewModel;
        this.f = firstAction;
        this.x = secondAction;
        this.y = thirdAction;
        this.e = onItemClick;
        this.c = changed;
        this.d = defaults;
    }

    /**
     * This layout suits cases that read a Modifier from b and their first value from e, such as 4
     * and 6. classId is stored unchecked, so a value outside 0 to 9 lands in the default case.
     */
    public h_2(Object first, Object second, Object third, Object fourth, Modifier modifier, int changed, int defaults, int classId) {
        this.a = classId;
        this.e = first;
        this.f = second;
        this.x = third;
        this.y = fourth;
        this.b = modifier;
        this.c = changed;
        this.d = defaults;
    }

    /**
     * This layout suits cases that read their first value from b, such as 2, 7 and 8. The fourth
     * argument is stored in x, which those cases cast to Function1.
     */
    public h_2(Object first, Object second, Object third, qs.d_2 function, Object fifth, int changed, int defaults, int classId) {
        this.a = classId;
        this.b = first;
        this.e = second;
        this.f = third;
        this.x = function;
        this.y = fifth;
        this.c = changed;
        this.d = defaults;
    }

    /**
     * Fixes tag 1 for EmptyStateKt.b, which takes the title from e ahead of the modifier in b.
     */
    public h_2(String title, Modifier modifier, String subtitle, Integer icon, Function2 content, int changed, int defaults) {
        this.a = 1;
        this.e = title;
        this.b = modifier;
        this.f = subtitle;
        this.x = icon;
        this.y = content;
        this.c = changed;
        this.d = defaults;
    }

    /**
     * Fixes tag 3 for MessageMetadataKt.c, with the list in e, the text in f and the timestamp in
     * y.
     */
    public h_2(List items, String text, Modifier modifier, String label, Long timestamp, int changed, int defaults) {
        this.a = 3;
        this.e = items;
        this.f = text;
        this.b = modifier;
        this.x = label;
        this.y = timestamp;
        this.c = changed;
        this.d = defaults;
    }
}
