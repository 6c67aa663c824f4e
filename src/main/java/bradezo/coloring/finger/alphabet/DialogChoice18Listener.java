/*
 * Handles a click on color-dialog choice 18: swapColorSlot(18) runs first, then colorDialog is
 * dismissed.
 */
package bradezo.coloring.finger.alphabet;

import android.view.View;

class DialogChoice18Listener implements View.OnClickListener {
		final MainColoring coloring;
		
		DialogChoice18Listener(MainColoring coloring) {
			this.coloring = coloring;
		}

		@Override
		public void onClick(View v) {
			coloring.swapColorSlot(18);
			coloring.colorDialog.dismiss();
		}
}
