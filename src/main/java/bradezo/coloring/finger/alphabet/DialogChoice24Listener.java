/*
 * Handles a click on color-dialog choice 24: swapColorSlot(24) runs first, then colorDialog is
 * dismissed.
 */
package bradezo.coloring.finger.alphabet;

import android.view.View;

class DialogChoice24Listener implements View.OnClickListener {
		final MainColoring coloring;
		
		DialogChoice24Listener(MainColoring coloring) {
			this.coloring = coloring;
		}

		@Override
		public void onClick(View v) {
			coloring.swapColorSlot(24);
			coloring.colorDialog.dismiss();
		}
}
