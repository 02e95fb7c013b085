// Replacement for Fragmentation's SupportFragment: an androidx Fragment with _mActivity and the onSupportVisible callback.
package me.yokeyword.fragmentation;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

public class SupportFragment extends Fragment {
    protected SupportActivity _mActivity;
    private boolean mSupportVisible;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        _mActivity = (SupportActivity) getActivity();
    }

    /** Called each time this fragment becomes visible to the user. */
    public void onSupportVisible() {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (shouldBeVisible()) dispatchVisible(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchVisible(false);
    }

    // 适配 ViewPager 的 BEHAVIOR_SET_USER_VISIBLE_HINT 方式：翻页时由 setUserVisibleHint 驱动
    @SuppressWarnings("deprecation")
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed()) dispatchVisible(isVisibleToUser && shouldBeVisible());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) dispatchVisible(!hidden && shouldBeVisible());
    }

    @SuppressWarnings("deprecation")
    private boolean shouldBeVisible() {
        Fragment parent = getParentFragment();
        return isResumed() && getUserVisibleHint() && !isHidden()
                && (!(parent instanceof SupportFragment) || ((SupportFragment) parent).mSupportVisible);
    }

    /** Changes the state, calls the callback and passes the change on to child fragments. */
    private void dispatchVisible(boolean visible) {
        if (visible == mSupportVisible) return;
        mSupportVisible = visible;
        if (visible) {
            onSupportVisible();
        }
        for (Fragment child : getChildFragmentManager().getFragments()) {
            if (child instanceof SupportFragment) {
                SupportFragment f = (SupportFragment) child;
                f.dispatchVisible(visible && f.shouldBeVisible());
            }
        }
    }
}
