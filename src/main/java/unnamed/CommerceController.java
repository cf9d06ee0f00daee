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
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return fullName;
    }

    public void fetchCommerce(Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        String url = getHostCommerceNew(StringResolver.resolve(""));
        requestBuilder()
                .Url(url)
                .Success(successListener)
                .Fail(errorListener)
                .Method(Request.Method.POST)
                .build()
                .request();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

}
