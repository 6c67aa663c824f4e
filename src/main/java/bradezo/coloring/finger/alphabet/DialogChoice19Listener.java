/*
 * Handles a click on color-dialog choice 19: swapColorSlot(19) runs first, then colorDialog is
 * dismissed.
 */
package bradezo.coloring.finger.alphabet;

import android.view.View;

class DialogChoice19Listener implements View.OnClickListener {
		final MainColoring coloring;
		
		DialogChoice19Listener(MainColoring coloring) {
			this.coloring = coloring;
		}

		@Override
		public void onClick(View v) {
			coloring.swapColorSlot(19);
			coloring.colorDialog.dismiss();
		}
}
