/*
 * Builds a fixed list of five editable fields with ids "1" to "5": two plain text fields, one text
 * field with an attachment, one dropdown and one multi-select, each named through a
 * CustomFieldNameProvider.
 */
package app.debug;

import android.net.Uri;

import com.zenvonor.hr.employeeprofile.details.CustomFieldNameProvider;
import com.zenvonor.hr.employeeprofile.details.IEditableField;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class SampleEditableFields {
   /**
    * The dropdown's "Option 1" also appears in its three-option list, the multi-select's Item A
    * and Item B are among its four items, and the attachment field is given Uri.EMPTY.
    */
   public static final List sampleFields = CollectionsKt.listOf(new IEditableField[]{
      new IEditableField.Text("1", new CustomFieldNameProvider("Simple Text"), true, null, "Sample text ", false),
      new IEditableField.TextWithAttachment("2", new CustomFieldNameProvider("Text with File"), true, null, "Sample simple text with file", null, Uri.EMPTY, false),
      new IEditableField.Text("3", new CustomFieldNameProvider("Second Simple Text"), true, null, "Second simple text value", false),
      new IEditableField.Dropdown("4", new CustomFieldNameProvider("Dropdown"), true, null, "Option 1", CollectionsKt.listOf(new String[]{"Option 1", "Option 2", "Option 3"})),
      new IEditableField.MultiSelect("5", new CustomFieldNameProvider("Multiselect"), true, null, CollectionsKt.listOf(new String[]{"Item A", "Item B"}), CollectionsKt.listOf(new String[]{"Item A", "Item B", "Item C", "Item D"}))
   });
}
