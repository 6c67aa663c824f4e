/*
 * Handles a click on color-dialog choice 25: swapColorSlot(25) runs first, then colorDialog is
 * dismissed.
 */
package bradezo.coloring.finger.alphabet;

import android.view.View;

class DialogChoice25Listener implements View.OnClickListener {
		final MainColoring coloring;
		
		DialogChoice25Listener(MainColoring coloring) {
			this.coloring = coloring;
		}

		@Override
		public void onClick(View v) {
			coloring.swapColorSlot(25);
			coloring.colorDialog.dismiss();
		}
}
