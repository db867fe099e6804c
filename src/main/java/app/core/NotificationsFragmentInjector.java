package app.core;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point for NotificationsFragment, installed in the fragment component. The fragment
 * component implements it, and the Hilt base of NotificationsFragment checks that before injecting.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NotificationsFragmentInjector {
}
