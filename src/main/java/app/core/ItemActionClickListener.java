/*
 * Click listener that maps a fixed action code to an ItemAction and passes the item with that
 * action to a two-argument handler. The code is set once in the constructor, so a given listener
 * always reports the same action.
 */
package app.core;

import android.view.View;

import kotlin.jvm.functions.Function2;

public final class ItemActionClickListener implements View.OnClickListener {
    public final Function2 handler;
    public final LoadState item;
    public final int actionType;

    public ItemActionClickListener(Function2 actionHandler, LoadState fileItem, int i) {
        this.actionType = i;
        this.handler = actionHandler;
        this.item = fileItem;
    }

    @Override
    public final void onClick(View view) {
        ItemAction action;
        // Several codes share an action. Codes 1, 3 and 7 give DOWNLOAD; 2 and 5 give OPEN_FILE; 4
        // and 10 give OPEN_MEDIA; 6 and 9 give RELOAD; 0, 8 and any unknown code give
        // STOP_DOWNLOAD.
        switch (this.actionType) {
            case 0:
                action = ItemAction.STOP_DOWNLOAD;
                break;
            case 1:
                action = ItemAction.DOWNLOAD;
                break;
            case 2:
                action = ItemAction.OPEN_FILE;
                break;
            case 3:
                action = ItemAction.DOWNLOAD;
                break;
            case 4:
                action = ItemAction.OPEN_MEDIA;
                break;
            case 5:
                action = ItemAction.OPEN_FILE;
                break;
            case 6:
                action = ItemAction.RELOAD;
                break;
            case 7:
                action = ItemAction.DOWNLOAD;
                break;
            case 8:
                action = ItemAction.STOP_DOWNLOAD;
                break;
            case 9:
                action = ItemAction.RELOAD;
                break;
            case 10:
                action = ItemAction.OPEN_MEDIA;
                break;
            default:
                action = ItemAction.STOP_DOWNLOAD;
                break;
        }
        // The handler's return value is ignored.
        this.handler.invoke(this.item, action);
    }
}
