package bradezo.coloring.finger.alphabet;

import android.view.View;

class MenuOption10Listener
  implements View.OnClickListener
{
  MenuOption10Listener(final MainColoring param)
  {
    this.coloring = param;
  }

  final MainColoring coloring;

  @Override
  public void onClick(View paramView)
  {
    // This applies color slot 10 and then closes the menu dialog.
    this.coloring.swapColorSlot(10);
    this.coloring.colorDialog.dismiss();
  }
}
