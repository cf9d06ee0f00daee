// Stand-in for the xm SDK's network base: Volley JSON requests to the commerce host set by commerce.host / commerce.port.
package com.xm.ark.base.net;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.NoCache;

import org.json.JSONObject;

public abstract class BaseNetController {

    private final RequestQueue queue;

    public BaseNetController(Context context) {
        queue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack()));
        queue.start();
    }

    public abstract String getFunName();

    protected String getHostCommerceNew(String path) {
        return System.getProperty("commerce.host", "http://127.0.0.1:" + Integer.getInteger("commerce.port", 8090))
                + "/" + getFunName() + path;
    }

    protected Builder requestBuilder() {
        return new Builder();
    }

    public class Builder {
        String url;
        Response.Listener<JSONObject> success;
        Response.ErrorListener fail;
        int method;

        public Builder Url(String url) {
            this.url = url;
            return this;
        }

        public Builder Success(Response.Listener<JSONObject> success) {
            this.success = success;
            return this;
        }

        public Builder Fail(Response.ErrorListener fail) {
            this.fail = fail;
            return this;
        }

        public Builder Method(int method) {
            this.method = method;
            return this;
        }

        public NetRequest build() {
            return new NetRequest(new JsonObjectRequest(method, url, (JSONObject) null, success, fail));
        }
    }

    public class NetRequest {
        final JsonObjectRequest request;

        NetRequest(JsonObjectRequest request) {
            this.request = request;
        }

        public void request() {
            queue.add(request);
        }
    }
}
