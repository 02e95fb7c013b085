// Replacement for Banner 1.4's OnBannerListener (a tap on page `position` of the images list).
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
