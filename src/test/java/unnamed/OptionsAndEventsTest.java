/*
 * Tests Wrapper kinds that set decoder options, create data sources by option id, route queued
 * events, emit pager scroll events and cancel a document scanner activity. set sends one option
 * through a new Wrapper over a shared DecoderOptions, so effects build up within a test.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.widget.FrameLayout;
import com.facebook.react.uimanager.events.EventDispatcher;
import com.google.mlkit.vision.documentscanner.internal.GmsDocumentScanningDelegateActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OptionsAndEventsTest {
    private final DecoderOptions opts = new DecoderOptions();

    private void set(String id, Object value) {
        new Wrapper(0, opts).setOption(new OptionKey(id), value);
    }

    @Test
    public void setOptionSetsFields() {
        // Option k maps an int code to a format and an unknown code to UNKNOWN. mv stores the int
        // array, xs the extension name and xi the extension index.
        int[] versions = {1, 2};
        set("k", 1);
        assertEquals(OptionKind.JPEG, opts.format);
        set("k", 99);
        set("mv", versions);
        set("xs", "ext");
        set("xi", 4);
        assertEquals(OptionKind.UNKNOWN, opts.format);
        // assertSame shows the array is stored without a copy.
        assertSame(versions, opts.versions);
        assertEquals("ext", opts.extensionName);
        assertEquals(4, opts.extensionIndex);
    }

    @Test
    public void setOptionIgnoresBadInput() {
        set("k", 1);
        set("xs", "ext");
        set("xi", 4);
        set("k", "1");
        set("mv", new Integer[] {1});
        set("xs", "");
        set("xs", 5);
        set("xi", 5L);
        set("pn", "x");
        // Wrong value types, an empty name and an unknown id leave every value set earlier in
        // place.
        assertEquals(OptionKind.JPEG, opts.format);
        assertNull(opts.versions);
        assertEquals("ext", opts.extensionName);
        assertEquals(4, opts.extensionIndex);
    }

    @Test
    public void dataSourcesById() {
        Wrapper w = new Wrapper(0, null);
        // Ids d1 and d2 give data sources with variants 0 and 1, and any other id gives null.
        assertEquals(0, ((OptionDataSource) w.createDataSource(new OptionKey("d1"))).variant);
        assertEquals(1, ((OptionDataSource) w.createDataSource(new OptionKey("d2"))).variant);
        assertNull(w.createDataSource(new OptionKey("d3")));
        // onIntercept gives null here.
        assertNull(w.onIntercept(null, new OptionKey("d1")));
    }

    @Test
    public void onDispatchReachesEmitter() {
        List<Object> got = new ArrayList<>();
        // The emitter lambda collects whatever the router emits, which here is the event's name.
        new Wrapper(0, new EventRouter()).onDispatch(new QueuedEvent("tap"), (EventEmitterRef) got::add);
        assertEquals(List.of("tap"), got);
    }

    @Test
    public void emitScrollEvent() {
        EventDispatcher d = new EventDispatcher();
        FrameLayout root = new FrameLayout(RuntimeEnvironment.getApplication());
        // The root's id becomes each event's surface id, and the pager's id becomes its view id.
        root.setId(11);
        PagerHostView pager = new PagerHostView(root.getContext(), d);
        pager.setId(22);
        root.addView(pager);
        Wrapper w = new Wrapper(0, pager);
        // Positions outside 0 to 1 are clamped, the two flags are echoed, and the short field
        // takes 1, 2 and 3 in call order.
        w.emitScrollEvent(-0.5f, true, false);
        w.emitScrollEvent(1.5f, false, true);
        w.emitScrollEvent(0.5f, false, false);
        List<Object> got = new ArrayList<>();
        for (Object o : d.dispatched) {
            PageScrollEvent e = (PageScrollEvent) o;
            got.addAll(List.of(e.surfaceId, e.viewId, e.position, e.deliverSingle, e.alphaMode, e.orientation));
        }
        assertEquals(List.of(11, 22, 0f, true, false, (short) 1, 11, 22, 1f, false, true, (short) 2,
                11, 22, 0.5f, false, false, (short) 3), got);
        // A pager without a dispatcher must accept the call without throwing.
        new Wrapper(0, new PagerHostView(root.getContext(), null)).emitScrollEvent(0.5f, false, false);
    }

    @Test
    public void onFailureCancelsScanner() {
        GmsDocumentScanningDelegateActivity activity =
                Robolectric.buildActivity(GmsDocumentScanningDelegateActivity.class).setup().get();
        // Any failure sets result code 0, which is Activity.RESULT_CANCELED, records a CANCELLED
        // event with code 0 and finishes the activity.
        new Wrapper(0, activity).onFailure(new Exception());
        assertEquals(0, shadowOf(activity).getResultCode());
        assertEquals(List.of(ScannerEventStatus.CANCELLED, 0), List.of(activity.eventStatus, activity.eventCode));
        assertTrue(activity.isFinishing());
    }
}
