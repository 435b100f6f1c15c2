/*
 * Single-method callback that shows a toast with a CustomToastView type, alignment and text.
 */
package com.zenvonor.hr.ui.views.customtoast;

public interface CustomToastListener {

	void showToast(CustomToastView.Type type, CustomToastView.Align align, String text);

}
