/*
 * Adapts a Toolbar to action-bar style decoration driven by the displayOptions bit mask: bit 4
 * shows the navigation icon, bits 1 and 2 choose the logo, bit 8 shows title and subtitle, and bit
 * 16 shows the custom view. The constructor seeds its state from the toolbar, then either applies
 * the ActionBar theme attributes or derives a default mask. Finally it wires the navigation
 * content description and the click listener. setDisplayOptions pushes each changed bit group to
 * the toolbar through updateLogo and updateHomeContentDescription.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.R;
import androidx.appcompat.widget.Toolbar;

public final class ToolbarDecorHelper implements ToolbarDecor {
    public CharSequence title;
    public CharSequence subtitle;
    public boolean titleSet;
    public Drawable navigationIcon;
    public final Toolbar toolbar;
    public ActionMenuHolder menuPresenter;
    public Drawable logo;
    public Drawable icon;
    /**
     * Starts at 0 in the attribute path, so toolbar updates guarded by a bit stay off until
     * setDisplayOptions turns that bit on.
     */
    public int displayOptions;
    public View customView;
    public Drawable homeAsUpIndicator;
    /**
     * 0 means no up-description resource yet; the constructor replaces it with the AppCompat up
     * description.
     */
    public int upDescriptionRes = 0;
    public CharSequence navigationDescription;
    public Window.Callback windowCallback;
    public boolean decorPending;

    public ToolbarDecorHelper(Toolbar toolbar, boolean z) {
        Drawable drawable;
        CharSequence charSequence = null;
        int i = R.string.abc_action_bar_up_description;
        this.toolbar = toolbar;
        this.title = toolbar.getTitle();
        this.subtitle = toolbar.getSubtitle();
        this.titleSet = this.title != null;
        this.navigationIcon = toolbar.getNavigationIcon();
        Context context = toolbar.getContext();
        int[] i2 = R.styleable.ActionBar;
        int i3 = R.attr.actionBarStyle;
        AppContextHolder q = AppContextHolder.obtainStyled(context, null, i2, i3);
        this.homeAsUpIndicator = q.getDrawable(R.styleable.ActionBar_homeAsUpIndicator);
        if (z) {
            CharSequence text = ((TypedArray) q.attributes).getText(R.styleable.ActionBar_title);
            if (!TextUtils.isEmpty(text)) {
                this.titleSet = true;
                this.title = text;
                // The mask is still 0 here, so the title and subtitle are only stored;
                // setDisplayOptions below applies them if the theme's mask sets bit 8.
                if ((this.displayOptions & 8) != 0) {
                    Toolbar toolbar2 = this.toolbar;
                    toolbar2.setTitle(text);
                    if (this.titleSet) {
                        ViewHelpers.setPaneTitle(toolbar2.getRootView(), text);
                    }
                }
            }
            CharSequence text2 = ((TypedArray) q.attributes).getText(R.styleable.ActionBar_subtitle);
            if (!TextUtils.isEmpty(text2)) {
                this.subtitle = text2;
                if ((this.displayOptions & 8) != 0) {
                    toolbar.setSubtitle(text2);
                }
            }
            Drawable l = q.getDrawable(R.styleable.ActionBar_logo);
            if (l != null) {
                this.logo = l;
                updateLogo();
            }
            Drawable l2 = q.getDrawable(R.styleable.ActionBar_icon);
            if (l2 != null) {
                this.icon = l2;
                updateLogo();
            }
            // The theme's home-as-up indicator becomes the navigation icon only when the toolbar
            // had none.
            if (this.navigationIcon == null && (drawable = this.homeAsUpIndicator) != null) {
                this.navigationIcon = drawable;
                if ((this.displayOptions & 4) != 0) {
                    toolbar.setNavigationIcon(drawable);
                } else {
                    toolbar.setNavigationIcon(null);
                }
            }
            // The theme mask (0 if absent) is compared with the current mask, which is still 0, so
            // every set bit is applied to the toolbar now.
            setDisplayOptions(((TypedArray) q.attributes).getInt(R.styleable.ActionBar_displayOptions, 0));
            int resourceId = ((TypedArray) q.attributes).getResourceId(R.styleable.ActionBar_customNavigationLayout, 0);
            // A custom navigation layout is inflated without attaching, and then bit 16 is forced
            // on. If the theme mask lacked bit 16, setDisplayOptions adds the view; otherwise the
            // addView above has already done so.
            if (resourceId != 0) {
                View inflate = LayoutInflater.from(toolbar.getContext()).inflate(resourceId, (ViewGroup) toolbar, false);
                View view = this.customView;
                if (!(view == null || (this.displayOptions & 16) == 0)) {
                    toolbar.removeView(view);
                }
                this.customView = inflate;
                if (!(inflate == null || (this.displayOptions & 16) == 0)) {
                    toolbar.addView(inflate);
                }
                setDisplayOptions(this.displayOptions | 16);
            }
            int layoutDimension = ((TypedArray) q.attributes).getLayoutDimension(R.styleable.ActionBar_height, 0);
            if (layoutDimension > 0) {
                ViewGroup.LayoutParams layoutParams = toolbar.getLayoutParams();
                layoutParams.height = layoutDimension;
                toolbar.setLayoutParams(layoutParams);
            }
            int dimensionPixelOffset = ((TypedArray) q.attributes).getDimensionPixelOffset(R.styleable.ActionBar_contentInsetStart, -1);
            int dimensionPixelOffset2 = ((TypedArray) q.attributes).getDimensionPixelOffset(R.styleable.ActionBar_contentInsetEnd, -1);
            // -1 marks an unset inset. If either side is set, both sides are applied with an unset
            // side as 0; for example, start 16 and end unset gives insets (16, 0).
            if (dimensionPixelOffset >= 0 || dimensionPixelOffset2 >= 0) {
                toolbar.setContentInsetsRelative(Math.max(dimensionPixelOffset, 0), Math.max(dimensionPixelOffset2, 0));
            }
            int resourceId2 = ((TypedArray) q.attributes).getResourceId(R.styleable.ActionBar_titleTextStyle, 0);
            if (resourceId2 != 0) {
                toolbar.setTitleTextAppearance(toolbar.getContext(), resourceId2);
            }
            int resourceId3 = ((TypedArray) q.attributes).getResourceId(R.styleable.ActionBar_subtitleTextStyle, 0);
            if (resourceId3 != 0) {
                toolbar.setSubtitleTextAppearance(toolbar.getContext(), resourceId3);
            }
            int resourceId4 = ((TypedArray) q.attributes).getResourceId(R.styleable.ActionBar_popupTheme, 0);
            if (resourceId4 != 0) {
                toolbar.setPopupTheme(resourceId4);
            }
        } else {
            // Without theme attributes the mask is 8|2|1 = 11. It becomes 15 by adding 4 when the
            // toolbar already has a navigation icon, and that icon then doubles as the home-as-up
            // indicator. The field is assigned directly, so nothing is pushed to the toolbar.
            int i4 = 11;
            if (toolbar.getNavigationIcon() != null) {
                i4 = 15;
                this.homeAsUpIndicator = toolbar.getNavigationIcon();
            }
            this.displayOptions = i4;
        }
        q.recycle();
        // Runs when the resource differs from the field's initial 0; the default description is
        // filled in only if the toolbar has no description of its own.
        if (i != this.upDescriptionRes) {
            this.upDescriptionRes = i;
            if (TextUtils.isEmpty(toolbar.getNavigationContentDescription())) {
                int i5 = this.upDescriptionRes;
                if (i5 != 0) {
                    charSequence = toolbar.getContext().getString(i5);
                }
                this.navigationDescription = charSequence;
                updateHomeContentDescription();
            }
        }
        // Afterwards navigationDescription mirrors whatever the toolbar now reports, including a
        // description just set above.
        this.navigationDescription = toolbar.getNavigationContentDescription();
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
    }

    public final void setDisplayOptions(int i) {
        // XOR of the new and old masks gives the changed bits. For example, going from 11 to 15
        // yields 4, so only the navigation icon and its description are updated. The field is
        // written first so the helpers read the new mask.
        int i2 = i ^ this.displayOptions;
        this.displayOptions = i;
        if (i2 != 0) {
            if ((i2 & 4) != 0) {
                if ((i & 4) != 0) {
                    updateHomeContentDescription();
                }
                if ((this.displayOptions & 4) != 0) {
                    // An explicit navigation icon wins, and the home-as-up indicator is the
                    // fallback.
                    Drawable drawable = this.navigationIcon;
                    if (drawable == null) {
                        drawable = this.homeAsUpIndicator;
                    }
                    this.toolbar.setNavigationIcon(drawable);
                } else {
                    this.toolbar.setNavigationIcon(null);
                }
            }
            if ((i2 & 3) != 0) {
                updateLogo();
            }
            if ((i2 & 8) != 0) {
                if ((i & 8) != 0) {
                    this.toolbar.setTitle(this.title);
                    this.toolbar.setSubtitle(this.subtitle);
                } else {
                    this.toolbar.setTitle(null);
                    this.toolbar.setSubtitle(null);
                }
            }
            if ((i2 & 16) != 0) {
                View view = this.customView;
                if (view != null) {
                    if ((i & 16) != 0) {
                        this.toolbar.addView(view);
                    } else {
                        this.toolbar.removeView(view);
                    }
                }
            }
        }
    }

    public final void updateHomeContentDescription() {
        // Acts only while bit 4 is set; an empty description falls back to the up-description
        // resource id.
        if ((this.displayOptions & 4) != 0) {
            if (TextUtils.isEmpty(this.navigationDescription)) {
                this.toolbar.setNavigationContentDescription(this.upDescriptionRes);
            } else {
                this.toolbar.setNavigationContentDescription(this.navigationDescription);
            }
        }
    }

    public final void updateLogo() {
        Drawable drawable;
        // Bit 2 off hides the logo. Bits 2 and 1 together show the logo, falling back to the icon.
        // Bit 2 alone shows the icon. For example, mask 3 with no logo shows the icon.
        if ((this.displayOptions & 2) == 0) {
            drawable = null;
        } else if ((this.displayOptions & 1) != 0) {
            drawable = this.logo;
            if (drawable == null) {
                drawable = this.icon;
            }
        } else {
            drawable = this.icon;
        }
        this.toolbar.setLogo(drawable);
    }
}
