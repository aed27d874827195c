/*
 * Puts host strings in a form that can be compared: IPv6 literals go through InetAddress, and
 * names go through IDN to lower-case ASCII.
 */
package unnamed;

import java.net.IDN;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Locale;

public final class HostCanonicalizer {
    /** Lower-case ASCII form of a host name or IP literal; null for an invalid host. */
    public static String canonicalize(String host) {
        try {
            // A colon marks an IPv6 literal, with or without brackets; "::1" is put in brackets
            // before parsing and comes back in InetAddress's text form.
            if (host.contains(":")) {
                // In brackets InetAddress takes only an IPv6 literal and looks up no name.
                return InetAddress.getByName(host.startsWith("[") ? host : "[" + host + "]").getHostAddress();
            }
            // A name that breaks the STD3 rules throws IllegalArgumentException and gives null;
            // "Example.COM" becomes "example.com", and Locale.US keeps the lower-casing free of
            // locale rules.
            String ascii = IDN.toASCII(host, IDN.USE_STD3_ASCII_RULES).toLowerCase(Locale.US);
            return ascii.isEmpty() ? null : ascii;
        } catch (IllegalArgumentException | UnknownHostException e) {
            return null;
        }
    }
}
