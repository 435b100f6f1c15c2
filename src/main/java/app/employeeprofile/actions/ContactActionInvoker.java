/*
 * Runs a contact action from an employee profile. One class serves two tap handlers, and kind
 * chooses between them. Each handler logs an analytics event through the fragment's lazily created
 * listener, then hands a URI to another app through an implicit intent. Kind 0 opens a mail app on
 * the address, and any other kind opens the dialer on the number.
 */
package app.employeeprofile.actions;

import android.content.Intent;
import android.net.Uri;

import com.zenvonor.hr.employeeprofile.EmployeeProfileFragment;

import app.callbacks.EventListener2;

public final class ContactActionInvoker implements kotlin.jvm.functions.Function0 {

	public final int kind;
	public final com.zenvonor.hr.employeeprofile.EmployeeProfileFragment fragment;
	public final androidx.compose.runtime.State valueSource;

	public ContactActionInvoker(com.zenvonor.hr.employeeprofile.EmployeeProfileFragment fragment, androidx.compose.runtime.State valueSource, final int kind) {
		this.kind = kind;
		this.fragment = fragment;
		this.valueSource = valueSource;
	}

	@Override
	public final Object invoke() {
		// Kind 0 is email, and every other value, not only 1, takes the phone branch.
		switch (kind) {

			case 0: {
				// The State is read when the tap happens, so the intent uses the current address
				// rather than one captured when the handler was built.
				final String emailAddress = (String) valueSource.getValue();
				EmployeeProfileFragment fragment = this.fragment;
				EventListener2 eventListener = (EventListener2) ((kotlin.Lazy) fragment.events).getValue();
				eventListener.onBundleEnd(null, "collegueProfile_mail_tap");
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse("mailto:" + emailAddress));
				fragment.startActivity(intent);
				break;
			}
			default: {
				final String phoneNumber = (String) valueSource.getValue();
				EmployeeProfileFragment fragment = this.fragment;
				EventListener2 eventListener = (EventListener2) ((kotlin.Lazy) fragment.events).getValue();
				eventListener.onBundleEnd(null, "collegueProfile_phone_tap");
				// ACTION_DIAL only fills in the dialer, and the user still places the call.
				Intent intent = new Intent(Intent.ACTION_DIAL);
				intent.setData(Uri.parse("tel:" + phoneNumber));
				fragment.startActivity(intent);
				break;
			}
		}
		// A Function0 used as a Kotlin callback has to return Unit.
		return kotlin.Unit.INSTANCE;
	}
}
