/*
 * Handles touches on the third swatch: refreshPreview runs, previewView is pointed at
 * colorSwatch3, then selectColor(2) is called. The action is never checked, so this runs for every
 * touch event.
 */
package bradezo.coloring.finger.alphabet;

import android.view.MotionEvent;
import android.view.View;

class ColorPick2TouchListener implements View.OnTouchListener {
												final MainColoring coloring;
												
												ColorPick2TouchListener(MainColoring coloring) {
															this.coloring = coloring;
												}

												@Override
												public boolean onTouch(View v, MotionEvent event) {
													coloring.refreshPreview();
													coloring.previewView = MainColoring.colorSwatch3;
													coloring.selectColor(2);
													return true;
												}
											}
