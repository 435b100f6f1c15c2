/*
 * Single-method listener that receives a ResourceText to show.
 */
package app.attachments2;

import com.zenvonor.hr.ui.text.ResourceText;

public interface ResourceTextListener {
  void showText(ResourceText text);
}
