/*
 * Replaces the splash theme declared in the manifest as soon as the activity is created.
 */
package tech.talrevex.unfsbskyapp;

import android.app.Activity;
import android.os.Bundle;

/** The launcher's activity: it opens under the splash theme, then takes the app's own theme. */
public class MainActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // This must run before super.onCreate so that setup uses this theme.
    setTheme(R.style.AppTheme);
    super.onCreate(savedInstanceState);
  }
}
