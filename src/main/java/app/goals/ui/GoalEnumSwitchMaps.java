/*
 * Builds three ordinal-to-case tables, one per goal enum, once during class initialization. A
 * switch over GoalType, GoalStatus or GoalVisibility indexes the matching array with the value's
 * ordinal and switches on the stored number.
 */
package app.goals.ui;

import com.zenvonor.hr.api.responses.GoalStatus;
import com.zenvonor.hr.api.responses.GoalType;
import com.zenvonor.hr.api.responses.GoalVisibility;

// Ordinal lookup tables for switches over the goal enums.
public abstract class GoalEnumSwitchMaps {
    /**
     * Holds 1 for COMPANY, 2 for PERSONAL and 3 for TEAM. For example, switching on PERSONAL reads
     * typeMapping[PERSONAL.ordinal()] and lands in case 2.
     */
    public static final int[] $SwitchMap$com$sage$hr$api$responses$GoalType;
    public static final int[] $SwitchMap$com$sage$hr$api$responses$GoalStatus;
    public static final int[] $SwitchMap$com$sage$hr$api$responses$GoalVisibility;

    static {
        // Each array is sized from values().length, so any constant not listed below keeps 0,
        // which matches no case and falls through to a switch's default.
        int[] typeMapping = new int[GoalType.values().length];
        try {
            typeMapping[GoalType.COMPANY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[GoalType.PERSONAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[GoalType.TEAM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$sage$hr$api$responses$GoalType = typeMapping;
        // Six statuses are mapped, AWAITING_APPROVAL to 4 and APPROVED to 6. Each try stands
        // alone, so one NoSuchFieldError skips only its own constant.
        int[] statusMapping = new int[GoalStatus.values().length];
        try {
            statusMapping[GoalStatus.ACTIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMapping[GoalStatus.OVERDUE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusMapping[GoalStatus.COMPLETE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statusMapping[GoalStatus.AWAITING_APPROVAL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            statusMapping[GoalStatus.NOT_STARTED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            statusMapping[GoalStatus.APPROVED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$sage$hr$api$responses$GoalStatus = statusMapping;
        int[] visibilityMapping = new int[GoalVisibility.values().length];
        try {
            visibilityMapping[GoalVisibility.PUBLIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            visibilityMapping[GoalVisibility.PRIVATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$sage$hr$api$responses$GoalVisibility = visibilityMapping;
    }
}
