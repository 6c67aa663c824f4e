/*
 * Handles a click on color-dialog choice 22: swapColorSlot(22) runs first, then colorDialog is
 * dismissed.
 */
package bradezo.coloring.finger.alphabet;

import android.view.View;

class DialogChoice22Listener implements View.OnClickListener {
		final MainColoring coloring;
		
		DialogChoice22Listener(MainColoring coloring) {
			this.coloring = coloring;
		}

		@Override
		public void onClick(View v) {
			coloring.swapColorSlot(22);
			coloring.colorDialog.dismiss();
		}
}
