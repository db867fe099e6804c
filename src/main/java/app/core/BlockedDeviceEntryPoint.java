/*
 * Declares no methods; its Hilt annotations alone install it in the FragmentComponent and tie it
 * to the blocked-device settings fragment.
 */
package app.core;

import com.lorrabex.settings.presentation.fragment.BlockedDeviceFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = BlockedDeviceFragment.class)
public interface BlockedDeviceEntryPoint {
}
