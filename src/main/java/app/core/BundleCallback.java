/*
 * Binder interface whose single callback delivers a result Bundle.
 */
package app.core;

import android.os.Bundle;
import android.os.IInterface;

public interface BundleCallback extends IInterface {
    void onResult(Bundle bundle);
}
