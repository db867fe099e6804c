package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrabex.support.R;

/**
 * Views of fragment_support_messanger: the chat with support, its messages, the button that
 * scrolls to the newest one with the unread count, and the input with attach and send.
 */
public final class FragmentChatBinding implements ViewProvider {
    public final ConstraintLayout actionBtnScrolling;
    public final ImageView btnAttach;
    public final ImageView btnClose;
    public final ImageView btnSend;
    public final TextView buttonScrollUp;
    public final EditText edtChatInput;
    public final ConstraintLayout root;
    public final RecyclerView rvMessages;

    public FragmentChatBinding(ConstraintLayout root, ImageView btnClose, RecyclerView rvMessages, ConstraintLayout actionBtnScrolling, TextView buttonScrollUp, ImageView btnAttach, EditText edtChatInput, ImageView btnSend) {
        this.root = root;
        this.btnClose = btnClose;
        this.rvMessages = rvMessages;
        this.actionBtnScrolling = actionBtnScrolling;
        this.buttonScrollUp = buttonScrollUp;
        this.btnAttach = btnAttach;
        this.edtChatInput = edtChatInput;
        this.btnSend = btnSend;
    }

    @Override // app.core.ViewProvider
    public final View getView() {
        return this.root;
    }

    /**
     * Inflates fragment_support_messanger without a parent; the caller attaches the returned root.
     */
    public static FragmentChatBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates fragment_support_messanger with parent's layout params, adding the root to parent when
     * attachToParent is set.
     */
    public static FragmentChatBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_support_messanger, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every bound child of an inflated fragment_support_messanger; throws naming the first id
     * that is missing.
     */
    public static FragmentChatBinding bind(View view) {
        ImageView btnClose = (ImageView) ViewBinder.requireChildViewById(view, R.id.btn_close);
        RecyclerView rvMessages = (RecyclerView) ViewBinder.requireChildViewById(view, R.id.recycler_view);
        ConstraintLayout actionBtnScrolling = (ConstraintLayout) ViewBinder.requireChildViewById(view, R.id.btn_scroll_to_bottom);
        TextView buttonScrollUp = (TextView) ViewBinder.requireChildViewById(view, R.id.text_count_un_read_message);
        ImageView btnAttach = (ImageView) ViewBinder.requireChildViewById(view, R.id.btn_attach);
        EditText edtChatInput = (EditText) ViewBinder.requireChildViewById(view, R.id.et_message);
        ImageView btnSend = (ImageView) ViewBinder.requireChildViewById(view, R.id.btn_send);
        return new FragmentChatBinding((ConstraintLayout) view, btnClose, rvMessages, actionBtnScrolling, buttonScrollUp, btnAttach, edtChatInput, btnSend);
    }
}
