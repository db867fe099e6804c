package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.lorrabex.depositepos.R;

/**
 * Views of fragment_cash_pay_web: the web view of the payment page.
 */
public final class FragmentCashPayWebBinding implements ViewProvider {
    public final FrameLayout root;
    public final WebView webView;

    public FragmentCashPayWebBinding(FrameLayout root, WebView webView) {
        this.root = root;
        this.webView = webView;
    }

    @Override // app.core.ViewProvider
    public final View getView() {
        return this.root;
    }

    /**
     * Inflates fragment_cash_pay_web without a parent; the caller attaches the returned root.
     */
    public static FragmentCashPayWebBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates fragment_cash_pay_web with parent's layout params, adding the root to parent when
     * attachToParent is set.
     */
    public static FragmentCashPayWebBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_cash_pay_web, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every bound child of an inflated fragment_cash_pay_web; throws naming the first id
     * that is missing.
     */
    public static FragmentCashPayWebBinding bind(View view) {
        WebView webView = (WebView) ViewBinder.requireChildViewById(view, R.id.wb);
        return new FragmentCashPayWebBinding((FrameLayout) view, webView);
    }
}
