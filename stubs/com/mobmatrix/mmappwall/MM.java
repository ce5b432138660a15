// Stand-in for the MobMatrix app-wall ad service (stubs/, not the real SDK): shows nothing.
package com.mobmatrix.mmappwall;

import android.app.Activity;

public class MM {
	public MM(Activity activity) {
	}

	public void ShowAppWall(Activity activity) {
	}
}
