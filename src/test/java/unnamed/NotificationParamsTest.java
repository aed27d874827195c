/*
 * Tests the notification-parameter Wrapper and several other Wrapper kinds. They cover reading
 * typed values from a data Bundle, localizing strings from key and args params, comparing topic
 * timestamps, filing schema migrations, releasing latches and picking a target by kind. params
 * builds a Bundle from key/value pairs and clears it after wrapping.
 */
package unnamed;

import static org.junit.Assert.*;

import android.os.Bundle;
import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk;
import java.util.concurrent.CountDownLatch;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationParamsTest {
    private static Wrapper params(String... kv) {
        Bundle b = new Bundle();
        for (int i = 0; i < kv.length; i += 2) b.putString(kv[i], kv[i + 1]);
        Wrapper w = new Wrapper(b);
        // The reads that follow still succeed after this clear, which shows the Wrapper does not
        // read through to this Bundle.
        b.clear();
        return w;
    }

    private static String localize(Wrapper p, String key) {
        return p.getLocalizedString(RuntimeEnvironment.getApplication().getResources(), "android", key);
    }

    @Test
    public void readsParams() {
        Wrapper p = params("gcm.notification.title", "long", "gcm.n.n", "7",
                "gcm.n.light_settings", "[\"#FF0000\",100,200]", "gcm.n.vibrate_timings", "[100,200]",
                "from", "x", "gcm.notification.e", "1");
        // The gcm.n. and gcm.notification. prefixes are interchangeable: a title stored under the
        // long prefix is read back with the short one.
        assertEquals("long", p.getParamString("gcm.n.title"));
        assertEquals(Integer.valueOf(7), p.getIntegerParam("gcm.n.n"));
        assertArrayEquals(new int[] {-65536, 100, 200}, p.getLightSettings());
        assertArrayEquals(new long[] {100, 200}, p.getVibrateTimings());
        // The filtered bundle drops the notification keys and keeps only from.
        assertEquals(java.util.Set.of("from"), p.getFilteredBundle().keySet());
        assertTrue(Wrapper.hasNotificationFlag((Bundle) p.target));
        // The M argument is filled into the platform string named whichApplicationNamed.
        assertEquals("Complete action using M",
                localize(params("t_loc_key", "whichApplicationNamed", "t_loc_args", "[\"M\"]"), "t"));
    }

    @Test
    public void comparesTopicTimestamp() {
        assertTrue(Wrapper.isTimestampAtLeast(1000, "{\"timestamp\":1000}"));
        assertFalse(Wrapper.isTimestampAtLeast(1000, "{\"timestamp\":999}"));
    }

    @Test
    public void filesMigrations() {
        SchemaMigration m12 = new SchemaMigration(1, 2), m13 = new SchemaMigration(1, 3);
        Wrapper w = new Wrapper(14);
        w.addMigrations(m13, m12);
        // Migrations are grouped by start version, then ordered by end version, whatever order
        // they were added in.
        assertEquals("{1={2=" + m12 + ", 3=" + m13 + "}}", w.target.toString());
    }

    @Test
    public void releasesLatch() {
        Wrapper a = new Wrapper(26), b = new Wrapper(26);
        a.releaseLatch();
        b.onFailure(null);
        // Both releaseLatch and onFailure leave their kind 26 latch at zero.
        assertEquals(0, ((CountDownLatch) a.target).getCount() + ((CountDownLatch) b.target).getCount());
    }

    @Test
    public void kindPicksTarget() {
        ExtraCroppingQuirk q = new ExtraCroppingQuirk();
        QuirkRegistry.instance().quirks.add(q);
        // Kind 3 takes a registered quirk as its target, so the quirk is removed afterwards and
        // other tests see the registry unchanged.
        assertSame(q, new Wrapper(3).target);
        QuirkRegistry.instance().quirks.remove(q);
        assertTrue(new Wrapper(16).target instanceof ListenerRegistry);
    }

    @Test
    public void badInputGivesNull() {
        Wrapper p = params("gcm.n.vibrate_timings", "[100]",
                "gcm.n.n", "x", "a_loc_args", "[1", "b_loc_key", "none", "c_loc_key", "whichApplicationNamed",
                "c_loc_args", "[]");
        // A single vibrate timing, a non-numeric integer, malformed args JSON, an unknown resource
        // key and an empty args array each give null.
        assertNull(p.getVibrateTimings());
        assertNull(p.getIntegerParam("gcm.n.n"));
        assertNull(p.getLocalizationArgs("a"));
        assertNull(localize(p, "b"));
        assertNull(localize(p, "c"));
        assertFalse(Wrapper.isTimestampAtLeast(0, "{"));
        // A null bundle fails at once with a message that names data.
        assertTrue(assertThrows(NullPointerException.class, () -> new Wrapper((Bundle) null))
                .getMessage().contains("data"));
    }
}
