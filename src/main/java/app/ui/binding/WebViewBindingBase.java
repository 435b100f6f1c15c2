/*
 * Abstract base for the webview_fragment binding that holds one required AuthWebView and registers
 * no observable fields (count 0). Its static inflate() and bind() go through DataBindingUtil,
 * which picks the concrete binding for the layout and returns it typed as this base.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.zenvonor.hr.ui.web.AuthWebView;

public abstract class WebViewBindingBase extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final AuthWebView webView;

    public WebViewBindingBase(androidx.databinding.DataBindingComponent _bindingComponent, View _root, AuthWebView webView) {
        super(_bindingComponent, _root, 0);
        this.webView = webView;
    }

  /** Inflates webview_fragment and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static WebViewBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.webview_fragment, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static WebViewBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Uses a null parent and false, so the view is created detached.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated webview_fragment view. */
  public static WebViewBindingBase bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
