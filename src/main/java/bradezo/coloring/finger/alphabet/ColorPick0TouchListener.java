/*
 * Handles touches on the first color swatch: refreshPreview runs, previewView is pointed at
 * colorSwatch1, then selectColor(0) is called. The action is never checked, so this runs for every
 * touch event.
 */
package bradezo.coloring.finger.alphabet;

import android.view.MotionEvent;
import android.view.View;

class ColorPick0TouchListener implements View.OnTouchListener {
												final MainColoring coloring;
												
												ColorPick0TouchListener(MainColoring coloring) {
															this.coloring = coloring;
												}

												@Override
												public boolean onTouch(View v, MotionEvent event) {
													coloring.refreshPreview();
													coloring.previewView = MainColoring.colorSwatch1;
													coloring.selectColor(0);
													return true;
												}
											}
