/*
 * Returns the screen width in pixels. It is measured once from the window manager's default
 * display and then served from a static cache shared by all callers.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class ScreenUtils2 {

    public static int screenWidth;

    /**
     * 获得屏幕宽度
     *
     * @param context 上下文对象
     */
    public static int getScreenWidth(Context context) {

        // Zero means not yet measured. Once the width is set it is reused, so a later rotation or
        // display change is not picked up.
        if (screenWidth > 0) {
            return screenWidth;
        }

        DisplayMetrics outMetrics = new DisplayMetrics();
        // The service name is decoded at runtime, and the result is cast and used without a null
        // check.
        WindowManager wm = (WindowManager) context.getSystemService(StringResolver.decode(""));
        wm.getDefaultDisplay().getMetrics(outMetrics);
        screenWidth = outMetrics.widthPixels;
        return screenWidth;


    }
}
