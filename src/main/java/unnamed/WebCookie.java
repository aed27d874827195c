/*
 * An immutable cookie. toHeaderString renders either the bare name=value pair or that pair
 * followed by its attributes in a fixed order: expires, domain, path, secure, httponly. The flags
 * decide which attributes appear, and expiresAt is read as epoch milliseconds.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class WebCookie {
    public final String name;
    public final String value;
    public final long expiresAt;
    public final String domain;
    public final String path;
    public final boolean secure;
    public final boolean httpOnly;
    public final boolean persistent; // else expiresAt is not sent: a session cookie
    public final boolean hostOnly; // sends no domain attribute

    public WebCookie(String name, String value, long expiresAt, String domain, String path,
            boolean secure, boolean httpOnly, boolean persistent, boolean hostOnly) {
        this.name = name;
        this.value = value;
        this.expiresAt = expiresAt;
        this.domain = domain;
        this.path = path;
        this.secure = secure;
        this.httpOnly = httpOnly;
        this.persistent = persistent;
        this.hostOnly = hostOnly;
    }

    /** With attributes: a Set-Cookie value; without: the name=value of a Cookie header. */
    public String toHeaderString(boolean withAttributes) {
        // Name and value are appended exactly as given, with no quoting or escaping.
        StringBuilder builder = new StringBuilder(name).append('=').append(value);
        if (withAttributes) {
            if (persistent) {
                // Locale.US keeps the day and month names in English whatever the default locale
                // is, and the GMT zone set below matches the literal GMT suffix.
                SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                format.setTimeZone(TimeZone.getTimeZone("GMT"));
                // For example, expiresAt 0 renders as expires=Thu, 01 Jan 1970 00:00:00 GMT.
                builder.append("; expires=").append(format.format(new Date(expiresAt)));
            }
            if (!hostOnly) builder.append("; domain=").append(domain);
            builder.append("; path=").append(path);
            if (secure) builder.append("; secure");
            if (httpOnly) builder.append("; httponly");
        }
        return builder.toString();
    }
}
