package app.core;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point for DepositDialog, installed in the fragment component. The fragment
 * component implements it, and the Hilt base of DepositDialog checks that before injecting.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DepositDialog_GeneratedInjector {
}
