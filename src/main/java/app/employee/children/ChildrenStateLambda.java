/*
 * Acts as a no-argument function for the children screen, chosen by productPosition: 0 converts
 * the fragment's navigation arguments to a string list through UiUtils, and any other value
 * navigates back and returns UnitValue.instance.
 */
package app.employee.children;

import com.zenvonor.hr.employeeprofile.personalinformation.children.EmployeeChildrenFragment;

import kotlin.jvm.functions.Function0;

import app.coroutine.UnitValue;

import navigation.NavigationUtils;

import app.ui.settings.UiUtils;

public final class ChildrenStateLambda implements Function0 {
	public final int productPosition;

	public final EmployeeChildrenFragment fragment;

	public ChildrenStateLambda(
			final EmployeeChildrenFragment fragment,
			final int productPosition) {
		this.productPosition = productPosition;
		this.fragment = fragment;
	}

	@Override
	public final Object invoke() {
		switch (this.productPosition) {
			case 0: {
				final ChildrenFragmentArgs navArgs =
						(ChildrenFragmentArgs) this.fragment.viewModelDelegate.getValue();
				return UiUtils.toStringList(navArgs);
			}

			default: {
				NavigationUtils.controllerOf(this.fragment).navigateBack();

				return UnitValue.instance;
			}
		}
	}
}
