/*
 * On a grid tap, loads the picture at that position into MainColoring, plays its sound, clears the
 * thumbnail held in chooseBook.imageView and closes the chooser activity.
 */
package bradezo.coloring.finger.alphabet;

import android.view.View;
import android.widget.AdapterView;

class BookItemClickListener
  implements AdapterView.OnItemClickListener
{
  BookItemClickListener(final choose_book param)
  {
    this.chooseBook = param;
  }

  final choose_book chooseBook;

  @Override
  public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    if (paramInt <= MainColoring.currentPictures.length)
    {
      MainColoring.loadPicture(paramInt);
      chooseBook.playSound(paramInt);
      chooseBook.imageView.setImageDrawable(null);
      chooseBook.finish();
    }
  }
}
