package bradezo.coloring.finger.alphabet;

import android.view.MotionEvent;
import android.view.View;

/**
 * dialogOpen is static, so one flag is shared by every MainColoring instance.
 */
class LanguageTouchListener implements View.OnTouchListener {
												final MainColoring coloring;
												
												LanguageTouchListener(MainColoring coloring) {
															this.coloring = coloring;
												}

												@Override
												public boolean onTouch(View v, MotionEvent event) {
													// The dialogOpen flag lets only the first touch event
													// show the language dialog. Closing the dialog and
													// choose_book.onDestroy clear it.
													if (!MainColoring.dialogOpen) {
														MainColoring.dialogOpen = true;
									                	coloring.showLanguageDialog();
													}
									                // Returning true consumes every touch, so the view
									                // gets no click; ACTION_DOWN alone opens the dialog.
									                return true;
												}
											}
