/* Stand-in for OkGo (com.lzy.okgo, not served by any registry): the result handed to a
 * FileCallback. */
package com.lzy.okgo.model;

public class Response<T> {

    private final T body;

    public Response(T body) {
        this.body = body;
    }

    public T body() {
        return body;
    }
}
