/*
 * Extends Android's IInterface without adding any methods of its own.
 */
package app.core;

import android.os.IInterface;

public interface RemoteServiceInterface extends IInterface {
}
