// Stand-in for the news site whose sitemap the home's news feed fetches over https.
package news;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

/**
 * Answers https requests to the news site from the sitemap file that the system property
 * home.feed.file names. Another host, or no property, fails as an unreachable network does.
 */
public final class NewsSite {
    private static final String HOST = "edition.cnn.com";

    private NewsSite() {
    }

    /** Sets the https handler; it can be set once per JVM, so a second call leaves the first. */
    public static void install() {
        try {
            URL.setURLStreamHandlerFactory(protocol -> !protocol.equals("https") ? null : new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL url) throws IOException {
                    String file = System.getProperty("home.feed.file");
                    if (file == null || !url.getHost().equals(HOST)) {
                        throw new IOException("unreachable: " + url);
                    }
                    // Unlike a real https request, this returns a file connection, not an
                    // HttpsURLConnection, and ignores the URL's path and query.
                    return new File(file).toURI().toURL().openConnection();
                }
            });
        } catch (Error alreadySet) {
            // the handler in place reads the property on each request
        }
    }
}
