package bradezo.coloring.finger.alphabet;

import android.view.View;

class MenuOption8Listener
  implements View.OnClickListener
{
  MenuOption8Listener(final MainColoring param)
  {
    this.coloring = param;
  }

  final MainColoring coloring;

  @Override
  public void onClick(View paramView)
  {
    // This applies color slot 8 and then closes the menu dialog.
    this.coloring.swapColorSlot(8);
    this.coloring.colorDialog.dismiss();
  }
}
