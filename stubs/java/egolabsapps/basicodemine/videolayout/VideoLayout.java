// Stand-in for egolabsapps.basicodemine.videolayout.VideoLayout (AsynctaskCoffee VideoLayout, not
// served here): a TextureView that plays a looping, muted video from the app's assets (or a URL).
package egolabsapps.basicodemine.videolayout;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

public class VideoLayout extends FrameLayout implements TextureView.SurfaceTextureListener {

    /** The player of the current video; null before setPathOrUrl and after onDestroyVideoLayout. */
    public MediaPlayer mediaPlayer;

    private final TextureView textureView;
    private Surface surface;

    public VideoLayout(Context context) {
        this(context, null);
    }

    public VideoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Starts the video: an asset file name, or an http(s) URL. */
    public void setPathOrUrl(String pathOrUrl) {
        onDestroyVideoLayout();
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        try {
            if (pathOrUrl.startsWith("http://") || pathOrUrl.startsWith("https://")) {
                player.setDataSource(pathOrUrl);
            } else {
                try (AssetFileDescriptor fd = getContext().getAssets().openFd(pathOrUrl)) {
                    player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
                }
            }
            player.setLooping(true);
            player.setVolume(0f, 0f);
            if (surface != null) {
                player.setSurface(surface);
            }
            player.setOnPreparedListener(MediaPlayer::start);
            player.prepareAsync();
        } catch (Exception e) {
            android.util.Log.w("VideoLayout", "cannot play " + pathOrUrl, e);
        }
    }

    public void onDestroyVideoLayout() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(null);
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
