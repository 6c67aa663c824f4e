package bradezo.coloring.finger.alphabet;

import android.view.MotionEvent;
import android.view.View;

class StartTouchListener implements View.OnTouchListener {
												final MainColoring coloring;
												
												StartTouchListener(MainColoring coloring) {
															this.coloring = coloring;
												}

												@Override
												public boolean onTouch(View v, MotionEvent event) {
													// The adsLoaded flag lets only the first touch event
													// show the language dialog. Closing the dialog and
													// choose_book.onDestroy clear it.
													if (!MainColoring.adsLoaded) {
														MainColoring.adsLoaded = true;
									                	coloring.showLanguageDialog();
													}
									                return true;
												}
											}
