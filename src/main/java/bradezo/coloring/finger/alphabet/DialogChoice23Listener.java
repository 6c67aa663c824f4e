/*
 * Handles a click on color-dialog choice 23: swapColorSlot(23) runs first, then colorDialog is
 * dismissed.
 */
package bradezo.coloring.finger.alphabet;

import android.view.View;

class DialogChoice23Listener implements View.OnClickListener {
		final MainColoring coloring;
		
		DialogChoice23Listener(MainColoring coloring) {
			this.coloring = coloring;
		}

		@Override
		public void onClick(View v) {
			coloring.swapColorSlot(23);
			coloring.colorDialog.dismiss();
		}
}
