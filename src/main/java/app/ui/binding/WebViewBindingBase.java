package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.zenvonor.hr.ui.web.AuthWebView;

/**
 * Holds only an AuthWebView. Zero is passed as the second base argument.
 */
public abstract class WebViewBindingBase extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final AuthWebView webView;

    public WebViewBindingBase(androidx.databinding.DataBindingComponent _bindingComponent, View _root, AuthWebView webView) {
        super(_bindingComponent, _root, 0);
        this.webView = webView;
    }
}
