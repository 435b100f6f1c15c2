/*
 * Immutable value holder for eleven meeting permission flags, compared and hashed field by field.
 * equals, hashCode and toString each visit every flag. A new flag must therefore be added to the
 * constructor and to all three methods, so that equal instances hash alike and print fully.
 */
package meeting.details.ui;

import app.animation.HashCombiner;

public final class Permissions2 {
    public final boolean canCancelMeeting;
    public final boolean canDeleteMeeting;
    public final boolean canEditMeeting;
    public final boolean canReject;
    public final boolean canSignOff;
    public final boolean canSignOffOnBehalfOfEmployee;
    public final boolean canUpdateChecklist;
    public final boolean canUpdatePrivateNotes;
    public final boolean canUpdatePublicNotes;
    public final boolean canUpdateTopics;
    public final boolean showMenuOption;

    /**
     * The parameter order differs from the alphabetical field declarations. With eleven booleans
     * in a row, a swapped argument still compiles, so callers must match this order exactly.
     */
    public Permissions2(boolean canSignOff, boolean canSignOffOnBehalfOfEmployee, boolean canReject, boolean canUpdateTopics, boolean canUpdateChecklist, boolean canUpdatePrivateNotes, boolean canUpdatePublicNotes, boolean canEditMeeting, boolean canCancelMeeting, boolean canDeleteMeeting, boolean showMenuOption) {
        this.canSignOff = canSignOff;
        this.canSignOffOnBehalfOfEmployee = canSignOffOnBehalfOfEmployee;
        this.canReject = canReject;
        this.canUpdateTopics = canUpdateTopics;
        this.canUpdateChecklist = canUpdateChecklist;
        this.canUpdatePrivateNotes = canUpdatePrivateNotes;
        this.canUpdatePublicNotes = canUpdatePublicNotes;
        this.canEditMeeting = canEditMeeting;
        this.canCancelMeeting = canCancelMeeting;
        this.canDeleteMeeting = canDeleteMeeting;
        this.showMenuOption = showMenuOption;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Permissions2)) {
            return false;
        }
        Permissions2 permissions = (Permissions2) other;
        // Every flag must match; the order of the checks does not affect the result.
        if (this.canSignOff == permissions.canSignOff && this.canSignOffOnBehalfOfEmployee == permissions.canSignOffOnBehalfOfEmployee && this.canReject == permissions.canReject && this.canUpdateTopics == permissions.canUpdateTopics && this.canUpdateChecklist == permissions.canUpdateChecklist && this.canUpdatePrivateNotes == permissions.canUpdatePrivateNotes && this.canUpdatePublicNotes == permissions.canUpdatePublicNotes && this.canEditMeeting == permissions.canEditMeeting && this.canCancelMeeting == permissions.canCancelMeeting && this.canDeleteMeeting == permissions.canDeleteMeeting && this.showMenuOption == permissions.showMenuOption) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from Boolean.hashCode(canSignOff) times 31, which is 1231 * 31 = 38161 when true
        // and 1237 * 31 = 38347 when false. It then folds the next nine flags, in constructor
        // order, through HashCombiner.combine with 31, and adds showMenuOption's Boolean hash last
        // without another multiply. Equal instances feed identical inputs at every step, so their
        // hashes match.
        return Boolean.hashCode(this.showMenuOption) + HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(Boolean.hashCode(this.canSignOff) * 31, this.canSignOffOnBehalfOfEmployee, 31), this.canReject, 31), this.canUpdateTopics, 31), this.canUpdateChecklist, 31), this.canUpdatePrivateNotes, 31), this.canUpdatePublicNotes, 31), this.canEditMeeting, 31), this.canCancelMeeting, 31), this.canDeleteMeeting, 31);
    }

    @Override
    public final String toString() {
        // The printed name is PermissionsUI, not the class name, which matters when searching
        // logs.
        StringBuilder stringBuilderAppend = new StringBuilder("PermissionsUI(canSignOff=");
        stringBuilderAppend.append(this.canSignOff);
        stringBuilderAppend.append(", canSignOffOnBehalfOfEmployee=");
        stringBuilderAppend.append(this.canSignOffOnBehalfOfEmployee);
        stringBuilderAppend.append(", canReject=");
        // Each appendTwoBooleans call takes a flag, the label of the next flag, that flag and the
        // label after it. The labels chain in constructor order into the final showMenuOption.
        HashCombiner.appendTwoBooleans(stringBuilderAppend, this.canReject, ", canUpdateTopics=", this.canUpdateTopics, ", canUpdateChecklist=");
        HashCombiner.appendTwoBooleans(stringBuilderAppend, this.canUpdateChecklist, ", canUpdatePrivateNotes=", this.canUpdatePrivateNotes, ", canUpdatePublicNotes=");
        HashCombiner.appendTwoBooleans(stringBuilderAppend, this.canUpdatePublicNotes, ", canEditMeeting=", this.canEditMeeting, ", canCancelMeeting=");
        HashCombiner.appendTwoBooleans(stringBuilderAppend, this.canCancelMeeting, ", canDeleteMeeting=", this.canDeleteMeeting, ", showMenuOption=");
        // The last flag and the closing parenthesis.
        return stringBuilderAppend.append(this.showMenuOption).append(")").toString();
    }
}
