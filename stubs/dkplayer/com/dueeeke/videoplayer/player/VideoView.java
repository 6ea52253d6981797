// Replacement for the DKVideoPlayer library: a video player view (the platform VideoView inside a FrameLayout) that plays a URL.
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

public class VideoView extends FrameLayout {

    private final android.widget.VideoView player;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        player = new android.widget.VideoView(context);
        addView(player, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public void setUrl(String url) {
        player.setVideoURI(Uri.parse(url));
    }

    public void start() {
        player.start();
    }

    public void pause() {
        player.pause();
    }

    /**
     * Calls the platform VideoView.resume(), which reopens the video, whereas the library's
     * resume() restarts a paused player from where it stopped.
     */
    public void resume() {
        player.resume();
    }

    public void release() {
        player.stopPlayback();
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }
}
