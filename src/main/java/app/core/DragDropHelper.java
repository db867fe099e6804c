/*
 * Turns a drop event into a content-receive call on the target view. Both methods request
 * drag-and-drop permissions for the event and wrap its clip data with source 3 in a builder chosen
 * by SDK level. They then pass the built payload to ContentReceivers.performReceiveContent. The
 * text variant first moves the cursor to the drop point. Both return true in every case that does
 * not throw.
 */
package app.core;

import android.app.Activity;
import android.content.ClipData;
import android.os.Build;
import android.text.Selection;
import android.text.Spannable;
import android.view.DragEvent;
import android.view.View;
import android.widget.TextView;

public abstract class DragDropHelper {
    public static boolean handleViewDrop(DragEvent dragEvent, View view, Activity activity) {
        activity.requestDragAndDropPermissions(dragEvent);
        ClipData clipData = dragEvent.getClipData();
        ContentBuilder builder;
        // On API 31 and up the clip goes through CacheWrapper; below that, ClipContentBuilder's
        // fields are set directly. Both paths receive the same clip and the same source value.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new CacheWrapper(clipData, 3);
        } else {
            ClipContentBuilder clipBuilder = new ClipContentBuilder();
            builder = clipBuilder;
            clipBuilder.clip = clipData;
            clipBuilder.source = 3;
        }
        ContentReceivers.performReceiveContent(view, builder.build());
        return true;
    }

    public static boolean handleTextDrop(DragEvent dragEvent, TextView textView, Activity activity) {
        activity.requestDragAndDropPermissions(dragEvent);
        int offsetForPosition = textView.getOffsetForPosition(dragEvent.getX(), dragEvent.getY());
        // The batch edit groups the cursor move and the inserted content. The finally block ends
        // the batch even when receiving throws, so the view is never left inside an open batch.
        textView.beginBatchEdit();
        try {
            // The cast requires the TextView's text to be Spannable. The collapsed selection puts
            // the insertion point at the character offset under the drop coordinates.
            Selection.setSelection((Spannable) textView.getText(), offsetForPosition);
            ClipData clipData = dragEvent.getClipData();
            ContentBuilder builder;
            if (Build.VERSION.SDK_INT >= 31) {
                builder = new CacheWrapper(clipData, 3);
            } else {
                ClipContentBuilder clipBuilder = new ClipContentBuilder();
                builder = clipBuilder;
                clipBuilder.clip = clipData;
                clipBuilder.source = 3;
            }
            ContentReceivers.performReceiveContent(textView, builder.build());
        } finally {
            textView.endBatchEdit();
        }
        return true;
    }
}
