/*
 * Builds one of two h0_2 instances for a SurveyQuestionViewModel, chosen by index. Index 0 passes
 * the view model's current index, status and comment sources to l, each paired with a
 * FormsLiveDataObserver of index 0, 1 or 2, and all three of those call
 * SurveyQuestionViewModel.validate. Any other index first passes Boolean.TRUE to k, then wires
 * only currentIndexLive to an observer of index 3, which passes k whether the view model's current
 * index is non-zero.
 */
package app.feedback;

import androidx.lifecycle.h0_2;
import androidx.lifecycle.MutableLiveData;

import app.valtelor.handlers.ObserverFunctionWrapper;

import com.zenvonor.hr.forms.SurveyQuestionViewModel;

import kotlin.jvm.functions.Function0;

public final class FormsLiveDataFactory implements Function0
{
    public final int index;

    public final SurveyQuestionViewModel viewModel;

    public FormsLiveDataFactory(SurveyQuestionViewModel viewModel, int index)
    {
        this.index = index;
        this.viewModel = viewModel;
    }

  @Override
  public final Object invoke() {
    switch (this.index) {
      case 0: {
        // Re-validates whenever the index, the status or the comment changes.
        h0_2 liveData = new h0_2();
        SurveyQuestionViewModel viewModel = this.viewModel;
        MutableLiveData currentIndexLive = viewModel.currentIndexLive;
        FormsLiveDataObserver indexObserver = new FormsLiveDataObserver(liveData, viewModel, 0);
        // Every observer gets the same liveData and view model, so a change in any of the three
        // sources runs the same validation.
        liveData.l(currentIndexLive, new ObserverFunctionWrapper(indexObserver, 10));
        MutableLiveData statusLive = viewModel.statusLive;
        FormsLiveDataObserver statusObserver = new FormsLiveDataObserver(liveData, viewModel, 1);
        liveData.l(statusLive, new ObserverFunctionWrapper(statusObserver, 10));
        MutableLiveData commentText = viewModel.commentText;
        FormsLiveDataObserver commentObserver = new FormsLiveDataObserver(liveData, viewModel, 2);
        liveData.l(commentText, new ObserverFunctionWrapper(commentObserver, 10));
        return liveData;
      }

      default: {
        h0_2 liveData = new h0_2();
        // Boolean.TRUE goes to k before the currentIndexLive observer is registered through l.
        liveData.k(Boolean.TRUE);
        SurveyQuestionViewModel viewModel = this.viewModel;
        MutableLiveData currentIndexLive = viewModel.currentIndexLive;
        FormsLiveDataObserver indexObserver = new FormsLiveDataObserver(liveData, viewModel, 3);
        liveData.l(currentIndexLive, new ObserverFunctionWrapper(indexObserver, 10));
        return liveData;
      }
    }
  }
}
