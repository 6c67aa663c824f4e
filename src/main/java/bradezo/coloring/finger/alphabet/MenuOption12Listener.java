package bradezo.coloring.finger.alphabet;

import android.view.View;

class MenuOption12Listener
  implements View.OnClickListener
{
  MenuOption12Listener(final MainColoring param)
  {
    this.coloring = param;
  }

  final MainColoring coloring;

  @Override
  public void onClick(View paramView)
  {
    // This applies color slot 12 and then closes the menu dialog.
    this.coloring.swapColorSlot(12);
    this.coloring.colorDialog.dismiss();
  }
}
