package app.ui.form;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;

public interface FormRenderer {

	/**
	 * Takes the content function together with the composer and its change flags.
	 */
	void render(Function1 content, Composer composer, int changed);

}
