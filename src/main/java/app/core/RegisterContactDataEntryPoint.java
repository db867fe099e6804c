/*
 * Hilt entry point installed in the fragment component and tied to RegisterContactDataFragment. It
 * declares no methods, so it only marks that binding point.
 */
package app.core;

import com.lorrabex.registr.presentation.fragment.RegisterContactDataFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = RegisterContactDataFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RegisterContactDataEntryPoint {}
