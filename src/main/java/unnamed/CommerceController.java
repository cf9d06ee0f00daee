/*
 * Network controller that sends a POST to a commerce endpoint and hands the JSON reply to Volley
 * listeners.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.android.volley.Request;
import com.android.volley.Response;
import com.xm.ark.base.net.BaseNetController;

import org.json.JSONObject;

public class CommerceController extends BaseNetController {

    public CommerceController(Context context) {
        super(context);
        StringResolver.resolve("");
    }

    @Override
    public String getFunName() {
        String fullName = StringResolver.resolve("");
        return fullName;
    }

    /**
     * The URL comes from getHostCommerceNew with a resolved path, and success or failure goes
     * straight to the caller's listeners with no handling in between.
     */
    public void fetchCommerce(Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        String url = getHostCommerceNew(StringResolver.resolve(""));
        requestBuilder()
                .Url(url)
                .Success(successListener)
                .Fail(errorListener)
                .Method(Request.Method.POST)
                .build()
                .request();
    }

}
