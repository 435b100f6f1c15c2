/*
 * Builds two lookup tables that turn the ordinals of AdditionalFieldTypeModel and
 * TimeOffRequestStatus constants into small case numbers starting at 1, for switches on those
 * enums.
 */
package app.timeoff.ui2;

import com.zenvonor.hr.api.requests.TimeOffRequestStatus;
import com.zenvonor.hr.model.AdditionalFieldTypeModel;

public abstract class FieldAndStatusSwitchMappings {
    public static final int[] $SwitchMap$com$sage$hr$model$AdditionalFieldTypeModel;
    public static final int[] $SwitchMap$com$sage$hr$api$requests$TimeOffRequestStatus;

    static {
        // The table is sized by the enum's current constant count, so every ordinal indexes in
        // range; constants not listed keep 0, which matches no numbered case.
        int[] fieldTypeMap = new int[AdditionalFieldTypeModel.values().length];
        // Each entry sits in its own try, so a constant absent at run time raises
        // NoSuchFieldError, leaves its slot at 0, and the remaining entries are still filled.
        try {
            fieldTypeMap[AdditionalFieldTypeModel.DROPDOWN.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            fieldTypeMap[AdditionalFieldTypeModel.TEXT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            fieldTypeMap[AdditionalFieldTypeModel.HEADING.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            fieldTypeMap[AdditionalFieldTypeModel.ATTACHMENT.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$sage$hr$model$AdditionalFieldTypeModel = fieldTypeMap;
        // Status numbering here is separate from RequestStatusSwitchMappings: DECLINE_CANCELATION
        // is 1 here and 2 there.
        int[] statusMap = new int[TimeOffRequestStatus.values().length];
        try {
            statusMap[TimeOffRequestStatus.DECLINE_CANCELATION.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            statusMap[TimeOffRequestStatus.APPROVE_CANCELATION.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            statusMap[TimeOffRequestStatus.REQUEST_CANCELATION.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$sage$hr$api$requests$TimeOffRequestStatus = statusMap;
    }
}
