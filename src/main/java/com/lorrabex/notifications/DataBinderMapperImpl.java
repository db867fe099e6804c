/*
 * Maps the two notification item layouts to data binding indices 1 and 2 in a static lookup filled
 * once when the class loads.
 */
package com.lorrabex.notifications;

import app.core.CollectUtil;

import android.util.SparseIntArray;

public class DataBinderMapperImpl extends CollectUtil {

    static final SparseIntArray layoutIdLookup = new SparseIntArray(2);

    static {
        layoutIdLookup.put(R.layout.item_new_notifications, 1);
        layoutIdLookup.put(R.layout.item_read_notifications, 2);
    }
}
