// Stand-in for the MRAID engine's expanded-ad helper (not served): a dialog that shows the
// expanded ad.
package com.mraid.controller.util;

import android.app.Dialog;
import android.content.Context;

public class ExpandHelper extends Dialog {
    public ExpandHelper(Context context) {
        super(context);
    }
}
