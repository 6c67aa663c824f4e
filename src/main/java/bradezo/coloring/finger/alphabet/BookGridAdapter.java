/*
 * Fills a grid with one square thumbnail for each entry of MainColoring.currentPictures, each cell
 * a quarter of the screen width. getView builds a new cell or reuses the one passed in, and keeps
 * the view being filled in chooseBook.imageView, which BookItemClickListener later clears.
 */
package bradezo.coloring.finger.alphabet;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import bradezo.library.DisplayMetricsCache;

public class BookGridAdapter extends BaseAdapter {
	final choose_book chooseBook;
	private Context context;

	public BookGridAdapter(final choose_book param, Context context) {
		this.chooseBook = param;
		this.context = context;
	}

	@Override
	public int getCount() {
		// The count follows whichever picture set is current, so it changes when the language
		// choice swaps the array.
		return MainColoring.currentPictures.length;
	}

	@Override
	public Object getItem(int position) {
		// Returns the boxed position rather than any picture data.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// four thumbnails per screen width
		int elemSize = DisplayMetricsCache.getDisplayMetrics(chooseBook.getWindowManager()).widthPixels / 4;

		// A null convertView means no recycled cell is available, so a sized and padded ImageView
		// is built here.
		if (convertView == null) {
			chooseBook.imageView = new ImageView(context);
			chooseBook.imageView.setLayoutParams(new AbsListView.LayoutParams(elemSize, elemSize));
			chooseBook.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			chooseBook.imageView.setPadding(2, 2, 2, 2);
		} else {
			chooseBook.imageView = (ImageView) convertView;
		}

		BitmapFactory.Options offParams = new BitmapFactory.Options();
		// inSampleSize 4 decodes a quarter of each dimension, so a 1024x768 picture becomes a
		// 256x192 bitmap.
		offParams.inSampleSize = 4;
		Bitmap myBitmap = BitmapFactory.decodeResource(chooseBook.getResources(), MainColoring.currentPictures[position],
				offParams);

		chooseBook.imageView.setImageBitmap(myBitmap);

		return chooseBook.imageView;
	}
}
