/*
 * Empty Hilt entry point installed in the fragment component, recording LocationPermissionFragment
 * as its originating element; it declares no accessor methods.
 */
package app.core;

import com.lorrabex.location.presentation.LocationPermissionFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = LocationPermissionFragment.class)
@GeneratedEntryPoint
public interface LocationPermissionEntryPoint {
}
