package bradezo.coloring.finger.alphabet;

import android.view.View;

/**
 * Handler for one color-dialog cell; colorDialog must be set before any click, or onClick throws.
 */
class DialogChoice12Listener
  implements View.OnClickListener
{
  DialogChoice12Listener(final MainColoring param)
  {
    this.coloring = param;
  }

  final MainColoring coloring;

  @Override
  public void onClick(View paramView)
  {
    // This applies color slot 12 and then closes the color dialog.
    this.coloring.swapColorSlot(12);
    this.coloring.colorDialog.dismiss();
  }
}
