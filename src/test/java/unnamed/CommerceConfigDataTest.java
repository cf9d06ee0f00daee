/*
 * Covers four pieces: the commerce fetch against a local CommerceServer, ConfigStore persistence,
 * InfoDataWrapper pass-through with click tracking, and DataCenterManager's fan-out to its
 * listeners.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.android.volley.VolleyError;
import com.lorvaria.base.CommonApp;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.xm.ark.content.base.info.InfoData;
import commerce.CommerceServer;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.*;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class CommerceConfigDataTest {

    /**
     * Calls fetchCommerce with callbacks that store either the response or the error. It then
     * polls up to 200 times, 25 ms apart (about 5 s), idling the main looper each time so
     * callbacks delivered there run. It returns null if neither callback fires in time.
     */
    static Object fetch() throws Exception {
        Object[] got = new Object[1];
        new CommerceController(getApplication()).fetchCommerce(r -> got[0] = r, e -> got[0] = e);
        for (int i = 0; i < 200 && got[0] == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return got[0];
    }

    @Test
    public void commerceAnswersAndErrorWhenDown() throws Exception {
        // Port 0 lets the system choose a free port; the chosen port is published as the
        // commerce.port system property before the fetch.
        var server = CommerceServer.start(0);
        System.setProperty("commerce.port", "" + server.getAddress().getPort());
        // A running server answers with JSON whose path field is "/".
        assertEquals("/", ((JSONObject) fetch()).getString("path"));
        server.stop(0);
        // After stop, the same request must end in a VolleyError rather than a response.
        assertTrue(fetch() instanceof VolleyError);
    }

    @Test
    public void configStoreKeepsJson() throws Exception {
        CommonApp.Companion.getInstance().init(getApplication());
        ConfigStore store = new ConfigStore();
        // An empty store gives an empty JSON object rather than null.
        assertEquals("{}", store.getConfig().toString());
        var config = "{\"a\":[1,\"b\"]}";
        store.saveConfig(new JSONObject(config));
        assertEquals(config, store.getConfig().toString());
        // A fresh ConfigStore reads the same JSON, so saveConfig outlives the instance that wrote
        // it.
        assertEquals(config, new ConfigStore().getConfig().toString());
    }

    @Test
    public void wrapperPassesThroughAndTracksClicks() throws Exception {
        var clicked = new ArrayList<>();
        // Proxy InfoData: methods without arguments return their own name, so every String getter
        // on the wrapper returns its own name only if it delegates. Methods with arguments record
        // the first argument and return the result of add as text.
        InfoDataWrapper w = new InfoDataWrapper((InfoData) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{InfoData.class}, (p, m, a) -> a == null ? m.getName() : clicked.add(a[0]) + ""));
        for (Method m : InfoData.class.getMethods()) {
            if (m.getReturnType() == String.class) {
                assertEquals(m.getName(), m.invoke(w));
            }
        }
        View v = new View(getApplication());
        // onClick must forward the view to the wrapped data and also hand it to
        // SensorsDataAutoTrackHelper, whose TRACKED set then contains it.
        w.onClick(v);
        assertEquals(List.of(v), clicked);
        assertTrue(SensorsDataAutoTrackHelper.TRACKED.contains(v));
    }

    /**
     * Listener with a fixed check answer; it records events as action plus value and states as
     * their id.
     */
    static class Answer extends DataCenterListener {
        int answer;
        List<String> seen = new ArrayList<>();

        Answer(int answer) {
            this.answer = answer;
        }

        public int check(String s, String c, String r, boolean b, boolean v) {
            return answer;
        }

        public void onEvent(String c, String a, String s, int v, String d) {
            seen.add(a + v);
        }

        public void onState(String k, String id, String i) {
            seen.add(id);
        }
    }

    @Test
    public void dataCenterDispatches() {
        DataCenterManager m = new DataCenterManager();
        var info = List.of("x");
        m.dispatchSize(1080, 1920, 360, info);
        // Indexes 0 and 1 hold the SizeListener and InfoListener, which keep the dispatched pixel
        // size, the width in dp and the info list itself, not a copy.
        var size = (SizeListener) m.listeners.get(0);
        var il = (InfoListener) m.listeners.get(1);
        assertEquals(List.of(1080, 1920, 360), List.of(size.width, size.height, il.widthDp));
        assertSame(info, il.info);
        Answer a = new Answer(-1);
        m.listeners.add(a);
        // With only a -1 answer the result is 0. With 2 and 7 added after it, the result is 2.
        assertEquals(0, m.dispatchCheck("s", "c", "r", true, false));
        m.listeners.add(new Answer(2));
        m.listeners.add(new Answer(7));
        assertEquals(2, m.dispatchCheck("s", "c", "r", true, false));
        // Both dispatches reach the added listener: action show with value 3 is recorded as show3,
        // then the state id on.
        m.dispatchEvent("c", "show", "s", 3, "d");
        m.dispatchState("k", "on", "i");
        assertEquals(List.of("show3", "on"), a.seen);
    }
}
