/*
 * Gives FormItem implementers a ready createLabel that wraps the label string in a StringLabel.
 */
package app.ui.form;

import labels.StringLabel;

import androidx.navigation.NavDirections;

public interface DefaultFormItem extends FormItem {

	@Override
	default NavDirections createLabel(final String label) {
		return new StringLabel(label);
	}

}
