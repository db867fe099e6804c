/*
 * Empty Hilt entry point installed in FragmentComponent and tied to OperationConfirmDialog by its
 * originating-element annotation; it declares no accessors.
 */
package app.core;

import com.lorrabex.deposite.presentation.operation.OperationConfirmDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
   topLevelClass = OperationConfirmDialog.class
)
@GeneratedEntryPoint
public interface OperationConfirmDialogEntryPoint {
}
