/*
 * Checks under Robolectric that every int id in the R classes maps back to its own type and entry
 * name and loads. It also checks that the installed package reports BuildConfig's id and versions.
 */
package tech.talrevex.unfsbskyapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PackageTest {
  private final Context context = RuntimeEnvironment.getApplication();

  @Test
  public void everyIdOfRResolvesToItsResource() throws Exception {
    Resources res = context.getResources();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getDeclaredFields()) {
        // Only int fields are single resource ids, so array fields are skipped.
        if (field.getType() != int.class) continue;
        int id = field.getInt(null);
        String name = type.getSimpleName() + "/" + field.getName();
        assertEquals(name, type.getSimpleName(), res.getResourceTypeName(id));
        // R field names replace dots with underscores, so an entry such as Theme.App.SplashScreen
        // matches the field Theme_App_SplashScreen.
        assertEquals(name, field.getName(), res.getResourceEntryName(id).replace('.', '_'));
        // Each accessor throws on an id it cannot load, and every other type, such as drawable,
        // falls to getDrawable.
        switch (type.getSimpleName()) {
          case "color": res.getColor(id, null); break;
          case "string": assertNotNull(name, res.getString(id)); break;
          case "integer": res.getInteger(id); break;
          // Closing the stream releases the file that was opened only to prove it exists.
          case "raw": res.openRawResource(id).close(); break;
          case "style": res.newTheme().applyStyle(id, true); break;
          default: assertNotNull(name, res.getDrawable(id, null));
        }
      }
    }
  }

  @Test
  public void installedPackageReportsBuildConfig() throws Exception {
    PackageInfo info = context.getPackageManager().getPackageInfo(BuildConfig.APPLICATION_ID, 0);
    assertEquals(BuildConfig.APPLICATION_ID, context.getPackageName());
    assertEquals(BuildConfig.VERSION_CODE, info.getLongVersionCode());
    assertEquals(BuildConfig.VERSION_NAME, info.versionName);
  }
}
