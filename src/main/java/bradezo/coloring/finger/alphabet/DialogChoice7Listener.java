package bradezo.coloring.finger.alphabet;

import android.view.View;

/**
 * Handler for one color-dialog cell; colorDialog must be set before any click, or onClick throws.
 */
class DialogChoice7Listener
  implements View.OnClickListener
{
  DialogChoice7Listener(final MainColoring param)
  {
    this.coloring = param;
  }

  final MainColoring coloring;

  @Override
  public void onClick(View paramView)
  {
    // This applies color slot 7 and then closes the color dialog.
    this.coloring.swapColorSlot(7);
    this.coloring.colorDialog.dismiss();
  }
}
