/*
 * Wraps a fragment as a no-argument Kotlin function that, when invoked, fetches the fragment's
 * view model, sets its UI state to the shared DismissAction instance and returns Unit.
 */
package app.debug;

import app.employee.edit.DismissAction;

import com.zenvonor.hr.debugfragment.editTextWithFile.EditTextFragmentWithFileViewModel;
import com.zenvonor.hr.debugfragment.editTextWithFile.EditTextWithFileFragment;

import kotlin.Unit;

public final class EditTextWithFileAction implements kotlin.jvm.functions.Function0 {
   /**
    * Only chooses a switch branch in invoke; 0, 1 and any other int reach the same result.
    */
   public final int variant;
   public final EditTextWithFileFragment fragment;

   public EditTextWithFileAction(EditTextWithFileFragment fragment, int variant) {
      this.variant = variant;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      // Every variant hands the same dismiss action to the view model.
      switch(this.variant) {
         case 0: {
            // The view model is fetched on each invoke, not stored by the constructor.
            EditTextFragmentWithFileViewModel viewModel = this.fragment.getViewModel();
            viewModel.setUiState(DismissAction.INSTANCE);
            return Unit.INSTANCE;
         }
         case 1: {
            EditTextFragmentWithFileViewModel viewModel = this.fragment.getViewModel();
            viewModel.setUiState(DismissAction.INSTANCE);
            return Unit.INSTANCE;
         }
         default: {
            EditTextFragmentWithFileViewModel viewModel = this.fragment.getViewModel();
            viewModel.setUiState(DismissAction.INSTANCE);
            return Unit.INSTANCE;
         }
      }
   }
}
