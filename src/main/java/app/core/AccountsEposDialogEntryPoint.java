/*
 * Hilt entry point interface installed in the fragment component and tied to AccountsEposDialog;
 * it declares no methods of its own.
 */
package app.core;

import com.lorrabex.depositepos.presentation.ui.dialog.AccountsEposDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = AccountsEposDialog.class)
public interface AccountsEposDialogEntryPoint {
}
