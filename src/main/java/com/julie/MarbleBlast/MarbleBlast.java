// Stand-in for the game's own screen, which this code does not hold.
package com.julie.MarbleBlast;

import android.app.Activity;

public class MarbleBlast extends Activity {
}
