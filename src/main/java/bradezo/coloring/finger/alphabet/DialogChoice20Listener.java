/*
 * Handles a click on color-dialog choice 20: swapColorSlot(20) runs first, then colorDialog is
 * dismissed.
 */
package bradezo.coloring.finger.alphabet;

import android.view.View;

class DialogChoice20Listener implements View.OnClickListener {
		final MainColoring coloring;
		
		DialogChoice20Listener(MainColoring coloring) {
			this.coloring = coloring;
		}

		@Override
		public void onClick(View v) {
			coloring.swapColorSlot(20);
			coloring.colorDialog.dismiss();
		}
}
