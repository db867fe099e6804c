package app.core;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.SearchView;

import com.lorrabex.base.R;
import com.lorrabex.deposite.presentation.deposit.DepositDialog;
import com.lorrabex.deposite.presentation.finduser.FindUserFragment;
import com.lorrabex.deposite.presentation.withdraw.WithdrawCodeDialog;
import com.lorrabex.history.presentation.HistoryFragment;
import com.lorrabex.registr.presentation.dialog.CountryDialog;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Shared text watcher; {@code kind} selects which screen the change is applied to.
 */
public final class TextChangeWatcher implements TextWatcher {
    /**
     * Selects the target type: 0 CountryDialog, 1 DepositDialog, 2 FindUserFragment, 3
     * HistoryFragment, 4 ValidatedInput, 5 appcompat SearchView, 6 material SearchView, 7
     * TextCallback, 8 ChatFragment, and any other value WithdrawCodeDialog. The target must match
     * its kind, or the cast throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public TextChangeWatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private final void afterCountryText(Editable editable) {
    }

    private final void afterDepositText(Editable editable) {
    }

    private final void afterFindUserText(Editable editable) {
    }

    private final void afterHistoryText(Editable editable) {
    }

    private final void afterInputText(Editable editable) {
    }

    private final void afterSearchViewText(Editable editable) {
    }

    private final void afterMaterialSearchText(Editable editable) {
    }

    private final void afterChatText(Editable editable) {
    }

    private final void afterWithdrawText(Editable editable) {
    }

    private final void beforeCountryText(int start, int lengthBefore, int lengthAfter, CharSequence text) {
    }

    private final void beforeDepositText(int start, int lengthBefore, int lengthAfter, CharSequence text) {
    }

    private final void beforeFindUserText(int start, int lengthBefore, int lengthAfter, CharSequence text) {
    }

    private final void beforeHistoryText(int start, int lengthBefore, int lengthAfter, CharSequence text) {
    }

    private final void beforeInputText(int start, int lengthBefore, int lengthAfter, CharSequence text) {
    }

    private final void beforeSearchViewText(int start, int lengthBefore, int lengthAfter, CharSequence text) {
    }

    private final void beforeMaterialSearchText(int start, int lengthBefore, int lengthAfter, CharSequence text) {
    }

    private final void beforeCallbackText(int start, int lengthBefore, int lengthAfter, CharSequence text) {
    }

    private final void beforeChatText(int start, int lengthBefore, int lengthAfter, CharSequence text) {
    }

    private final void beforeWithdrawText(int start, int lengthBefore, int lengthAfter, CharSequence text) {
    }

    private final void onCallbackText(int start, int lengthBefore, int lengthAfter, CharSequence text) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Only kind 7 acts after the change. The other kinds do their work in onTextChanged.
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                break;
            case 7:
                {
                    // Forwards the final text (never null) to the callback
                    String text;
                    if (editable != null) {
                        text = editable.toString();
                    } else {
                        text = null;
                    }
                    String value = text == null ? "" : text;
                    ((TextCallback) target).invoke(value);
                    break;
                }
            default:
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        int kind = this.kind;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Unlike afterTextChanged, an unknown kind is not ignored here. It falls through to the
        // withdraw-code branch.
        switch (this.kind) {
            case 0:
                ((CountryDialog) this.target).getViewModel().searchQuery.setValue(String.valueOf(charSequence));
                return;
            case 1:
                {
                    DepositDialog dialog = (DepositDialog) this.target;
                    View view = ((DepositLayoutBinding) dialog.getBinding()).textException;
                    // 8 is View.GONE. Any edit hides the previous error and restores the primary
                    // text colour.
                    view.setVisibility(8);
                    DepositLayoutBinding binding = (DepositLayoutBinding) dialog.getBinding();
                    int color = dialog.getResources().getColor(R.color.text_primary);
                    binding.etSum.setTextColor(color);
                    ((DepositLayoutBinding) dialog.getBinding()).textMirror.setText(charSequence);
                    return;
                }
            case 2:
                {
                    String text = String.valueOf(charSequence);
                    FindUserFragment fragment = (FindUserFragment) this.target;
                    View view = ((FindUserBinding) fragment.getBinding()).btnClear;
                    // The clear button shows only while the text is non-empty. The error is hidden
                    // on every change.
                    view.setVisibility(text.length() > 0 ? 0 : 8);
                    fragment.hideError();
                    return;
                }
            case 3:
                {
                    int visible = 0;
                    HistoryFragment fragment = (HistoryFragment) this.target;
                    if (charSequence != null) {
                        // Search mode starts at two characters: "ab" enters it, while "a" or an
                        // empty field leaves it. Null text skips the filter change entirely.
                        if (charSequence.length() > 1) {
                            MediaViewModel viewModel = fragment.getViewModel();
                            HistoryFilter searching = HistoryFilter.IS_SEARCHING;
                            viewModel.filterState.setValue(searching);
                            HistoryFragment.setVisible(fragment, false);
                        } else {
                            // Leaving search mode restores the full list; other filters are kept
                            MutableStateFlow filterState = fragment.getViewModel().filterState;
                            filterState.setValue(filterState.getValue() == HistoryFilter.IS_SEARCHING ? HistoryFilter.ALL : (HistoryFilter) filterState.getValue());
                            HistoryFragment.setVisible(fragment, true);
                        }
                    }
                    // The query is pushed on every change, including a single character below the
                    // search threshold.
                    MediaViewModel viewModel = fragment.getViewModel();
                    String query = String.valueOf(charSequence);
                    viewModel.searchQuery.setValue(query);
                    String text = String.valueOf(charSequence);
                    ((FragmentHistoryMainBinding) fragment.binding).btnClearSearch.setVisibility(text.length() <= 0 ? 8 : visible);
                    return;
                }
            case 4:
                {
                    ValidatedInput input = (ValidatedInput) this.target;
                    // The change callback runs before the error styling is reset.
                    input.onChanged.invoke();
                    View field = input.field;
                    field.setBackground(field.getContext().getDrawable(R.drawable.bg_edittext));
                    View errorView = input.errorView;
                    int gone = 8;
                    errorView.setVisibility(8);
                    boolean isEditText = field instanceof EditText;
                    // The clear button is toggled only for EditText fields that have one. It reads
                    // the field's current text rather than charSequence.
                    if (isEditText) {
                        View clearButton = input.clearButton;
                        if (clearButton != null) {
                            CharSequence text = null;
                            EditText editText;
                            if (isEditText) {
                                editText = (EditText) field;
                            } else {
                                editText = null;
                            }
                            if (editText != null) {
                                text = editText.getText();
                            }
                            clearButton.setVisibility(text != null && text.length() != 0 ? 0 : gone);
                        }
                    }
                    return;
                }
            case 5:
                {
                    SearchView searchView = (SearchView) this.target;
                    boolean empty = TextUtils.isEmpty(searchView.l0 = searchView.C.getText());
                    searchView.x(!empty);
                    boolean enabled = searchView.k0;
                    int visibility = 8;
                    if (enabled && !searchView.d0 && empty) {
                        searchView.H.setVisibility(8);
                        visibility = 0;
                    }
                    searchView.J.setVisibility(visibility);
                    searchView.t();
                    searchView.w();
                    // charSequence must not be null here, or this call throws.
                    charSequence.toString();
                    return;
                }
            case 6:
                ((com.google.android.material.search.SearchView) this.target).x.setVisibility(charSequence.length() > 0 ? 0 : 8);
                return;
            case 7:
                break;
            case 8:
                {
                    // Blank means only spaces and line breaks
                    boolean blank;
                    // For example, " \n " counts as blank, while a tab counts as content.
                    if (StringOps.replace(StringOps.replace((charSequence == null ? "" : charSequence).toString(), " ", ""), "\n", "").length() == 0) {
                        blank = true;
                    } else {
                        blank = false;
                    }
                    ChatFragment fragment = (ChatFragment) this.target;
                    if (!blank) {
                        // A new job starts on every non-blank change. It runs in the view
                        // lifecycle scope, so it is cancelled when the view is destroyed.
                        CoroutineBuilders.launch(LifecycleScopes.lifecycleScope(fragment.getViewLifecycleOwner()), null, null, new SafeLaunchJob(fragment, null), 3);
                    }
                    // Failures while updating the send button are recorded to Crashlytics, and the
                    // watcher keeps running.
                    try {
                        // Blank input shows the hint icon and disables sending.
                        int icon = blank ? R.drawable.ic_send_message_hint : R.drawable.ic_send_message;
                        ((FragmentChatBinding) fragment.binding).btnSend.setImageDrawable(fragment.requireResources().getDrawable(icon));
                        ((FragmentChatBinding) fragment.binding).btnSend.setEnabled(!blank);
                        break;
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                        break;
                    }
                }
            default:
                {
                    WithdrawCodeDialog dialog = (WithdrawCodeDialog) this.target;
                    View clearButton = ((WithdrawCodeBinding) dialog.getBinding()).btnClear;
                    // Null text counts as empty and hides the clear button.
                    clearButton.setVisibility(charSequence != null && charSequence.length() != 0 ? 0 : 8);
                    WithdrawCodeBinding binding = (WithdrawCodeBinding) dialog.getBinding();
                    Drawable background = dialog.getResources().getDrawable(R.drawable.bg_edittext);
                    binding.codeInput.setBackground(background);
                    View errorView = ((WithdrawCodeBinding) dialog.getBinding()).errorText;
                    errorView.setVisibility(8);
                    return;
                }
        }
    }
}
