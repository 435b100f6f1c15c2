/*
 * Value holder pairing an answer text with its respondent data and an edit flag, with equals and
 * hashCode computed over all three.
 */
package meeting.details.ui;

import com.zenvonor.hr.employeeprofile.details.IEditableField;


public final class QuestionAnswer2 {
    public final IEditableField.Text answerText;
    public final boolean canEdit;
    public final RespondentData respondentData;

    public QuestionAnswer2(IEditableField.Text answerText, RespondentData respondentData, boolean canEdit) {
        this.answerText = answerText;
        this.respondentData = respondentData;
        this.canEdit = canEdit;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuestionAnswer2)) {
            return false;
        }
        QuestionAnswer2 answer = (QuestionAnswer2) other;
        // Calls equals on this instance's answerText and respondentData, so a null in either field
        // throws NullPointerException.
        if (this.answerText.equals(answer.answerText) && this.respondentData.equals(answer.respondentData) && this.canEdit == answer.canEdit) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: answerText hash 2, respondentData hash 3 and canEdit false give (3 + 2 * 31) *
        // 31 + 1237 = 3252. Null fields throw here too.
        return Boolean.hashCode(this.canEdit) + ((this.respondentData.hashCode() + (this.answerText.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Prints QuestionAnswer, not the class name.
        StringBuilder stringBuilderAppend = new StringBuilder("QuestionAnswer(answerText=");
        stringBuilderAppend.append(this.answerText);
        stringBuilderAppend.append(", respondentData=");
        stringBuilderAppend.append(this.respondentData);
        stringBuilderAppend.append(", canEdit=");
        return stringBuilderAppend.append(this.canEdit).append(")").toString();
    }
}
