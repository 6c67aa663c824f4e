/*
 * Opens the color dialog on each click of its view.
 */
package bradezo.coloring.finger.alphabet;

import android.view.View;

class ShowDialogClickListener implements View.OnClickListener {
												final MainColoring coloring;
												
												ShowDialogClickListener(MainColoring coloring) {
															this.coloring = coloring;
												}

												@Override
												public void onClick(View v) {
													// setupColorCells is called on every click, before
													// colorDialog.show(), so the cells are set up again
													// each time the dialog opens.
													coloring.setupColorCells();
													//now show color dialog
													coloring.colorDialog.show();
												}
											}
