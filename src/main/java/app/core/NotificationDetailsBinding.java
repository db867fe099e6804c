package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorrabex.notifications.R;

/**
 * Views of fragment_notification_details: the notification's header (title, time) and content
 * (body), and the loading indicator. swipeRefresh is the root itself.
 */
public final class NotificationDetailsBinding implements ViewProvider {
    public final LinearLayout contentLayout;
    public final LinearLayout headerLayout;
    public final ProgressBar progressBar;
    public final SwipeRefreshLayout root;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView textBody;
    public final TextView textTime;
    public final TextView textTitle;

    public NotificationDetailsBinding(SwipeRefreshLayout root, SwipeRefreshLayout swipeRefresh, LinearLayout headerLayout, TextView textTitle, TextView textTime, LinearLayout contentLayout, TextView textBody, ProgressBar progressBar) {
        this.root = root;
        this.swipeRefresh = swipeRefresh;
        this.headerLayout = headerLayout;
        this.textTitle = textTitle;
        this.textTime = textTime;
        this.contentLayout = contentLayout;
        this.textBody = textBody;
        this.progressBar = progressBar;
    }

    @Override // app.core.ViewProvider
    public final View getView() {
        return this.root;
    }

    /**
     * Inflates fragment_notification_details without a parent; the caller attaches the returned root.
     */
    public static NotificationDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates fragment_notification_details with parent's layout params, adding the root to parent when
     * attachToParent is set.
     */
    public static NotificationDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_notification_details, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every bound child of an inflated fragment_notification_details; throws naming the first id
     * that is missing.
     */
    public static NotificationDetailsBinding bind(View view) {
        LinearLayout headerLayout = (LinearLayout) ViewBinder.requireChildViewById(view, R.id.text_notification_date);
        TextView textTitle = (TextView) ViewBinder.requireChildViewById(view, R.id.text_notification_title);
        TextView textTime = (TextView) ViewBinder.requireChildViewById(view, R.id.text_time);
        LinearLayout contentLayout = (LinearLayout) ViewBinder.requireChildViewById(view, R.id.text_notification_body);
        TextView textBody = (TextView) ViewBinder.requireChildViewById(view, R.id.text_body);
        ProgressBar progressBar = (ProgressBar) ViewBinder.requireChildViewById(view, R.id.progress_view);
        return new NotificationDetailsBinding((SwipeRefreshLayout) view, (SwipeRefreshLayout) view, headerLayout, textTitle, textTime, contentLayout, textBody, progressBar);
    }
}
