/*
 * Holds one server's connection and display details as plain strings, and is serializable so a
 * whole record can be stored or passed on as an object. The constructor fills most fields. After
 * that, the getters read them and a smaller set of setters (revision, user, key, session, label,
 * url, comment) changes them in place. Only the url is transformed on read, through
 * getResolvedUrl.
 */
package client.app.data.model;

import app.zonelabs.ultra.utils.UrlRewriter;

import java.io.Serializable;

public class ServerRecord
        implements Serializable {
    private String host;
    private String path;
    private String port;
    private String scheme;
    private String url;
    private String user;
    private String key;
    private String name;
    private String token;
    private String region;
    private String label;
    /**
     * Not taken by the constructor, so it stays null until setSessionId is called.
     */
    private String sessionId;
    /**
     * The only constructor replaces this "0" with its argument, which may be null, before any
     * getter can read it.
     */
    private String revision = "0";
    /**
     * Also left out of the constructor, so it reads as an empty string rather than null until
     * setComment is called.
     */
    private String comment = "";
    private String channel;
    private String language;

    public ServerRecord (String host, String path, String port, String scheme, String url, String user, String key, String name, String token, String region, String label,
                         String revision, String channel, String language) {
        this.host = host;
        this.path = path;
        this.port = port;
        this.scheme = scheme;
        this.url = url;
        this.user = user;
        this.key = key;
        this.name = name;
        this.token = token;
        this.region = region;
        this.label = label;
        this.revision = revision;
        this.channel = channel;
        this.language = language;
    }

    public String getScheme() {
        return scheme;
    }

    public String getRevision() {
        return revision;
    }

    public String getPath() {
        return path;
    }

    public String getPort() {
        return port;
    }

    public String getRegion() {
        return region;
    }

    public String getLanguage() {
        return language;
    }

    public String getToken() {
        return token;
    }

    public String getHost() {
        return host;
    }

    public String getUser() {
        return user;
    }

    public String getKey() {
        return key;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getName() {
        return name;
    }

    public String getLabel() {
        return label;
    }

    // URLs outside the main host are passed through the rewriter
    public String getResolvedUrl() {
        // The test is a plain substring match anywhere in the url, so a match in the path or query
        // also skips the rewrite. The url must be non-null here.
        if (!url.contains("mediahost.example")) {
            // The rewrite runs on every call and is not cached, so a later setUrl takes effect on
            // the next call.
            return UrlRewriter.rewrite(url);
        }
        return url;
    }

    public String getComment() {
        return comment;
    }

    public String getChannel() {
        return channel;
    }

    public void setRevision(String revision) {
        this.revision = revision;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
