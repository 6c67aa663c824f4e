/*
 * Handles touches on the fourth swatch: refreshPreview runs, previewView is pointed at
 * colorSwatch4, then selectColor(3) is called. The action is never checked, so this runs for every
 * touch event.
 */
package bradezo.coloring.finger.alphabet;

import android.view.MotionEvent;
import android.view.View;

class ColorPick3TouchListener implements View.OnTouchListener {
												final MainColoring coloring;
												
												ColorPick3TouchListener(MainColoring coloring) {
															this.coloring = coloring;
												}

												@Override
												public boolean onTouch(View v, MotionEvent event) {
													coloring.refreshPreview();
													coloring.previewView = MainColoring.colorSwatch4;
													coloring.selectColor(3);
													return true;
												}
											}
