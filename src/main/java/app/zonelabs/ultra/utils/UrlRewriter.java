package app.zonelabs.ultra.utils;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Routes a URL from outside the main host through the main host's proxy. The rewritten URL
 * holds the main host, so rewriting is not applied to it again.
 */
public class UrlRewriter {

    public static String rewrite(String url) {
        return "https://mediahost.example/proxy?url=" + URLEncoder.encode(url, StandardCharsets.UTF_8);
    }
}
