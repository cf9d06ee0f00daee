// Stand-in for the Starbaba SDK's start parameters: the builder keeps each value under its setter's name.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class StarbabaParams {

    public final Map<String, Object> values;

    private StarbabaParams(Map<String, Object> values) {
        this.values = values;
    }

    public static final class Builder {
        private final Map<String, Object> v = new HashMap<>();

        public void setUserId(String s) { v.put("userId", s); }
        public void setLogEnabled(boolean b) { v.put("logEnabled", b); }
        public void setServerMode(int i) { v.put("serverMode", i); }
        public void setAccessKey(String s) { v.put("accessKey", s); }
        public void setSecretKey(String s) { v.put("secretKey", s); }
        public void setAppKey(String s) { v.put("appKey", s); }
        public void setServerId(String s) { v.put("serverId", s); }
        public void setChannel(String s) { v.put("channel", s); }
        public void setSaServerUrl(String s) { v.put("saServerUrl", s); }
        public void setTestSaServerUrl(String s) { v.put("testSaServerUrl", s); }
        public void setGameId(String s) { v.put("gameId", s); }
        public void setGameSecret(String s) { v.put("gameSecret", s); }
        public void setAppIcon(int i) { v.put("appIcon", i); }
        public void setAppName(String s) { v.put("appName", s); }
        public void setBannerId(String s) { v.put("bannerId", s); }
        public void setNativeId(String s) { v.put("nativeId", s); }
        public void setAppId(String s) { v.put("appId", s); }
        public void setAppSecret(String s) { v.put("appSecret", s); }
        public void setPushId(String s) { v.put("pushId", s); }
        public void setLaunchActivity(Class<?> c) { v.put("launchActivity", c); }
        public void setSplashActivity(Class<?> c) { v.put("splashActivity", c); }
        public void setDeviceId(String s) { v.put("deviceId", s); }
        public void setDisplayName(String s) { v.put("displayName", s); }
        public void setDebug(boolean b) { v.put("debug", b); }
        public void setInitOnStart(boolean b) { v.put("initOnStart", b); }
        public void setAppKeycode(String s) { v.put("appKeycode", s); }
        public void setExtraConfig(String s) { v.put("extraConfig", s); }
        public void setExtraParams(String s) { v.put("extraParams", s); }

        public StarbabaParams build() {
            return new StarbabaParams(new HashMap<>(v));
        }
    }
}
