/*
 * Keeps one JSON config as a string through the SharePrefenceUtils helper: getConfig parses it and
 * saveConfig writes it back. The helper is built when the store is created, using DebugSwitch's
 * context, so CommonApp must already hold a context by then.
 */
package unnamed;

import android.text.TextUtils;

import com.xm.ark.base.utils.sp.SharePrefenceUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigStore {


    public final SharePrefenceUtils prefs = new SharePrefenceUtils(DebugSwitch.getContext(), StringResolver.decode(""));

    public JSONObject getConfig() {

        String configStr = prefs.getString(StringResolver.decode(""));


        JSONObject configJson = null;
        // A missing or empty value yields a fresh empty object.
        if (TextUtils.isEmpty(configStr)) {
            configJson = new JSONObject();
        } else {
            try {
                configJson = new JSONObject(configStr);
            } catch (JSONException e) {
                // A value that is not valid JSON is only printed, and null is returned, so callers
                // must check for null.
                e.printStackTrace();
            }

        }

        return configJson;
    }

    public void saveConfig(JSONObject configJson) {
        // The whole object replaces the stored string; a null argument throws.
        prefs.putString(StringResolver.decode(""), configJson.toString());


    }
}
