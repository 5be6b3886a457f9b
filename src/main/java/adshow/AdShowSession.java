/*
 * Passes an event name back to the activity that launched this screen, as an OK result with an
 * "event" extra.
 */
package adshow;

import android.app.Activity;
import android.content.Intent;

/**
 * The screen that shows an ad. report hands an event back to whoever opened the screen, as its result.
 */
public class AdShowSession extends Activity {
    public String tag = "AdShowSession";

    public void report(String event) {
        setResult(RESULT_OK, new Intent().putExtra("event", event));
    }
}
