/*
 * Robolectric tests for the startup notices. They check a Base64 round trip through
 * SourceNotice.decodeBase64, and that both helpers stay silent for their first two calls and show
 * a toast on the third. A final test drives the same rule through real launches of MainActivity.
 * Each test expects its call counts to start from zero.
 */
package com.garvitec.MDriftFactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.content.Intent;
import android.util.Base64;

import com.app.notice.SourceNotice;
import com.garvitec.MDriftFactory.resources.R;
import com.torvelia.check.StartupCheck;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class StartupNoticesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void decodeBase64GivesBackTheText() {
        String text = "Grüße, привет";
        // The non-ASCII text only comes back intact if decoding uses the same charset that
        // getBytes used. The single character "A" is not valid Base64, so decoding it must throw.
        assertEquals(text, SourceNotice.decodeBase64(Base64.encodeToString(text.getBytes(), Base64.DEFAULT)));
        assertThrows(IllegalArgumentException.class, () -> SourceNotice.decodeBase64("A"));
    }

    @Test
    public void startupNoticeShowsFromTheThirdCallByCountry() {
        // The notice text depends on the default locale. The fourth call comes after switching
        // from US to ru-RU, so its toast must differ from the third.
        Locale.setDefault(Locale.US);
        SourceNotice.showStartupNotice(context);
        SourceNotice.showStartupNotice(context);
        assertEquals(0, ShadowToast.shownToastCount());
        SourceNotice.showStartupNotice(context);
        String other = ShadowToast.getTextOfLatestToast();
        Locale.setDefault(new Locale("ru", "RU"));
        SourceNotice.showStartupNotice(context);
        assertNotEquals(other, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void checkToastShowsFromTheThirdCall() {
        StartupCheck.showCheckToast(context);
        StartupCheck.showCheckToast(context);
        assertEquals(0, ShadowToast.shownToastCount());
        StartupCheck.showCheckToast(context);
        assertEquals("Скaчано с www.mirror.example.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void thirdLaunchShowsBothNotices() {
        // Checks that the manifest's launch entry resolves to MainActivity. Each setup call runs
        // onCreate, so each build counts as one launch.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        Robolectric.buildActivity(MainActivity.class, launch).setup();
        Robolectric.buildActivity(MainActivity.class, launch).setup();
        assertEquals(0, ShadowToast.shownToastCount());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // On the third launch both helpers show a toast, one each.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("Program", activity.getTitle());
        assertEquals(activity.getTitle(), activity.getString(R.string.app_name));
    }
}
