package bradezo.coloring.finger.alphabet;

import android.view.View;

/**
 * Handler for one color-dialog cell; colorDialog must be set before any click, or onClick throws.
 */
class DialogChoice10Listener
  implements View.OnClickListener
{
  DialogChoice10Listener(final MainColoring param)
  {
    this.coloring = param;
  }

  final MainColoring coloring;

  @Override
  public void onClick(View paramView)
  {
    // This applies color slot 10 and then closes the color dialog.
    this.coloring.swapColorSlot(10);
    this.coloring.colorDialog.dismiss();
  }
}
