/*
 * Handles touches on the second swatch: refreshPreview runs, previewView is pointed at
 * colorSwatch2, then selectColor(1) is called. The action is never checked, so this runs for every
 * touch event.
 */
package bradezo.coloring.finger.alphabet;

import android.view.MotionEvent;
import android.view.View;

class ColorPick1TouchListener implements View.OnTouchListener {
												final MainColoring coloring;
												
												ColorPick1TouchListener(MainColoring coloring) {
															this.coloring = coloring;
												}

												@Override
												public boolean onTouch(View v, MotionEvent event) {
													coloring.refreshPreview();
													coloring.previewView = MainColoring.colorSwatch2;
													coloring.selectColor(1);
													return true;
												}
											}
