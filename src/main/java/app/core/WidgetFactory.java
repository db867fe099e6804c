/*
 * Serves ViewPump inflation requests for six plain tag names, Switch, TextView, ImageView,
 * CheckBox, EditText and Button, by building the framework widget directly with the request's
 * context and attributes and returning it in an InflateResult. Any other name goes on down the
 * interceptor chain.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import io.github.inflationx.viewpump.InflateRequest;
import io.github.inflationx.viewpump.InflateResult;
import io.github.inflationx.viewpump.Interceptor;

public final class WidgetFactory implements Interceptor {
    @Override
    public final InflateResult intercept(Interceptor.Chain chain) {
        InflateRequest request = chain.request();
        String str = request.name();
        // Names are switched on by hashCode and then confirmed with equals, since different
        // strings can share a hash.
        int hashCode = str.hashCode();
        Context context = request.context();
        AttributeSet attributeSet = request.attrs();
        View view = null;
        // Only exact unqualified names match: "android.widget.TextView" or a custom class name has
        // another hash or fails equals and is passed on.
        switch (hashCode) {
            case -1805606060:
                if (str.equals("Switch")) {
                    // Example: a Button tag yields new Button(context, attrs), returned with the
                    // name "Button".
                    view = new Switch(context, attributeSet);
                    break;
                }
                break;
            case -938935918:
                if (str.equals("TextView")) {
                    view = new TextView(context, attributeSet);
                    break;
                }
                break;
            case 1125864064:
                if (str.equals("ImageView")) {
                    view = new ImageView(context, attributeSet);
                    break;
                }
                break;
            case 1601505219:
                if (str.equals("CheckBox")) {
                    view = new CheckBox(context, attributeSet);
                    break;
                }
                break;
            case 1666676343:
                if (str.equals("EditText")) {
                    view = new EditText(context, attributeSet);
                    break;
                }
                break;
            case 2001146706:
                if (str.equals("Button")) {
                    view = new Button(context, attributeSet);
                    break;
                }
                break;
        }
        // A null view means no name matched, so the request is passed unchanged to chain.proceed.
        return view != null ? new InflateResult(view, str, context, attributeSet) : chain.proceed(request);
    }
}
