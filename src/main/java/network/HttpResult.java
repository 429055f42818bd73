/*
 * Immutable pair of response body and status code, both fixed at construction.
 */
package network;

/**
 * The body and status code of an HTTP response.
 */
public final class HttpResult {
    public final String body;
    public final int code;

    public HttpResult(String body, int code) {
        this.body = body;
        this.code = code;
    }
}
