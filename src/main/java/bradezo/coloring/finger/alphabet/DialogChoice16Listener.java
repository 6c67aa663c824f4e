/*
 * Handles a click on color-dialog choice 16: swapColorSlot(16) runs first, then colorDialog is
 * dismissed.
 */
package bradezo.coloring.finger.alphabet;

import android.view.View;

class DialogChoice16Listener implements View.OnClickListener {
		final MainColoring coloring;
		
		DialogChoice16Listener(MainColoring coloring) {
			this.coloring = coloring;
		}

		@Override
		public void onClick(View v) {
			coloring.swapColorSlot(16);
			coloring.colorDialog.dismiss();
		}
}
