/*
 * Handles a click on color-dialog choice 15: swapColorSlot(15) runs first, then colorDialog is
 * dismissed.
 */
package bradezo.coloring.finger.alphabet;

import android.view.View;

class DialogChoice15Listener implements View.OnClickListener {
		final MainColoring coloring;
		
		DialogChoice15Listener(MainColoring coloring) {
			this.coloring = coloring;
		}

		@Override
		public void onClick(View v) {
			coloring.swapColorSlot(15);
			coloring.colorDialog.dismiss();
		}
}
