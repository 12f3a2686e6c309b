/*
 * Checks ServerRecord through JUnit 4 tests that each build a record from one fixed set of
 * fourteen constructor values, differing only in the URL. The tests cover how getResolvedUrl
 * treats main-host and outside URLs, a null URL, and a round trip through Java serialization after
 * several setters run.
 */
package client.app.data.model;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class ServerRecordTest {

    private ServerRecord record(String url) {
        // Arguments in order fill host, path, port, scheme, URL, user, key, name, token, region,
        // label, revision, channel and language, as the expected string in the serialization test
        // shows.
        return new ServerRecord("h", "/p", "8080", "https", url, "u", "k", "n", "t", "eu", "l", "3", "c", "en");
    }

    @Test
    public void resolvesUrlThroughRewriterOutsideMainHost() {
        ServerRecord record = record("https://mediahost.example/a.mp4");
        assertEquals("https://mediahost.example/a.mp4", record.getResolvedUrl());
        record.setUrl("http://other.example/v?id=1&q=a b");
        String rewritten = record.getResolvedUrl();
        // URLEncoder turns ':' into %3A, '/' into %2F, '?', '=' and '&' into %3F, %3D and %26, and
        // the space into '+'.
        assertEquals("https://mediahost.example/proxy?url=http%3A%2F%2Fother.example%2Fv%3Fid%3D1%26q%3Da+b", rewritten);
        // The proxied URL holds the main host, so resolving it again must return it unchanged.
        record.setUrl(rewritten);
        assertEquals(rewritten, record.getResolvedUrl());
    }

    @Test(expected = NullPointerException.class)
    public void nullUrlThrows() {
        record(null).getResolvedUrl();
    }

    @Test
    public void keepsSettingsInSerializedForm() throws Exception {
        ServerRecord record = record("http://other.example/");
        record.setRevision("4");
        record.setUser("u2");
        record.setKey("k2");
        record.setSessionId("s");
        record.setLabel("l2");
        record.setComment("note");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(record);
        }
        ServerRecord read;
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            read = (ServerRecord) in.readObject();
        }
        assertEquals("h|/p|8080|https|u2|k2|n|t|eu|l2|4|c|en|s|note", String.join("|", read.getHost(), read.getPath(),
                read.getPort(), read.getScheme(), read.getUser(), read.getKey(), read.getName(), read.getToken(),
                read.getRegion(), read.getLabel(), read.getRevision(), read.getChannel(), read.getLanguage(),
                read.getSessionId(), read.getComment()));
        assertEquals(record.getResolvedUrl(), read.getResolvedUrl());
    }
}
