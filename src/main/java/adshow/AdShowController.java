package adshow;

import android.app.Activity;

/**
 * An ad screen that closes when its ad does.
 */
public class AdShowController extends Activity {
}
