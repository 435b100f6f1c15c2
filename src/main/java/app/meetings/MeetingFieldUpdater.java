/*
 * Opens an editable text field on the meetings step-two fragment, prefilled from the state's
 * subtitle. variant chooses the key: 0 is meeting_description, 1 is meeting_location, and any
 * other value is meeting_title. In every case the prefill is the subtitle's text when the subtitle
 * is a StringText with non-null text, and an empty string otherwise. The action then returns
 * q_2.a.
 */
package app.meetings;

import com.zenvonor.hr.meetings.feature.create.steptwo.MeetingsCreationStepTwoFragment;
import com.zenvonor.hr.ui.text.IText;
import com.zenvonor.hr.ui.text.StringText;

import app.config2.FlexiCellContent;

import app.coroutine.q_2;

public final class MeetingFieldUpdater implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final MeetingsCreationStepTwoFragment fragment;
    public final FlexiCellContent state;

    public MeetingFieldUpdater(MeetingsCreationStepTwoFragment fragment, FlexiCellContent state, int i) {
        this.variant = i;
        this.fragment = fragment;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int i = variant;
        MeetingsCreationStepTwoFragment fragment = this.fragment;
        FlexiCellContent state = this.state;
        switch (i) {
            case 0:
                {
                    IText iText = state.subtitle;
                    // Any other IText kind, or a null subtitle, gives a null localText and thus an
                    // empty prefill.
                    StringText localText = iText instanceof StringText ? (StringText) iText : null;
                    String str;
                    // str is assigned inside the condition, so when the condition is false it
                    // already holds localText.text. For example, a StringText with text "Room 4"
                    // opens the field with "Room 4".
                    if (localText == null || (str = localText.text) == null) {
                        str = "";
                    }
                    fragment.openEditableTextField("meeting_description", str);
                    break;
                }
            case 1:
                {
                    IText iText2 = state.subtitle;
                    StringText localText2 = iText2 instanceof StringText ? (StringText) iText2 : null;
                    String str;
                    if (localText2 == null || (str = localText2.text) == null) {
                        str = "";
                    }
                    fragment.openEditableTextField("meeting_location", str);
                    break;
                }
            default:
                {
                    IText iText3 = state.subtitle;
                    StringText localText3 = iText3 instanceof StringText ? (StringText) iText3 : null;
                    String str;
                    if (localText3 == null || (str = localText3.text) == null) {
                        str = "";
                    }
                    fragment.openEditableTextField("meeting_title", str);
                    break;
                }
        }
        return q_2.a;
    }
}
