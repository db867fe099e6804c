/*
 * Drawable constant state with behaviour chosen by type. Type 0 wraps another ConstantState: each
 * newDrawable variant asks it for a fresh drawable, places that inside a new WrappedDrawable and
 * sets the wrapper's callback on it. Theme and configuration queries also pass through for type 0.
 * Type 1, set by the SharedStateDrawable constructor, hands out that same stored drawable from
 * newDrawable(). Type 2 builds a ConstantStateDrawable around this state.
 */
package app.core;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class WrappedConstantState extends Drawable.ConstantState {

    public final int type;

    public final Object state;

    public WrappedConstantState(Object state, int type) {
        this.type = type;
        this.state = state;
    }

    @Override
    public boolean canApplyTheme() {
        switch (this.type) {
            case 0:
                // Only type 0 asks the wrapped state; every other type uses the base answer.
                return ((Drawable.ConstantState) this.state).canApplyTheme();
            default:
                return super.canApplyTheme();
        }
    }

    @Override
    public final int getChangingConfigurations() {
        switch (this.type) {
            case 0:
                return ((Drawable.ConstantState) this.state).getChangingConfigurations();
            case 1:
                // Type 1, and any type other than 0, reports no changing configurations.
                return 0;
            default:
                return 0;
        }
    }

    @Override
    public final Drawable newDrawable() {
        switch (this.type) {
            case 0: {
                // The wrapper is created empty and then given the new inner drawable. Setting
                // wrapped.callback as the inner drawable's Drawable.Callback sends the inner
                // drawable's invalidate and scheduling requests to that callback.
                WrappedDrawable wrapped = new WrappedDrawable(null);
                Drawable newDrawable = ((Drawable.ConstantState) this.state).newDrawable();
                wrapped.drawable = newDrawable;
                newDrawable.setCallback(wrapped.callback);
                return wrapped;
            }
            case 1:
                // Returns the stored drawable itself, so every caller of newDrawable() gets the
                // same instance.
                return (SharedStateDrawable) this.state;
            default:
                // Any type other than 0 and 1 reaches this branch.
                return new ConstantStateDrawable(this);
        }
    }

    public WrappedConstantState(SharedStateDrawable drawable) {
        this.type = 1;
        this.state = drawable;
    }

    @Override
    public Drawable newDrawable(Resources resources) {
        switch (this.type) {
            case 0: {
                WrappedDrawable wrapped = new WrappedDrawable(null);
                Drawable newDrawable = ((Drawable.ConstantState) this.state).newDrawable(resources);
                wrapped.drawable = newDrawable;
                newDrawable.setCallback(wrapped.callback);
                return wrapped;
            }
            case 2:
                return new ConstantStateDrawable(this);
            default:
                // Type 1, and any type other than 0 and 2, falls back to the base, which returns
                // newDrawable().
                return super.newDrawable(resources);
        }
    }

    @Override
    public Drawable newDrawable(Resources resources, Resources.Theme theme) {
        switch (this.type) {
            case 0: {
                WrappedDrawable wrapped = new WrappedDrawable(null);
                Drawable newDrawable = ((Drawable.ConstantState) this.state).newDrawable(resources, theme);
                wrapped.drawable = newDrawable;
                newDrawable.setCallback(wrapped.callback);
                return wrapped;
            }
            default:
                // Only type 0 passes the theme on; every other type falls back to the base
                // implementation.
                return super.newDrawable(resources, theme);
        }
    }
}
