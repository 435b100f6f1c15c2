/*
 * Builds fixed ordinal-to-case tables once, during class initialization, for three enums. Each
 * entry is written inside its own try block, so a missing enum constant raises NoSuchFieldError,
 * which leaves that slot at 0. Switches treat 0 as the default branch. Only NoSuchFieldError is
 * caught, so each enum must keep at least as many constants as the highest index written here.
 */
package app.attachments3;

import com.zenvonor.hr.attachments.AttachmentListType;
import com.zenvonor.hr.attachments.AttachmentType;
import com.zenvonor.hr.attachments.ui.compose.BottomSheetAttachmentsFragmentCompose;

// Ordinal lookup tables for switches over these enums
public abstract class AttachmentTypeSwitchMap {
    /**
     * Holds the list-type table: ordinal 1 maps to case 1, ordinal 0 to case 2 and ordinal 2 to
     * case 3.
     */
    public static final int[] $SwitchMap$com$sage$hr$attachments$AttachmentListType;

    static {
        // Sized from values().length, so any ordinal not written below stays 0.
        int[] listTypeMap = new int[AttachmentListType.values().length];
        try {
            listTypeMap[1] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            AttachmentListType listType = AttachmentListType.LIST;
            listTypeMap[0] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            AttachmentListType listType = AttachmentListType.LIST;
            listTypeMap[2] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$sage$hr$attachments$AttachmentListType = listTypeMap;
        // Maps ordinal 0 to case 1 and ordinal 1 to case 2; it is built only as a local array.
        int[] attachmentTypeMap = new int[AttachmentType.values().length];
        try {
            attachmentTypeMap[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            AttachmentType attachmentType = AttachmentType.FILE_ATTACHMENT;
            attachmentTypeMap[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        // Maps ItemClickedID ordinal 1 to case 1 and ordinal 0 to case 2.
        int[] itemClickedMap = new int[BottomSheetAttachmentsFragmentCompose.Listener.ItemClickedID.values().length];
        try {
            itemClickedMap[1] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            BottomSheetAttachmentsFragmentCompose.Listener.ItemClickedID itemClickedId = BottomSheetAttachmentsFragmentCompose.Listener.ItemClickedID.FILE;
            itemClickedMap[0] = 2;
        } catch (NoSuchFieldError unused) {
        }
    }
}
