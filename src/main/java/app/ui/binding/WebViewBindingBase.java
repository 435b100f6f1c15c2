package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.zenvonor.hr.ui.web.AuthWebView;

/**
 * Holds only an AuthWebView. Zero is passed as the second base argument.
 */
public abstract class WebViewBindingBase extends n5.i_2 {
    @NonNull
    public final AuthWebView webView;

    public WebViewBindingBase(n5.c_2 _bindingComponent, View _root, AuthWebView webView) {
        super(_root, 0, _bindingComponent);
        this.webView = webView;
    }
}
