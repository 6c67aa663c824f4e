/*
 * Handles a click on color-dialog choice 17: swapColorSlot(17) runs, then colorDialog is
 * dismissed.
 */
package bradezo.coloring.finger.alphabet;

import android.view.View;

class DialogChoice17Listener implements View.OnClickListener {
	final MainColoring coloring;
	
	DialogChoice17Listener(MainColoring coloring) {
		this.coloring = coloring;
	}

	@Override
	public void onClick(View v) {
		coloring.swapColorSlot(17);
		coloring.colorDialog.dismiss();
	}
}
