/*
 * Saves and loads cookies for each request URL; the lists are raw, so their element types are not
 * checked.
 */
package unnamed;

import java.util.List;

public interface CookieStorage {
    void saveCookies(RequestUrl url, List cookies);
    List loadCookies(RequestUrl url);
}
