/*
 * Resolves a link against a base RequestUrl. parse stores the resolved RequestUrl, and build
 * returns it, or null if parse was never called.
 */
package unnamed;

public class UrlBuilder {
    private RequestUrl url;

    // An options word; none is defined, and the one caller passes 0.
    public UrlBuilder(int options) {
    }

    /** Throws IllegalArgumentException when link gives no http(s) URL. */
    public void parse(RequestUrl base, String link) {
        url = new RequestUrl(base.toUri().resolve(link).toString());
    }

    public RequestUrl build() {
        return url;
    }
}
