package bradezo.coloring.finger.alphabet;

import android.content.DialogInterface;

class DialogDismissListener
  implements DialogInterface.OnDismissListener
{
  DialogDismissListener(final MainColoring param)
  {
    this.coloring = param;
  }

  final MainColoring coloring;

  @Override
  public void onDismiss(DialogInterface paramDialogInterface)
  {
    // Closing the dialog lets the buttons open their dialogs again.
    MainColoring.dialogOpen = false;
  }
}
