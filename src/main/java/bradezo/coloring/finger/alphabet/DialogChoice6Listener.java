/*
 * Handles a click on color-dialog choice 6: MainColoring.swapColorSlot(6) runs first, and only
 * after that is the shared colorDialog dismissed.
 */
package bradezo.coloring.finger.alphabet;

import android.view.View;

class DialogChoice6Listener implements View.OnClickListener {
												final MainColoring coloring;
												
												DialogChoice6Listener(MainColoring coloring) {
															this.coloring = coloring;
												}

												@Override
												public void onClick(View v) {
													coloring.swapColorSlot(6);
													coloring.colorDialog.dismiss();
												}
											}
