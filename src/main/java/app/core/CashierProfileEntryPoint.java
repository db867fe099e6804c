/*
 * Empty Hilt entry point installed in the fragment component, recording CashierProfileFragment as
 * its originating element; it declares no accessor methods.
 */
package app.core;

import com.lorrabex.office.presentation.CashierProfileFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = CashierProfileFragment.class)
@GeneratedEntryPoint
public interface CashierProfileEntryPoint {
}
