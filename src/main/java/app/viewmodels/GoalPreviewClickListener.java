/*
 * Click handler for a GoalImagePreviewFragment. Kind 0 shares the text held in the view model's
 * stateHandle through a system chooser; any other kind navigates up from the fragment.
 */
package app.viewmodels;

import android.content.Intent;
import android.view.View;

import com.zenvonor.hr.goals.details.preview.GoalImagePreviewFragment;

import app.utils.ComposeUtils;

public final class GoalPreviewClickListener implements View.OnClickListener {

  public final int kind;

  public final GoalImagePreviewFragment fragment;

  public GoalPreviewClickListener(GoalImagePreviewFragment fragment, int kind){
    this.kind = kind;
    this.fragment = fragment;
  }
  @Override
  public final void onClick(View v){

    switch (kind){

      case 0 : {
        GoalImagePreviewFragment fragment = this.fragment;
        // stateHandle must already be set on the view model; its value is cast to String, and a
        // null value makes the click do nothing.
        String shareText = (String) fragment.getViewModel().stateHandle.getValue();
        if (shareText != null) {
          Intent intent = new Intent();
          intent.setAction("android.intent.action.SEND");
          intent.putExtra("android.intent.extra.TEXT", shareText);
          intent.setType("text/plain");
          fragment.startActivity(Intent.createChooser(intent, null));
        }
        break;
      }

      default :
        ComposeUtils.navigateUp(fragment);
        break;
    }
  }
}
