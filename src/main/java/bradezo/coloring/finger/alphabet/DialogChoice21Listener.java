/*
 * Handles a click on color-dialog choice 21: swapColorSlot(21) runs first, then colorDialog is
 * dismissed.
 */
package bradezo.coloring.finger.alphabet;

import android.view.View;

class DialogChoice21Listener implements View.OnClickListener {
		final MainColoring coloring;
		
		DialogChoice21Listener(MainColoring coloring) {
			this.coloring = coloring;
		}

		@Override
		public void onClick(View v) {
			coloring.swapColorSlot(21);
			coloring.colorDialog.dismiss();
		}
}
