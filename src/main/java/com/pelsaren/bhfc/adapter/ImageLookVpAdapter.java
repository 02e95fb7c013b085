/*
 * Shows a list of image URLs as swipeable pages, with one PhotoView per URL loaded through
 * GlideUtil.loadImageZwt. The object returned by instantiateItem is the view itself.
 * isViewFromObject therefore matches pages by identity, and destroyItem removes that same view
 * from the container.
 */
package com.pelsaren.bhfc.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.github.chrisbanes.photoview.PhotoView;
import com.pelsaren.bhfc.utils.GlideUtil;

import java.util.List;

public class ImageLookVpAdapter extends PagerAdapter {

    private List<String> imageUrls;

    private Activity activity;

    public ImageLookVpAdapter(List<String> imageUrls, Activity activity) {
        this.imageUrls = imageUrls;
        this.activity = activity;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        final String url = imageUrls.get(position);
        PhotoView photoView = new PhotoView(activity);

        GlideUtil.loadImageZwt(activity, photoView, url);

        container.addView(photoView);

        return photoView;
    }

    @Override
    public int getCount() {
        // A null list yields zero pages instead of throwing.
        return imageUrls != null ? imageUrls.size() : 0;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }


    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager discard and rebuild every page after notifyDataSetChanged,
        // so list changes appear even at positions that did not move.
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

}
