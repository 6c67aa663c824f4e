/*
 * Starts the choose_book activity from MainColoring when its view is touched, using the static
 * MainColoring.dialogOpen flag shared with the other launchers. The flag is set before
 * startActivity, so later events of the same gesture skip the launch until choose_book.onDestroy
 * resets it.
 */
package bradezo.coloring.finger.alphabet;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

class ChooseBookLaunchAltTouchListener implements View.OnTouchListener {
												final MainColoring coloring;
												
												ChooseBookLaunchAltTouchListener(MainColoring coloring) {
															this.coloring = coloring;
												}

												@Override
												public boolean onTouch(View v, MotionEvent event) {
													// Same guard as the other launcher: only the first
													// touch event starts choose_book, and
													// choose_book.onDestroy clears dialogOpen.
													if (!MainColoring.dialogOpen) {
														MainColoring.dialogOpen = true;
														
														Intent intent = new Intent(coloring, choose_book.class);
                       	 								coloring.startActivity(intent);
													}
													// Returning true consumes every event of the
													// gesture, including those the guard ignores.
													return true;
												}
											}
