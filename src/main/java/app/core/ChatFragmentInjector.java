package app.core;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point for ChatFragment, installed in the fragment component. The fragment
 * component implements it, and the Hilt base of ChatFragment checks that before injecting.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChatFragmentInjector {
}
