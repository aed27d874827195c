package unnamed;

import java.net.URI;

/** An http or https URL. */
public class RequestUrl {
    public final String host;
    private final URI uri;

    public RequestUrl(String url) {
        // URI.create throws IllegalArgumentException for malformed syntax, before any scheme
        // check.
        uri = URI.create(url);
        host = uri.getHost();
        if (host == null || !uri.getScheme().matches("(?i)https?")) {
            throw new IllegalArgumentException("not an http(s) URL: " + url);
        }
    }

    public URI toUri() {
        return uri;
    }

    @Override
    public String toString() {
        return uri.toString();
    }
}
