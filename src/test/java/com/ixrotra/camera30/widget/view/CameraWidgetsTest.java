/*
 * Checks the rules of several small camera widgets and helpers under Robolectric: the recording
 * timer's text as the paused main looper's clock advances, the tab indicator's selection
 * callbacks, the effect list's default entry and unknown-key fallback, the choice of last known
 * location across providers, and the permission prompt chosen by a purpose key. Time and location
 * services are driven through Robolectric shadows, so no real clock or device service is involved.
 */
package com.ixrotra.camera30.widget.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.ixrotra.camera30.common.EffectFilterUtils;
import com.ixrotra.camera30.entitys.FilterEntity;
import com.ixrotra.camera30.utils.GPSUtils;
import com.ixrotra.camera30.utils.VTBStringUtils;
import com.otaliastudios.cameraview.filter.NoFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Rules of the camera's widgets and helpers. */
@RunWith(RobolectricTestRunner.class)
public class CameraWidgetsTest {
    /**
     * The Robolectric application context; each test builds its own widgets from it.
     */
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void timerTicksEachSecondAndStops() {
        TimerTextView timer = new TimerTextView(context);
        // Starting the timer shows 00:00 at once, before any tick has run.
        timer.startTimer();
        assertEquals("00:00", timer.getText().toString());
        // idleFor moves the paused main looper's clock forward and runs the callbacks that fall
        // due, so 61 seconds reads as minutes:seconds "01:01".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("01:01", timer.getText().toString());
        timer.stopTimer();
        // Once stopped, further time passing leaves the text unchanged.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("01:01", timer.getText().toString());
        // Starting again resets the text to 00:00 instead of resuming from 01:01.
        timer.startTimer();
        assertEquals("00:00", timer.getText().toString());
    }

    @Test
    public void indicatorReportsChangesAndRestoresSilently() {
        CameraIndicator indicator = new CameraIndicator(context);
        CameraIndicator.IndicatorTab photo = () -> "拍照";
        CameraIndicator.IndicatorTab video = () -> "视频";
        indicator.setTabs(new CameraIndicator.IndicatorTab[]{photo, video});
        List<Object> calls = new ArrayList<>();
        // The listener records the tab object it receives, so the test can check which tab was
        // reported.
        indicator.setOnSelectedChangedListener((position, tab) -> calls.add(tab));

        // The first tab is already selected, so clicking it reports nothing; only a change of
        // selection calls the listener.
        indicator.getChildAt(0).performClick();
        assertTrue(calls.isEmpty());
        indicator.getChildAt(1).performClick();
        assertEquals(1, calls.size());
        assertSame(video, calls.get(0));
        assertTrue(indicator.getChildAt(1).isSelected());

        // restoreSelection moves the selection back to the first tab without calling the listener,
        // so the call count stays at 1.
        indicator.restoreSelection();
        assertEquals(1, calls.size());
        assertTrue(indicator.getChildAt(0).isSelected());
        assertFalse(indicator.getChildAt(1).isSelected());
    }

    @Test
    public void effectListStartsOnNoEffectAndAnUnknownKeyMakesNone() {
        List<FilterEntity> effects = EffectFilterUtils.getEffectList(context);
        // Only the first entry, the no-effect one, starts checked.
        assertTrue(effects.get(0).isChecked());
        assertFalse(effects.get(1).isChecked());
        // A key that names no filter yields a NoFilter instead of null or an exception.
        assertTrue(EffectFilterUtils.createFilter("NO_SUCH_FILTER") instanceof NoFilter);
    }

    @Test
    public void lastLocationIsTheNewestOfTheEnabledProviders() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // With both providers disabled, location is reported as unavailable and no last location
        // is returned.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        assertFalse(GPSUtils.isLocationProviderEnabled(context));
        assertNull(GPSUtils.getLastLocation(context));

        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The GPS fix is older (time 1000) than the network fix (time 2000), so the network fix is
        // returned: the newest fix wins whichever provider gave it.
        Location old = new Location(LocationManager.GPS_PROVIDER);
        old.setTime(1000);
        Location recent = new Location(LocationManager.NETWORK_PROVIDER);
        recent.setTime(2000);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, old);
        shadowOf(manager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, recent);
        assertTrue(GPSUtils.isLocationProviderEnabled(context));
        assertEquals(2000, GPSUtils.getLastLocation(context).getTime());
    }

    @Test
    public void permissionPromptNamesTheToolOfThePurpose() {
        // The purpose key selects a prompt that names the tool: the mirror key's text contains the
        // word for mirror, the magnifier key's the word for magnifying glass.
        assertTrue(VTBStringUtils.getPersmissionsPrompt(context, "MIRROR_CAMERA").contains("镜子"));
        assertTrue(VTBStringUtils.getPersmissionsPrompt(context, "MAGNIFYING_GLASS_CAMERA").contains("放大镜"));
        // An unknown purpose falls back to the same text as the overload that takes no purpose.
        assertEquals(VTBStringUtils.getPersmissionsPrompt(context), VTBStringUtils.getPersmissionsPrompt(context, "OTHER"));
    }
}
