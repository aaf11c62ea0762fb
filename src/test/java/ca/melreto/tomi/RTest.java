/*
 * Robolectric test that starts the app, checks its label, then walks every nested class of R by
 * reflection and checks that each field's id resolves to a resource whose type and entry name
 * match that class and field.
 */
package ca.melreto.tomi;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
  @Test
  public void appLoadsAndEveryIdResolvesToItsResource() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    assertEquals("tomi", app.getApplicationInfo().loadLabel(app.getPackageManager()).toString());
    Resources res = app.getResources();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getDeclaredFields()) {
        // R fields are static, so no instance is needed.
        int id = field.getInt(null);
        assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
        // Entry names with dots appear in R with underscores, so "Theme.App" is compared as
        // "Theme_App".
        assertEquals(field.getName(), res.getResourceEntryName(id).replace('.', '_'));
      }
    }
  }
}
