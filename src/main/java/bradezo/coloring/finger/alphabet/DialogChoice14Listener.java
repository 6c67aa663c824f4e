package bradezo.coloring.finger.alphabet;

import android.view.View;

/**
 * Handler for one color-dialog cell; colorDialog must be set before any click, or onClick throws.
 */
class DialogChoice14Listener
  implements View.OnClickListener
{
  DialogChoice14Listener(final MainColoring param)
  {
    this.coloring = param;
  }

  final MainColoring coloring;

  @Override
  public void onClick(View paramView)
  {
    // This applies color slot 14 and then closes the color dialog.
    this.coloring.swapColorSlot(14);
    this.coloring.colorDialog.dismiss();
  }
}
