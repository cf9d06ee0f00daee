// Stand-in for the CSJ SDK's app download listener.
package com.bytedance.sdk.openadsdk;

public interface TTAppDownloadListener {
}
