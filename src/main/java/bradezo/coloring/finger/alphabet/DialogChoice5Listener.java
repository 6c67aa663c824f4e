/*
 * Handles a click on color-dialog choice 5: MainColoring.swapColorSlot(5) runs first, and only
 * after that is the shared colorDialog dismissed.
 */
package bradezo.coloring.finger.alphabet;

import android.view.View;

class DialogChoice5Listener implements View.OnClickListener {
												final MainColoring coloring;
												
												DialogChoice5Listener(MainColoring coloring) {
															this.coloring = coloring;
												}

												@Override
												public void onClick(View v) {
													coloring.swapColorSlot(5);
													coloring.colorDialog.dismiss();
												}
											}
