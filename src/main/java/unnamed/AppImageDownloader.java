/*
 * Image downloader for Universal Image Loader whose HTTP connections follow a caching choice fixed
 * at construction.
 */
package unnamed;

import android.content.Context;

import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import java.io.IOException;
import java.net.HttpURLConnection;

/** Image downloads that may use the HTTP cache. */
public class AppImageDownloader extends BaseImageDownloader {

    private final boolean useCaches;

    public AppImageDownloader(boolean useCaches, Context context) {
        super(context);
        this.useCaches = useCaches;
    }

    @Override
    protected HttpURLConnection createConnection(String url, Object extra) throws IOException {
        HttpURLConnection connection = super.createConnection(url, extra);
        // setUseCaches only counts before the connection opens, so it is set here, before the
        // caller reads the stream.
        connection.setUseCaches(useCaches);
        return connection;
    }
}
