/*
 * Builds one StyleBuilder at class load, lets MeetingDetailsContentLambda with argument 23
 * configure it, then publishes it as shared.
 */
package app.rx;

import nav.MeetingDetailsContentLambda;

import style.StyleBuilder;

public abstract class SharedRxHolder {

	public static final StyleBuilder shared;

	static {
		final MeetingDetailsContentLambda configure = new MeetingDetailsContentLambda(23);
		final StyleBuilder builder = new StyleBuilder();
		configure.invoke(builder);
		shared = builder;
	}
}
