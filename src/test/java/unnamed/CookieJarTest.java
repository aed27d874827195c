/*
 * Tests a cookie-jar Wrapper built over a java.net CookieHandler. They cover saving and loading
 * through a real CookieManager, parsing a Cookie header returned by the handler into cookies of
 * the request host, and logging when the handler throws. The load helper builds a handler whose
 * get always answers with one fixed cookie header plus a Set-Cookie entry.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.URI;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CookieJarTest {
    private static String texts(List<WebCookie> cookies) {
        String out = "";
        // Renders each cookie as name=value@domain followed by a space, so an empty list gives an
        // empty string.
        for (WebCookie c : cookies) out += c.name + "=" + c.value + "@" + c.domain + " ";
        return out;
    }

    private static List load(String header) {
        return new Wrapper(new CookieHandler() {
            public Map<String, List<String>> get(URI uri, Map<String, List<String>> headers) {
                // Only the cookie entry is parsed: the Set-Cookie x=9 never appears in any
                // expected result.
                return Map.of("Set-Cookie", List.of("x=9"), "cookie", List.of(header));
            }

            public void put(URI uri, Map<String, List<String>> headers) {}
        }).loadCookies(new RequestUrl("http://Example.COM/a"));
    }

    @Test
    public void savedCookiesComeBackFromCookieManager() {
        Wrapper jar = new Wrapper(new CookieManager());
        RequestUrl url = new RequestUrl("http://example.com/");
        long max = 253402300799999L;
        jar.saveCookies(url, Arrays.asList(
                new WebCookie("a", "1", max, "example.com", "/", false, false, false, false),
                new WebCookie("b", "2", max, "example.com", "/", false, true, true, false)));
        // Both cookies come back in the order they were saved, with the domain they were given.
        assertEquals("a=1@example.com b=2@example.com ", texts(jar.loadCookies(url)));
    }

    @Test
    public void cookieHeadersParseIntoCookiesOfTheHost() {
        assertEquals("a=1@example.com b=2@example.com ", texts(load("a=1; $Path=/x; b=\"2\"")));
        // A bare name with spaces around it becomes a cookie with an empty value.
        assertEquals("flag=@example.com ", texts(load(" flag ")));
        // A quoted value that starts with a space makes the whole load return null.
        assertNull(load("a=\" x\""));
        // A lone opening quote stays as part of the value.
        assertEquals("a=\"@example.com ", texts(load("a=\"")));
    }

    @Test
    public void handlerFailureIsLoggedAndGivesNoCookies() {
        Wrapper jar = new Wrapper(new CookieHandler() {
            public Map<String, List<String>> get(URI uri, Map<String, List<String>> headers) throws IOException {
                throw new IOException();
            }

            public void put(URI uri, Map<String, List<String>> headers) throws IOException {
                throw new IOException();
            }
        });
        RequestUrl url = new RequestUrl("http://example.com/p?token=1");
        assertTrue(jar.loadCookies(url).isEmpty());
        jar.saveCookies(url, List.of());
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("PlatformLogger");
        // Type 5 is android.util.Log.WARN, the level used for the save failure.
        assertEquals(5, logs.get(1).type);
        // The logged URL is cut after the host, so the path and the query are not written to the
        // log.
        assertTrue(logs.get(0).msg.startsWith("Loading cookies failed for http://example.com/...\n"));
        assertTrue(logs.get(1).msg.startsWith("Saving cookies failed for http://example.com/...\n"));
    }
}
