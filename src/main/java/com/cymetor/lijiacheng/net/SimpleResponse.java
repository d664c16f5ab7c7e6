/*
 * Holds a reply's status and msg as public fields, filled by Gson in JsonCallback, and copies both
 * into a new LazyResponse.
 */
package com.cymetor.lijiacheng.net;

import java.io.Serializable;

public class SimpleResponse implements Serializable {

    private static final long serialVersionUID = -1477609349345966116L;

    public int status;
    public String msg;

    public LazyResponse toLazyResponse() {
        LazyResponse r = new LazyResponse();
        r.status = status;
        r.msg = msg;
        return r;
    }

}
