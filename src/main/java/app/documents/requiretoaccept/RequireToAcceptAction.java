package app.documents.requiretoaccept;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.navigation.NavigationLoadedWithContent;

import com.zenvonor.hr.documents.upload.steptwo.requiretoaccept.RequireToAcceptFragment;

/**
 * One class serves two fragment callbacks. The variant is fixed at construction and selects which
 * branch invoke runs.
 */
public final class RequireToAcceptAction implements Function0 {
  public final RequireToAcceptFragment fragment;
  public final int variant;

  public RequireToAcceptAction(RequireToAcceptFragment requireToAcceptFragment, int variant) {
    this.variant = variant;
    this.fragment = requireToAcceptFragment;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    // variant 0 wraps the navigation arguments, any other variant emits the current content
    switch (this.variant) {
      case 0:
        // The navArgs producer: the fragment's arguments, which RequireToAcceptFragmentArgs is read from.
        return this.fragment.requireArguments();
      default:
        RequireToAcceptViewModel viewModel = this.fragment.getViewModel();
        // contentFlow is read when invoke runs, not at construction, so the emitted state wraps
        // the content current at that moment.
        viewModel.getUiStateFlow().setValue(new NavigationLoadedWithContent(true, viewModel.getContentFlow().getValue()));
        return Unit.INSTANCE;
    }
  }
}
