/*
 * Wraps the star_rating_question_type_view layout: three icons, a rating container, a slider, a
 * score text and a comment text. Two public, non-final fields carry the data for a rating row, the
 * item model and the form view model, so they can be set after inflation. Instances come from
 * inflate or bind through DataBindingUtil.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.evaluation.ui.EvaluationFormViewModel;

import com.google.android.material.slider.Slider;
import com.zenvonor.hr.model.EvaluationsItemModel;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class EvaluationItemBinding extends ViewDataBinding {
   public final ImageView firstIcon;
   /**
    * Unlike the view fields this is not final, so a row can be given another item model after
    * inflation.
    */
   public EvaluationsItemModel evaluationItem;
   public EvaluationFormViewModel evaluationViewModel;
   public final TextView ratingComment;
   public final LinearLayoutCompat ratingContainer;
   public final TextView ratingScore;
   public final Slider ratingSlider;
   public final ImageView secondIcon;
   public final ImageView thirdIcon;

   public EvaluationItemBinding(DataBindingComponent bindingComponent, View root, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, LinearLayoutCompat ratingContainer, Slider ratingSlider, TextView ratingScore, TextView ratingComment) {
      // Two observable slots are reserved, so at most two LiveData or observable values can be
      // watched by a concrete subclass of this binding.
      super(bindingComponent, root, 2);
      this.firstIcon = firstIcon;
      this.secondIcon = secondIcon;
      this.thirdIcon = thirdIcon;
      this.ratingContainer = ratingContainer;
      this.ratingSlider = ratingSlider;
      this.ratingScore = ratingScore;
      this.ratingComment = ratingComment;
   }

  /** Inflates star_rating_question_type_view and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static EvaluationItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.star_rating_question_type_view, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static EvaluationItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Returns a view that is not yet in any parent.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated star_rating_question_type_view view. */
  public static EvaluationItemBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
