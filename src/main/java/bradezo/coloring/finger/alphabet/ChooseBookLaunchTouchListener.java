package bradezo.coloring.finger.alphabet;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

class ChooseBookLaunchTouchListener implements View.OnTouchListener {
												final MainColoring coloring;
												
												ChooseBookLaunchTouchListener(MainColoring coloring) {
															this.coloring = coloring;
												}

												@Override
												public boolean onTouch(View v, MotionEvent event) {
													// The dialogOpen flag means only the first touch
													// event starts choose_book, so one gesture cannot
													// open it twice. choose_book.onDestroy clears the
													// flag again.
													if (!MainColoring.dialogOpen) {
														MainColoring.dialogOpen = true;
														
														Intent intent = new Intent(coloring, choose_book.class);
                       	 								coloring.startActivity(intent);
													}
													return true;
												}
											}
