/*
 * Contract for a form entry: supplies its text, builds navigation labels, binds and updates its
 * Compose content, and reports visibility.
 */
package app.ui.form;

import com.zenvonor.hr.ui.text.IText;

import kotlin.jvm.functions.Function0;

import androidx.navigation.NavDirections;

import androidx.compose.runtime.Composer;

public interface FormItem {

	IText getText();

	NavDirections createLabel(String label);

	void bind(Function0 finishLoading, Composer composer, int changed);

	void update(Composer composer, int changed);

	/**
	 * Visible by default; implementers override this to hide the entry.
	 */
	default boolean isVisible() {
		return true;
	}

}
