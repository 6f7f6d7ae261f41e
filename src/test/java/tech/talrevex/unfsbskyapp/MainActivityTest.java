/*
 * Follows the package's launch intent the way the launcher would. It checks that the target
 * activity declares the splash theme, yet once set up is a MainActivity whose theme resolves the
 * app's colorPrimary.
 */
package tech.talrevex.unfsbskyapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.TypedValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launcherStartsMainActivityUnderSplashThenAppTheme() throws Exception {
    PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
    Intent intent = pm.getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
    assertEquals(R.style.Theme_App_SplashScreen,
        pm.getActivityInfo(intent.getComponent(), 0).getThemeResource());
    // Loads whatever class the intent names instead of MainActivity directly, so the test fails if
    // the launcher entry points elsewhere.
    Class<? extends Activity> started =
        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    Activity activity = Robolectric.buildActivity(started, intent).setup().get();
    assertTrue(activity instanceof MainActivity);
    assertEquals(activity.getString(R.string.app_name), activity.getTitle().toString());
    TypedValue value = new TypedValue();
    assertTrue(activity.getTheme().resolveAttribute(android.R.attr.colorPrimary, value, true));
    // The true flag follows attribute references, so value.data holds the final color int.
    assertEquals(activity.getColor(R.color.colorPrimary), value.data);
  }
}
