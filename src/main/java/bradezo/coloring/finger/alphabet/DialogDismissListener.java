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
    // Closing any dialog flags the ads to load again.
    MainColoring.adsLoaded = false;
  }
}
