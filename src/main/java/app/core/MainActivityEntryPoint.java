/*
 * Empty Hilt entry point installed in the activity component and linked to MainActivity as its
 * originating class; it declares no accessors.
 */
package app.core;

import com.lorrabex.mobcash.presentation.MainActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = MainActivity.class)
public interface MainActivityEntryPoint {
}
