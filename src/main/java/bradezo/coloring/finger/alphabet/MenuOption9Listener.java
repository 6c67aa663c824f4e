package bradezo.coloring.finger.alphabet;

import android.view.View;

class MenuOption9Listener
  implements View.OnClickListener
{
  MenuOption9Listener(final MainColoring param)
  {
    this.coloring = param;
  }

  final MainColoring coloring;

  @Override
  public void onClick(View paramView)
  {
    // This applies color slot 9 and then closes the menu dialog.
    this.coloring.swapColorSlot(9);
    this.coloring.colorDialog.dismiss();
  }
}
