/*
 * Plays a video whose URL and title arrive as intent extras, with standard playback controls
 * attached. tvInit stays visible until the player reports it is prepared, then it is hidden.
 */
package com.pelsaren.bhfc.ui.activity;

import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelsaren.bhfc.R;
import com.pelsaren.bhfc.ui.BaseActivity;

public class VideoPlayActivity extends BaseActivity {

    @BindView(R.id.tv_action_bar_title)
    TextView tvActionBarTitle;
    @BindView(R.id.video_view)
    VideoView videoView;
    @BindView(R.id.tv_init)
    TextView tvInit;

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_play;
    }

    @Override
    public void initView() {
        String name = getIntent().getStringExtra("str_title");
        tvActionBarTitle.setText(name);
        String url = getIntent().getStringExtra("str_url");
        MediaController mMediaController = new MediaController(this);
        videoView.setVideoURI(Uri.parse(url));
        // The controller drives this VideoView through setMediaPlayer, and setMediaController then
        // attaches it.
        mMediaController.setMediaPlayer(videoView);
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                tvInit.setVisibility(View.GONE);
            }
        });
        videoView.setMediaController(mMediaController);
        // start may be called before preparation; VideoView records the request and begins
        // playback once the source is prepared.
        videoView.start();
    }

    @Override
    public void initData() {

    }


    @OnClick(R.id.rl_action_bar_back)
    public void onViewClicked() {
        finish();
    }
}
